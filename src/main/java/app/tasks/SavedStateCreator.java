/*
 * Rebuilds saved states from a parcel by reading the parent-state slot and returning a shared
 * empty state.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BaseSavedState;

/**
 * Creator of saved states; kind 4 reads a BaseSavedState. Such a state is written with no parent
 * state, so it reads back as BaseSavedState.ABSENT_STATE, and a parcel carrying a parent state is
 * rejected.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseSavedState createFromParcel(Parcel in, ClassLoader loader) {
        // readParcelable consumes the parent-state slot. A non-null parent means the parcel was
        // not written as an empty state, so reading stops with an exception.
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        // Every successful read returns the same shared instance, never a new object.
        return BaseSavedState.ABSENT_STATE;
    }

    @Override
    public final BaseSavedState createFromParcel(Parcel in) {
        // A null class loader makes readParcelable use the default loader.
        return createFromParcel(in, null);
    }

    @Override
    public final BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
