package com.lanvatro.dvdremotecontrol;

import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.dvdremotecontrol.ui.activity.RemoteTestActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;

public class RemoteTestScreenTest extends AppTestBase {
    private final List<String> sent = new ArrayList<>();

    @Before
    public void irEmitter() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new IConsumerIrService() {
            public boolean hasIrEmitter() { return true; }
            public void transmit(String pkg, int hz, int[] pattern) { sent.add(hz + ":" + pattern.length); }
            public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }
            public IBinder asBinder() { return null; }
        });
    }

    View page(RemoteTestActivity a) {
        ViewPager2 vp = a.findViewById(R.id.viewPager);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + vp.getCurrentItem());
        return f.requireView();
    }

    @Test
    public void probe() {
        RemoteTestActivity a = open(new Intent(app(), RemoteTestActivity.class).putExtra("extra brand", "LG"));
        for (int i = 0; i < 50 && a.pagerItems == null; i++) { idle(10); }
        System.out.println("items " + a.pagerItems);
        ViewPager2 vp = a.findViewById(R.id.viewPager);
        idle(100);
        View p = page(a);
        app.remote.ui.RemoteFragment rf = (app.remote.ui.RemoteFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
        System.out.println("rf " + rf.irManager + " " + rf.vibrator + " " + rf.volumeStatus + " " + rf.channelStatus + " " + rf.powerStatus);
        p.findViewById(R.id.ibPower).performClick();
        for (int i = 0; i < 100 && sent.isEmpty(); i++) { idle(10); }
        System.out.println("sent " + sent + " vib " + Shadows.shadowOf((Vibrator) app().getSystemService(Vibrator.class)).getMilliseconds() + " status " + p.findViewById(R.id.layoutStatus).getVisibility());
        p.findViewById(R.id.ibPower).performClick();
        for (int i = 0; i < 100 && sent.size() < 2; i++) { idle(10); }
        System.out.println("sent " + sent);
        p.findViewById(R.id.ibNext).performClick();
        idle(100);
        System.out.println("cur " + vp.getCurrentItem());
        page(a).findViewById(R.id.ibPrevious).performClick();
        idle(100);
        System.out.println("cur " + vp.getCurrentItem());
        page(a).findViewById(R.id.btnNo).performClick();
        idle(100);
        System.out.println("cur " + vp.getCurrentItem());
        page(a).findViewById(R.id.btnYes).performClick();
        for (int i = 0; i < 100 && Shadows.shadowOf(a).peekNextStartedActivity() == null; i++) { idle(10); }
        Intent n = Shadows.shadowOf(a).peekNextStartedActivity();
        System.out.println("next " + n + " " + (n == null ? null : n.getExtras()));
    }
}
