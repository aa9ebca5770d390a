/*
 * Carries a version code, a ConnectionResult and a zav value across a Parcel in the safe-parcel
 * format, under field ids 1, 2 and 3. writeToParcel writes them inside an object header, and
 * CREATOR reads them back by id into a new instance. Ids and types on both sides must match, or
 * the values land in the wrong fields or the read fails.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zav;

public final class ResultAccountParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResultAccountParcel> CREATOR = new Parcelable.Creator<ResultAccountParcel>() {
        @Override
        public ResultAccountParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            ConnectionResult connectionStatus = null;
            zav accountResponse = null;
            // Reads fields in whatever order they appear, up to end; a field that is absent stays
            // at 0 or null.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        // Each nested value is rebuilt by its own CREATOR from the bytes of its
                        // field.
                        connectionStatus = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 3:
                        accountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                        break;
                    default:
                        // Skipping unknown ids lets a parcel with extra fields still be read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the read position has not landed exactly on end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResultAccountParcel(versionCode, connectionStatus, accountResponse);
        }

        @Override
        public ResultAccountParcel[] newArray(int size) {
            return new ResultAccountParcel[size];
        }
    };

    public final int versionCode;

    public final ConnectionResult connectionStatus;

    public final zav accountResponse;

    public ResultAccountParcel(int versionCode, ConnectionResult connectionStatus, zav accountResponse) {
        this.versionCode = versionCode;
        this.connectionStatus = connectionStatus;
        this.accountResponse = accountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With false, a null connectionStatus or accountResponse writes no field at all, and the
        // reader then leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionStatus, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.accountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
