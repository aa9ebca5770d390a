/*
 * Lets ActionBarDrawerToggle drive a plain Toolbar in place of an action bar. The toggle gives its
 * drawer-arrow drawable and description resources here, and they go onto the toolbar's navigation
 * icon. The icon and description the toolbar has at construction are kept as the defaults the
 * toggle falls back to.
 */
package toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the drawer arrow as a toolbar's navigation icon.
 */
public final class ToolbarDrawerDelegate implements ActionBarDrawerToggle.Delegate {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public ToolbarDrawerDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        // Captured once, so getThemeUpIndicator keeps returning this icon even after the toolbar's
        // icon changes.
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        // 0 is never a valid resource id, so it means no description of its own: the one saved in
        // the constructor is restored.
        if (contentDescRes == 0) {
            toolbar.setNavigationContentDescription(defaultContentDescription);
        } else {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return defaultUpIndicator;
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        // Always true, so the toggle treats the navigation icon as shown.
        return true;
    }
}
