/*
 * Every field is public and non-final, and each constructor fills only its own group. A binding's
 * fields are therefore non-null only for the layout it came from. Callers must read the group that
 * matches the way the binding was built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvatro.dvdremotecontrol.R;

import databinding.RequiredViews;

/**
 * One binding shape for two layouts. The rating dialog (dialog_rating, bound from its root by
 * inflate) fills the dialog fields; the main screen (activity_main, built by MainActivity through
 * the view constructor) fills the screen fields. The fields
 * of the other layout stay null.
 */
public class DialogRatingBinding {
    public View root;
    public View rootView;
    // rating dialog
    public View closeImage;
    public View closeIcon;
    public View cancelText;
    public View submitText;
    public View rateText;
    public View actionButton;
    public View ratingBar;
    public View feedbackInput;
    public View messageText;
    public TextView titleText;
    public View animationView;
    public ImageView ratingImage;
    // main screen
    public View drawerLayout;
    public View frameLayout;
    public View imageView;
    public View linearLayout;
    public View navigationView;
    public View progressBar;
    public View recyclerView;
    public View searchView;
    public View toolbar;
    public View textView;

    /**
     * Dialog form, called by inflate: each dialog view is found by id under the given root.
     */
    protected DialogRatingBinding(View root) {
        this.root = this.rootView = root;
        this.closeImage = this.closeIcon = RequiredViews.require(root, R.id.ivClose);
        this.animationView = RequiredViews.require(root, R.id.animationView);
        // These casts need an ImageView and a TextView at these ids, or the constructor throws a
        // ClassCastException.
        this.ratingImage = (ImageView) RequiredViews.require(root, R.id.ivRatingImage);
        this.titleText = (TextView) RequiredViews.require(root, R.id.tvRateTitle);
        this.messageText = RequiredViews.require(root, R.id.tvRateMessage);
        this.ratingBar = RequiredViews.require(root, R.id.ratingBar);
        this.feedbackInput = RequiredViews.require(root, R.id.etFeedback);
        this.cancelText = RequiredViews.require(root, R.id.tvCancel);
        // The submit, rate and action names all point at one tvSubmit view, so a listener set
        // through any of them applies to the same button.
        this.submitText = this.rateText = this.actionButton = RequiredViews.require(root, R.id.tvSubmit);
    }

    /**
     * Main screen form: the views arrive already found and are stored as given, with no lookup and
     * no null check, while every dialog field stays null.
     */
    public DialogRatingBinding(View rootView, View drawerLayout, View frameLayout, View imageView, View linearLayout,
            View navigationView, View progressBar, View recyclerView, View searchView, View toolbar, View textView) {
        this.root = this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public static DialogRatingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment, so the caller adds root to a dialog or window
        // itself.
        return new DialogRatingBinding(inflater.inflate(R.layout.dialog_rating, null, false));
    }
}
