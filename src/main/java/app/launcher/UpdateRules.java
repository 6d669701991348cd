/*
 * A stateless rule, reached through Companion, that decides whether a cached activity entry is
 * stale.
 */
package app.launcher;

import android.content.pm.PackageInfo;
import android.os.UserHandle;

/** When a stored activity is rewritten from the installed one. */
public final class UpdateRules {
    public static final Companion Companion = new Companion();

    private UpdateRules() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * True when the package was updated after the entry was, when its version differs from
         * the stored one, or (with relabel) when the locale changed after the last sync, so the
         * stored label may be in the old language.
         */
        public boolean shouldUpdate(CacheEntry entry, PackageInfo packageInfo, UserHandle user,
                LocaleSettings.LocaleState locale, long lastSync, boolean relabel) {
            // The checks run in order and the first true result wins: an update time of 2000
            // against a stored 1000 returns true before the versions are compared.
            if (packageInfo.lastUpdateTime > entry.lastUpdatedDate) {
                return true;
            }
            if (packageInfo.getLongVersionCode() != entry.versionCode) {
                return true;
            }
            // With relabel off, a change of locale alone never causes an update; with it on, the
            // locale must have changed after lastSync.
            return relabel && locale.since > lastSync;
        }
    }
}
