// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: its provider of a component that may come later.
package app.launcher;

public interface Provider<T> {
    T get();
}
