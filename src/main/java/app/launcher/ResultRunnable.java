/*
 * Reads a profile setting on whatever thread runs it and hands the result back through a shared
 * AtomicReference, notifying waiters on that reference's monitor. The mode chosen at construction
 * picks the setting: 0 reads PROFILE_VALUE through the store, and any other value decodes
 * PROFILE_STRING from the store's preferences.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final SettingsRequest source;
    public final AtomicReference result;
    public final int mode;

    public ResultRunnable(SettingsRequest source, AtomicReference result, int mode) {
        this.mode = mode;
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.result) {
                    // notify sits in finally, so a thread waiting on result wakes even when the
                    // read throws; the reference then keeps its earlier value.
                    try {
                        AtomicReference reference = this.result;
                        SettingsScope scope = this.source.scope;
                        reference.set(scope
                                .store.read(scope.getProfile()
                                .getId(), SettingKeys.PROFILE_VALUE));
                    } finally {
                        this.result.notify();
                    }
                    break;
                }
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        SettingsScope scope = this.source.scope;
                        SettingsStore store = scope.store;
                        String profileId = scope.getProfile().getId();
                        SettingKey setting = SettingKeys.PROFILE_STRING;
                        String profileString;
                        // With no profile id the preferences are skipped and decode receives null.
                        // Otherwise the preferences value for that id, with setting.defaultValue
                        // passed as the fallback, is decoded.
                        if (profileId == null) {
                            store.getClass();
                            profileString = (String) setting.decode(null);
                        } else {
                            profileString = (String) setting.decode(
                                    store.preferences.getValue(profileId, setting.defaultValue));
                        }
                        reference.set(profileString);
                    } finally {
                        this.result.notify();
                    }
                    break;
                }
        }
    }
}
