/*
 * Parcelable creator that reads a SafeParcel-encoded object into a ParcelRecord. It validates the
 * header to find the end position, reads tagged fields until that end, and checks that reading
 * stopped exactly there.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String text = null;
      boolean flag = false;
      int firstValue = 0;
      int secondValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the field id is the low 16 bits of the header
         switch((char) header) {
         // Ids 1 to 4 map to flag, text and the two ints; unknown ids are skipped, and absent
         // fields keep false, null or 0.
         case 1:
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            text = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            firstValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            secondValue = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The record takes the two ints first, then the text and the flag, which is not field-id
      // order.
      return new ParcelRecord(firstValue, secondValue, text, flag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelRecord[size];
   }
}
