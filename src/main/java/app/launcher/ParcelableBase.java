/*
 * Gives its Parcelable subclasses a describeContents that always returns 0.
 */
package app.launcher;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
