package app.launcher;

/** What SerializerSingleton supplies; the app reads nothing from it. */
public final class Model {
}
