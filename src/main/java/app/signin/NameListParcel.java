package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import creators.ParcelCreator;
import parcels.BaseParcelable;
import writers.ParcelWriter;

public final class NameListParcel extends BaseParcelable {

    public static final Parcelable.Creator<NameListParcel> CREATOR = new ParcelCreator(25);

    public final List names;

    public final String title;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, this.names);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.finishHeader(parcel, header);
    }

    /**
     * Title comes first here but second on the wire. The list is stored by reference, so later
     * changes to it appear in writes.
     */
    public NameListParcel(String title, ArrayList names) {
        this.names = names;
        this.title = title;
    }
}
