package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setup of the web search, shown as a dialog of the home screen. The home screen sets the
 * dialog host when it shows.
 */
public final class WebSearchSetup {
    public DialogHost dialogHost;

    /** Where the setup's dialog is shown. */
    public interface DialogHost {
        void show(Function1<? super MessageHost, Unit> build);
    }
}
