/*
 * Pairs a fixed title with an app widget id. Widgets keeps these pairs in a mutable list that
 * callers edit directly.
 */
package app.launcher;

import java.util.ArrayList;

/** A widget the user made, shown on the home screen under its title: the app widget of that id. */
public final class CustomWidget {
    public final String title;
    public final int appWidgetId;

    public CustomWidget(String title, int appWidgetId) {
        this.title = title;
        this.appWidgetId = appWidgetId;
    }

    /** The custom widgets in their order. */
    public static final class Widgets {
        public final ArrayList<CustomWidget> items = new ArrayList<>();

        public CustomWidget firstWidget() {
            // Returns null rather than throwing when the list is empty.
            return items.isEmpty() ? null : items.get(0);
        }
    }
}
