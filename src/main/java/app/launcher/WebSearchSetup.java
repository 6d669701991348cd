/*
 * Holds the preferences that store the web search choice, and a dialog host that stays null until
 * it is assigned.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setup of the web search, shown as a dialog over the screen in front (the container sets
 * the dialog host); the choice is stored in the preferences.
 */
public final class WebSearchSetup {
    public final SharedPreferences preferences;
    public DialogHost dialogHost;

    public WebSearchSetup(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Where the setup's dialog is shown. */
    public interface DialogHost {
        /**
         * Receives a builder that fills a message host, as WebSearchCallback does.
         */
        void show(Function1<? super MessageHost, Unit> build);
    }
}
