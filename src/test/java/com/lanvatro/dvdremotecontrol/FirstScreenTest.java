package com.lanvatro.dvdremotecontrol;

import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;

import org.junit.Test;

public class FirstScreenTest extends AppTestBase {

    @Test
    public void trace() {
        final java.io.PrintStream orig = System.out;
        java.io.PrintStream tracer = new java.io.PrintStream(orig, true) {
            @Override
            public void println(String s) {
                if (s != null && s.contains("Invalid ID")) new Throwable(s).printStackTrace(orig);
                super.println(s);
            }
            @Override
            public void print(String s) {
                if (s != null && s.contains("Invalid ID")) new Throwable(s).printStackTrace(orig);
                super.print(s);
            }
        };
        System.setOut(tracer);
        System.setErr(tracer);
        open(new Intent(app(), MainFirstActivity.class));
        System.setOut(orig);
    }
}
