/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's two background
 * executors, on which start-up may run when its flags ask for it.
 */
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor primaryExecutor = Executors.newCachedThreadPool();
    public static final Executor secondaryExecutor = Executors.newCachedThreadPool();
}
