/*
 * Creates a fresh KoinApplication on construction and wraps it in a Handle. Modules are added to
 * application, then Handle.start makes it the global Koin.
 */
package koinsetup;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * A Koin application being set up: application is Koin's KoinApplication that the declaration
 * configures, koin starts it as the global Koin.
 */
public final class KoinApp {
    public final KoinApplication application = KoinApplication.Companion.init();

    public final Handle koin = new Handle(application);

    public static final class Handle {
        public final KoinApplication application;

        public Handle(KoinApplication application) {
            this.application = application;
        }

        /** Registers the application as Koin's global one and creates its eager instances. */
        public final void start() {
            // Koin keeps one global application, so starting a second before stopKoin fails; the
            // tests stop it after each run.
            GlobalContext.INSTANCE.startKoin(application);
        }
    }
}
