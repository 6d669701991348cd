// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the key of its installations component.
package app.launcher;

public interface InstallationsApi {
}
