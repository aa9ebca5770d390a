/*
 * Keeps a drawer-arrow icon in step with a DrawerLayout's start drawer. The constructor picks the
 * delegate that owns the up indicator, either a wrapper around the given Toolbar or an
 * ActionHelper built from the activity, and themes the arrow from that delegate. The slide, open
 * and close callbacks all end in setIndicatorOffset, which moves the arrow's progress and sets its
 * mirror flag at the two ends. syncState can be called at any time to snap the icon and its
 * description to the drawer's actual state.
 */
package app.edit;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import app.helper.ActionHelper;
import toolbar.ToolbarDrawerDelegate;

public final class DrawerToggleListener
implements DrawerListener {
    public final int mode;
    public final boolean animateIndicator;
    public final boolean animateDescription;
    /**
     * Set once the hidden-icon warning has been logged, so syncState logs it at most once per
     * instance.
     */
    public boolean warned;
    public final ActionBarDrawerToggle.Delegate indicator;
    public final DrawerLayout drawerLayout;
    public final int openResource;
    public final int closeResource;
    public final DrawerArrowDrawable arrowDrawable;

    @Override
    public final void onDrawerSlide(View view, float f2) {
        // The slide fraction is clamped to 0..1, so 1.2 becomes 1.0 and -0.1 becomes 0.0; with
        // animation off the arrow stays at 0.
        this.setIndicatorOffset(this.animateIndicator ? Math.min(1.0F, Math.max(0.0F, f2)) : 0.0F);
    }

    public final void syncState() {
        DrawerLayout drawerLayout = this.drawerLayout;
        this.setIndicatorOffset(drawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        if (this.animateDescription) {
            // An open drawer gets the close description and a closed one gets the open
            // description, so the text names what the button will do next.
            int resource = drawerLayout.isDrawerOpen(Gravity.START) ? this.closeResource : this.openResource;
            ActionBarDrawerToggle.Delegate drawerArrowDelegate = this.indicator;
            if (!this.warned && !drawerArrowDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                this.warned = true;
            }
            drawerArrowDelegate.setActionBarUpIndicator(this.arrowDrawable, resource);
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        switch (this.mode) {
            case 0: {
                // Both branches pin the arrow at 1, which also turns on the mirror.
                this.setIndicatorOffset(1.0F);
                if (this.animateDescription) {
                    this.indicator.setActionBarDescription(0);
                }
                return;
            }
            default: {
                this.setIndicatorOffset(1.0F);
                if (this.animateDescription) {
                    this.indicator.setActionBarDescription(0);
                }
            }
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        switch (this.mode) {
            case 0: {
                this.setIndicatorOffset(0.0F);
                if (this.animateDescription) {
                    this.indicator.setActionBarDescription(0);
                }
                return;
            }
            default: {
                this.setIndicatorOffset(0.0F);
                if (this.animateDescription) {
                    this.indicator.setActionBarDescription(0);
                }
            }
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * Only exact 0 and 1 touch the mirror flag, so between them it keeps whatever the last end
     * set; for example, a slide from 1.0 down to 0.5 leaves the arrow mirrored.
     */
    public final void setIndicatorOffset(float f2) {
        DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
        // Fully open or closed flips the arrow
        if (f2 == 1.0F) {
            drawerArrowDrawable.setVerticalMirror(true);
        } else if (f2 == 0.0F) {
            drawerArrowDrawable.setVerticalMirror(false);
        }
        drawerArrowDrawable.setProgress(f2);
    }

    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int n2) {
        this.mode = n2;
        this.animateIndicator = true;
        this.animateDescription = true;
        this.warned = false;
        // With a toolbar, the toolbar carries the indicator and sends its navigation clicks to a
        // DrawerNavigationClickListener tied to this instance.
        if (toolbar != null) {
            this.indicator = new ToolbarDrawerDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new DrawerNavigationClickListener(this, 1));
        } else {
            ActionHelper actionHelper;
            if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
                ActionBarDrawerToggle.Delegate actionBarHolder = ((ActionBarDrawerToggle.DelegateProvider) activity).getDrawerToggleDelegate();
                actionHelper = new ActionHelper(actionBarHolder, 28);
            } else {
                actionHelper = new ActionHelper(activity, 27);
            }
            this.indicator = actionHelper;
        }
        this.drawerLayout = drawerLayout;
        this.openResource = 0;
        this.closeResource = 0;
        // This must follow the delegate assignment, because the arrow is themed from the
        // delegate's context.
        this.arrowDrawable = new DrawerArrowDrawable(this.indicator.getActionBarThemedContext());
        this.indicator.getThemeUpIndicator();
    }

}
