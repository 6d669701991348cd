package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import app.launcher.ColorUtils;
import app.launcher.LazyFactory;
import app.launcher.Owner;
import app.launcher.SelectionCallbacks;
import app.launcher.Theme;
import app.launcher.TypeKeys;
import core.ItemType;
import dralalio.launcher.dialog.DialogManagerImpl;
import kotlin.Lazy;

/**
 * The base of the app's screens: each has a type and a root view, takes the app's theme from the
 * container, adds its window flags when it is created and shows its dialogs through its own
 * selection, which also gets the key events first.
 */
public abstract class BaseAuthActivity extends Owner {
    private final Lazy<Theme> themeProvider = LazyFactory.create(1,
            () -> ColorUtils.getScope(this).get(null, TypeKeys.keyOf(Theme.class), null));
    private DialogManagerImpl selection;

    public Theme getThemeProvider() {
        return themeProvider.getValue();
    }

    /** This screen's dialogs, made on first use. */
    public SelectionCallbacks getSelection() {
        if (selection == null) {
            selection = new DialogManagerImpl(this);
        }
        return selection;
    }

    /** The flags added to the window when the screen is created; none unless a screen says so. */
    public int getWindowFlags() {
        return 0;
    }

    public abstract ItemType getItemType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(getWindowFlags());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (selection != null && selection.dispatch(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
