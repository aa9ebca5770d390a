package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zae;
import com.google.android.gms.signin.internal.zak;

/**
 * Binder-side receiver that dispatches each incoming transaction by its code.
 */
public abstract class ServiceStub extends Binder implements zae, IInterface {
    // The interface token the sign-in callbacks' callers write; onTransact checks calls against it.
    public ServiceStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above the last user transaction are handled by Binder first
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Every call in the user range must carry the matching interface token, or
            // enforceInterface throws and the call is rejected.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 3: {
                ConnectionResult connectionStatus = zac.zaa(parcel, ConnectionResult.CREATOR);
                IntentResultParcel intentResult = zac.zaa(parcel, IntentResultParcel.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = zac.zaa(parcel, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = zac.zaa(parcel, Status.CREATOR);
                GoogleSignInAccount account = zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                zak result = zac.zaa(parcel, zak.CREATOR);
                // Handed to this stub's own zab. The library's sign-in callbacks (zact) post it
                // there to their handler rather than handle it here, because onTransact runs on a
                // binder thread.
                zab(result);
                break;
            }
            case 9: {
                NameListParcel nameList = zac.zaa(parcel, NameListParcel.CREATOR);
                break;
            }
            // Returning false reports the code as unhandled, and nothing is written to the reply.
            default:
                return false;
        }
        // Reached only for handled codes. It writes the success marker that the caller's
        // readException expects.
        reply.writeNoException();
        return handled;
    }
}
