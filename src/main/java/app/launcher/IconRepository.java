package app.launcher;

/** Seam: the app icons; the icon part reloads them. Here it keeps the refresh asked for. */
public final class IconRepository {
    public IconRefresh.Scope pendingRefresh;

    public void refresh(IconRefresh.Scope scope) {
        pendingRefresh = scope;
    }
}
