package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import client.SignInCallbacks;
import common.ConnectionStatus;
import ipc.ParcelReader;
import tasks.DispatchTask;

/**
 * Binder-side receiver that dispatches each incoming transaction by its code.
 */
public abstract class ServiceStub extends Binder implements SignInService, IInterface {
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
                ConnectionStatus connectionStatus = (ConnectionStatus) ParcelReader.readOptional(parcel, ConnectionStatus.CREATOR);
                IntentResultParcel intentResult = (IntentResultParcel) ParcelReader.readOptional(parcel, IntentResultParcel.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = (Status) ParcelReader.readOptional(parcel, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = (Status) ParcelReader.readOptional(parcel, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readOptional(parcel, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                ResultAccountParcel result = (ResultAccountParcel) ParcelReader.readOptional(parcel, ResultAccountParcel.CREATOR);
                // This cast assumes the concrete stub is a SignInCallbacks. Any other subclass
                // that receives code 8 throws ClassCastException.
                SignInCallbacks callbacks = (SignInCallbacks) this;
                // The result is posted to the handler rather than handled here, because onTransact
                // runs on a binder thread.
                DispatchTask task = new DispatchTask(callbacks, result, 4, false);
                callbacks.handler.post(task);
                break;
            }
            case 9: {
                NameListParcel nameList = (NameListParcel) ParcelReader.readOptional(parcel, NameListParcel.CREATOR);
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
