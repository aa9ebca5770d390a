/*
 * Lets one binding object serve three layouts by storing five views under two sets of names, with
 * type recording which layout was bound.
 */
package databinding;

import com.lanvatro.dvdremotecontrol.R;
import android.view.View;

/**
 * One binding shape for three layouts: a root, five views and the number of the layout it holds.
 * 3: the first screen (activity_main_first) as the drawer screens name the views; 2: the IR check
 * screen (activity_ir_not_support) as it names them; 1: the drawer header rows (nav_header, see
 * bind). Both sets of names stand for the same five views.
 */
public class IrActivityBinding {
    public final View rootView;
    public final int type;
    // drawer screens
    public final View drawerLayout;
    public final View imageView;
    public final View otherImageView;
    public final View navigationView;
    public final View toolbar;
    // IR check screen
    public final View buttonView;
    public final View progressBar;
    public final View toolbarView;
    public final View statusText;
    public final View lineView;

    public IrActivityBinding(View rootView, View first, View second, View third, View fourth, View fifth, int type) {
        this.rootView = rootView;
        this.type = type;
        // Each chained assignment stores one reference in two fields, so drawerLayout and
        // buttonView are the same view, and so is each pair below.
        this.drawerLayout = this.buttonView = first;
        this.imageView = this.progressBar = second;
        this.otherImageView = this.toolbarView = third;
        this.navigationView = this.statusText = fourth;
        this.toolbar = this.lineView = fifth;
    }

    /**
     * Binds the drawer header (nav_header): first is the more apps row, second the feedback row,
     * third the web page row, fourth the rate row and fifth the share row.
     */
    public static IrActivityBinding bind(View rootView) {
        // Lookups run rate, share, feedback, policy, more apps, so the first missing id in that
        // order is the one the exception names.
        View rate = RequiredViews.require(rootView, R.id.navRate);
        View share = RequiredViews.require(rootView, R.id.navShare);
        View feedback = RequiredViews.require(rootView, R.id.navFeedback);
        View policy = RequiredViews.require(rootView, R.id.navPolicy);
        View moreApps = RequiredViews.require(rootView, R.id.navMoreApps);
        // Argument order differs from lookup order: moreApps goes to first, feedback to second,
        // policy to third, rate to fourth and share to fifth. Type 1 marks the header.
        return new IrActivityBinding(rootView, moreApps, feedback, policy, rate, share, 1);
    }
}
