/*
 * Static state shared across the app: Koin's global context object used as a lock, and the started
 * handle, null until assigned.
 */
package koinglobal;

import koinsetup.KoinApp;

import org.koin.core.context.GlobalContext;

/**
 * The started Koin: lock is Koin's own start lock (GlobalContext), koin the started application.
 */
public final class KoinContext {
    private KoinContext() {}

    public static final Object lock = GlobalContext.INSTANCE;

    public static KoinApp.Handle koin;
}
