/*
 * Carries a list of strings and a title across a Parcel in the safe-parcel format, with the list
 * as field 1 and the title as field 2. CREATOR reads fields by id up to the object's end, skips
 * unknown ids and builds the instance; any absent field stays null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NameListParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NameListParcel> CREATOR = new Parcelable.Creator<NameListParcel>() {
        @Override
        public NameListParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList names = null;
            String title = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        names = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 2:
                        title = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes the title first and the list second, the reverse of the field
            // ids, so the arguments are swapped relative to reading order.
            return new NameListParcel(title, names);
        }

        @Override
        public NameListParcel[] newArray(int size) {
            return new NameListParcel[size];
        }
    };

    public final List names;

    public final String title;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null list writes no field at all, and the reader then leaves names null.
        SafeParcelWriter.writeStringList(parcel, 1, this.names, false);
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Stores the given list itself, so the caller's list and names are the same object.
     */
    public NameListParcel(String title, ArrayList names) {
        this.names = names;
        this.title = title;
    }
}
