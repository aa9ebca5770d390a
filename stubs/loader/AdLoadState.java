/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad loader (the
 * SDK's AdLoader); loader is its connection, which tells whether a load is running.
 */
package loader;

import android.os.RemoteException;

public final class AdLoadState {
    public Loader loader;

    public interface Loader {
        boolean isLoading() throws RemoteException;
    }
}
