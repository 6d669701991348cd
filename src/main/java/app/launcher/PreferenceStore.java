/*
 * Immutable holder of the five collaborators its definition supplies: a coroutine scope, the key
 * store and device-id types, a crypto helper and shared preferences. It does no work of its own;
 * the constructor stores each argument as given, and readers use the public fields.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** Built by the definition PreferenceStoreFactory from the container. */
public final class PreferenceStore {
    public final CoroutineScope coroutineScope;
    public final KeyStoreType keyStoreType;
    public final CryptoHelper cryptoHelper;
    public final DeviceIdType deviceIdType;
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(CoroutineScope coroutineScope, KeyStoreType keyStoreType, CryptoHelper cryptoHelper, DeviceIdType deviceIdType, SharedPreferences sharedPreferences) {
        this.coroutineScope = coroutineScope;
        this.keyStoreType = keyStoreType;
        this.cryptoHelper = cryptoHelper;
        this.deviceIdType = deviceIdType;
        this.sharedPreferences = sharedPreferences;
    }
}
