package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The keys of the app's settings. */
public final class SettingKeys {
    public static final List<Object> KEYS = new ArrayList<>();

    private SettingKeys() {
    }
}
