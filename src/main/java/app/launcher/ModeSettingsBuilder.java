package app.launcher;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The protobuf-lite builder of ModeSettings. The constructor argument is the builder kind that
 * ModeSettings passes; 0, the only one, builds ModeSettings.
 */
public final class ModeSettingsBuilder extends GeneratedMessageLite.Builder {
    public ModeSettingsBuilder(int kind) {
        super(ModeSettings.getDefaultInstance());
    }
}
