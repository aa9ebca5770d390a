package app.state;

import app.tasks.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

// Essa classe é encarregada de serializar e deserializar
// o estado salvo do pai (superState).
public abstract class BaseSavedState implements Parcelable {

    // Marca um superState ausente ao ler do Parcel.
    public static final EmptySavedState ABSENT_STATE = new EmptySavedState();

    public final Parcelable superState;

    /**
     * Null is rejected here. Pass ABSENT_STATE to mean "no parent state"; it is stored as null.
     */
    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == ABSENT_STATE ? null : superState;
    }

    public BaseSavedState() {
        superState = null;
    }

    public BaseSavedState(Parcel in, ClassLoader loader) {

        // A null read from the Parcel is replaced by ABSENT_STATE, so this constructor never
        // leaves superState null.
        final Parcelable superState = in.readParcelable(loader);
        this.superState = superState != null ? superState : ABSENT_STATE;
    }
    
    // Esse método writeToParcel é responsável por somente serializar
    // o superstate passado como parâmetro para o construtor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(4);

}
