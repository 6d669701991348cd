// Stand-in (with EngineInterceptor) for a result of one step of the image library's later engine.
package app.launcher;

public final class StepResult {
}
