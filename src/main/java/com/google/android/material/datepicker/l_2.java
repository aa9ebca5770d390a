package com.google.android.material.datepicker;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.edit.DrawerToggleListener;

/**
 * The app's toolbar navigation click of a DrawerToggleListener (kind 1): opens the start drawer,
 * or closes it when it shows, unless the drawer is locked that way.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final DrawerToggleListener toggle;

    public l_2(DrawerToggleListener toggle, int kind) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = this.toggle.drawerLayout;
        int lockMode = drawerLayout.getDrawerLockMode(Gravity.START);
        if (drawerLayout.isDrawerVisible(Gravity.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }
}
