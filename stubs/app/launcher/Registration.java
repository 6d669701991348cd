// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the handle of a listener registered with the analytics connector.
package app.launcher;

public interface Registration {
}
