/*
 * Runnable that, when executed, puts a WorkManager foreground service into the foreground with a
 * notification, using the id, notification and service type captured at construction.
 */
package app.service;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    /**
     * Read only on API 29 and above.
     */
    public final int foregroundServiceType;

    public ForegroundStarter(
            SystemForegroundService service,
            int notificationId,
            Notification notification,
            int foregroundServiceType
    ) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        Notification notification = this.notification;
        int notificationId = this.notificationId;
        Service service = this.service;
        // The startForeground overload taking a service type exists from API 29; older releases
        // accept only id and notification, so the type is dropped there.
        if (sdkInt >= 29) {
            service.startForeground(notificationId, notification, this.foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }

    }
}
