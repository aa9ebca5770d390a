/*
 * Returns a fixed owner object on each call, for use where a lazy owner supplier is expected.
 */
package app.remote.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner of a view model store; case 3 (RemoteFragment's own view model) supplies the
 * fragment itself.
 */
public final class ViewModelStoreOwnerLambda extends Lambda<Object> implements Function0<Object> {
    public final Object owner;

    public final int type;

    public ViewModelStoreOwnerLambda(Object owner, int type) {
        super(0);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // type is not consulted; every call returns the same owner.
        return this.owner;
    }
}
