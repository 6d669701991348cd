/*
 * Checks that ParcelCreator reads a SafeParcelWriter object by field id, not by position. The
 * fields are written out of order, plus an id 9 that ParcelRecord has no field for, and every
 * known id must still land in its own field.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    @Test
    public void readsTheFieldsByIdAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header position. finishObjectHeader later fills in the
        // object's total size, which lets a reader skip unknown fields and stop at the object's
        // end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 4, 20);
        SafeParcelWriter.writeString(parcel, 9, "from a newer writer", false);
        SafeParcelWriter.writeString(parcel, 2, "label", false);
        SafeParcelWriter.writeBoolean(parcel, 1, true);
        SafeParcelWriter.writeInt(parcel, 3, 10);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds so createFromParcel starts reading at the header.
        parcel.setDataPosition(0);

        ParcelRecord record = (ParcelRecord) new ParcelCreator().createFromParcel(parcel);

        assertEquals(10, record.firstValue);
        assertEquals(20, record.secondValue);
        assertEquals("label", record.text);
        assertTrue(record.flag);
        parcel.recycle();
    }
}
