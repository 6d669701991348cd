package app.launcher;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultTaskRunner extends GeneratedMessageLite.Builder implements TaskRunner {
    public DefaultTaskRunner() {
        super(ModeSettings.getDefaultInstance());
    }

    /**
     * The int argument is ignored. This overload builds from the same default instance as the
     * no-arg one.
     */
    public DefaultTaskRunner(int i) {
        super(ModeSettings.getDefaultInstance());
    }
}
