/*
 * Checks IrNotSupportActivity against a consumer IR binder registered with ShadowServiceManager,
 * whose hasIrEmitter answer follows the emitter field. This lets one screen report both results.
 * check clicks the button, then steps the looper to show that the status stays hidden until
 * exactly 1000 ms have passed. The second test removes the service altogether.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.view.View;
import android.widget.TextView;

import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowServiceManager;

/** The IR check screen tells after a short wait whether the device has an IR emitter. */
public class IrCheckTest extends AppTestBase {
    /**
     * The binder reads this on every call, so changing it between checks changes the answer
     * without reopening the screen.
     */
    private boolean emitter = true;

    private IrNotSupportActivity openCheck() {
        return open(new Intent(app(), IrNotSupportActivity.class));
    }

    private static String check(IrNotSupportActivity activity) {
        TextView status = activity.findViewById(R.id.tvStatus);
        activity.findViewById(R.id.btnCheck).performClick();
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressCheck).getVisibility());
        // After 999 ms the status is still hidden, and one more millisecond reveals it, so the
        // wait is exactly one second.
        idle(999);
        assertEquals(View.INVISIBLE, status.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressCheck).getVisibility());
        return status.getText().toString();
    }

    @Test
    public void checkTellsWhetherTheDeviceHasAnEmitter() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
                new IConsumerIrService.Default() {
                    @Override
                    public boolean hasIrEmitter() {
                        return emitter;
                    }
                });
        IrNotSupportActivity activity = openCheck();
        assertEquals(activity.getString(R.string.ir_check_title), String.valueOf(activity.getSupportActionBar().getTitle()));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressCheck).getVisibility());
        assertEquals(activity.getString(R.string.ir_supported), check(activity));
        emitter = false;
        assertEquals(activity.getString(R.string.ir_not_supported), check(activity));
    }

    /** A device without the IR service: the check still ends, with nothing to tell. */
    @Test
    public void noIrServiceLeavesTheStatusEmpty() {
        // With the service unavailable, the activity is left without an irManager, and the check
        // shows an empty status.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        IrNotSupportActivity activity = openCheck();
        assertNull(activity.irManager);
        assertEquals("", check(activity));
        // Selecting the home item finishes the screen.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
