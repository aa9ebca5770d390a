package app.signin;

import android.os.IBinder;

import ipc.BaseProxy;

/**
 * Adds nothing beyond BaseProxy; binder, descriptor and code pass straight through.
 */
public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
