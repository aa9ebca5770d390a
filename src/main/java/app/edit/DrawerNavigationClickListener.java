/*
 * Toggles the start-side drawer of the DrawerLayout held by the wrapped DrawerToggleListener. It
 * reads the drawer's visibility and lock mode fresh on every click.
 */
package app.edit;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.edit.DrawerToggleListener;

/**
 * The app's toolbar navigation click of a DrawerToggleListener (kind 1): opens the start drawer,
 * or closes it when it shows, unless the drawer is locked that way.
 */
public final class DrawerNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerToggleListener toggle;

    public DrawerNavigationClickListener(DrawerToggleListener toggle, int kind) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = this.toggle.drawerLayout;
        // The lock mode is read once, and both branches check it, so a locked drawer is never
        // moved against its lock.
        int lockMode = drawerLayout.getDrawerLockMode(Gravity.START);
        if (drawerLayout.isDrawerVisible(Gravity.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }
}
