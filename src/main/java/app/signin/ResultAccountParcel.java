package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountResponse;
import common.ConnectionStatus;
import creators.ParcelCreator;
import parcels.BaseParcelable;
import writers.ParcelWriter;

/**
 * Carries a version, a connection status and an account response as fields 1 to 3.
 */
public final class ResultAccountParcel extends BaseParcelable {

    public static final Parcelable.Creator<ResultAccountParcel> CREATOR = new ParcelCreator(26);

    public final int versionCode;

    public final ConnectionStatus connectionStatus;

    public final AccountResponse accountResponse;

    public ResultAccountParcel(int versionCode, ConnectionStatus connectionStatus, AccountResponse accountResponse) {
        this.versionCode = versionCode;
        this.connectionStatus = connectionStatus;
        this.accountResponse = accountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids and their order form the wire layout, so keep them fixed or existing readers
        // misread the parcel.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // The caller's flags are passed to the nested parcelables so they are written under the
        // same rules.
        ParcelWriter.writeParcelable(parcel, 2, this.connectionStatus, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.accountResponse, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
