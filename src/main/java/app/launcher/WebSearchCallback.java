/*
 * Fills a message host with a page of radio buttons built from a fresh engine list, with the
 * stored engine checked. A tapped choice is saved and then the dialog closes.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Builds the web search's setup dialog: the user chooses the engine of the web suggestions among
 * SearchEngines' engines, or none, and the choice is stored at once.
 */
public final class WebSearchCallback extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final WebSearchSetup setup;

    public WebSearchCallback(WebSearchSetup setup) {
        super(1);
        this.setup = setup;
    }

    @Override
    public Unit invoke(MessageHost host) {
        SharedPreferences preferences = setup.preferences;
        List<SearchEngines.Engine> engines = new SearchEngines().getEngines();
        // This is -1 when nothing is stored, which checks the none button.
        int chosen = preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
        host.setTitle(R.string.dialog_web_search_title);
        host.showPage(R.layout.dialog_content_choices, content -> {
            RadioGroup choices = (RadioGroup) content;
            // The engines by their index, as the setting holds it, then none (-1).
            for (int i = 0; i <= engines.size(); i++) {
                // With three engines, i runs from 0 to 3, and the buttons store 0, 1, 2 and -1.
                int engine = i < engines.size() ? i : -1;
                RadioButton choice = new RadioButton(choices.getContext());
                choice.setText(engine < 0 ? choices.getContext().getText(R.string.web_search_engine_none) : engines.get(engine).getName());
                choices.addView(choice);
                // A stored index beyond the engine list matches no button, so then nothing is
                // checked.
                choice.setChecked(engine == chosen);
                choice.setOnClickListener(view -> {
                    // Each listener captures its own engine value; apply writes to disk in the
                    // background, so storing the choice does not hold up the dialog's closing.
                    preferences.edit().putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", engine).apply();
                    host.dismiss();
                });
            }
            return Unit.INSTANCE;
        }, false, false);
        return Unit.INSTANCE;
    }
}
