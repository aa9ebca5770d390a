/*
 * Carries a version code, a status code and an Intent across a Parcel in the safe-parcel format.
 * writeToParcel puts the three values under field ids 1 to 3 inside an object header. CREATOR
 * reads them back by id into a new instance, so the writer and the reader must agree on ids and
 * types. All three fields are final and set only by the constructor.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentResultParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentResultParcel> CREATOR = new Parcelable.Creator<IntentResultParcel>() {
        @Override
        public IntentResultParcel createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object's data, and the loop
            // below reads only up to it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            int statusCode = 0;
            Intent resultIntent = null;
            // Fields may come in any order and any may be absent; an absent one keeps its default
            // of 0 or null.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        resultIntent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped, so a parcel that holds extra fields can still
                        // be read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not stop exactly at end, so a parcel whose field sizes do not
            // match its header is rejected.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new IntentResultParcel(versionCode, statusCode, resultIntent);
        }

        @Override
        public IntentResultParcel[] newArray(int size) {
            return new IntentResultParcel[size];
        }
    };

    public final int versionCode;

    public final int statusCode;

    public final Intent resultIntent;

    public IntentResultParcel(int versionCode, int statusCode, Intent resultIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resultIntent = resultIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go between beginObjectHeader and finishObjectHeader, which takes the returned
        // position. Field ids 1 to 3 and their types are the wire layout, so they must stay fixed
        // for whatever reads this parcel back.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resultIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
