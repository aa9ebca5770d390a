package app.layout;

import android.view.View;

import com.lanvatro.dvdremotecontrol.R;

import databinding.RequiredViews;

/**
 * databinding.IrActivityBinding as the drawer screens use it.
 */
public final class IrActivityBinding extends databinding.IrActivityBinding {

    public IrActivityBinding(View rootView, View drawerLayout, View imageView, View otherImageView,
            View navigationView, View toolbar, int type) {
        super(rootView, drawerLayout, imageView, otherImageView, navigationView, toolbar, type);
    }

    /**
     * Binds the drawer header (nav_header): navigationView is the rate row, toolbar the share row,
     * imageView the feedback row, otherImageView the web page row and drawerLayout the more apps row.
     */
    public static IrActivityBinding bind(View rootView) {
        View rate = RequiredViews.require(rootView, R.id.navRate);
        View share = RequiredViews.require(rootView, R.id.navShare);
        View feedback = RequiredViews.require(rootView, R.id.navFeedback);
        View policy = RequiredViews.require(rootView, R.id.navPolicy);
        View moreApps = RequiredViews.require(rootView, R.id.navMoreApps);
        return new IrActivityBinding(rootView, moreApps, feedback, policy, rate, share, 1);
    }
}
