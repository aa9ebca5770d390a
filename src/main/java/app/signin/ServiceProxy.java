package app.signin;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * Adds nothing beyond the library's base proxy; binder and descriptor pass straight through. The
 * library's proxy takes no code, so code is not passed on.
 */
public final class ServiceProxy extends zaa {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor);
    }
}
