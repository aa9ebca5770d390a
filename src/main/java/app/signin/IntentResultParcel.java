package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcels.BaseParcelable;
import writers.ParcelWriter;

public final class IntentResultParcel extends BaseParcelable {

    public static final Parcelable.Creator<IntentResultParcel> CREATOR = new ParcelCreator(24);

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
        // Fields go between beginHeader and finishHeader, which takes the returned position. Field
        // ids 1 to 3 and their types are the wire layout, so they must stay fixed for whatever
        // reads this parcel back.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resultIntent, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
