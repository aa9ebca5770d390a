/*
 * Binds the feedback dialog layout: inflate builds the view tree, and the constructor finds each
 * child by id once and keeps it in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvatro.dvdremotecontrol.R;

import databinding.RequiredViews;

/**
 * The feedback dialog (dialog_feedback): close button, name and text fields and the send row.
 */
public class DialogBinding {
    public final View root;
    public final View rootLayout;
    public final View closeButton;
    public final View imageButton;
    public final View actionLayout;
    public final View linearLayout;
    public final View nameInput;
    public final View feedbackInput;

    protected DialogBinding(View root) {
        // Each pair of names points at one view: root and rootLayout here, closeButton and
        // imageButton, actionLayout and linearLayout.
        this.root = this.rootLayout = root;
        this.closeButton = this.imageButton = RequiredViews.require(root, R.id.ibClose);
        this.nameInput = RequiredViews.require(root, R.id.etFeedbackName);
        this.feedbackInput = RequiredViews.require(root, R.id.etFeedbackText);
        this.actionLayout = this.linearLayout = RequiredViews.require(root, R.id.layoutSend);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to place the root, for
        // example as a dialog's content.
        return new DialogBinding(inflater.inflate(R.layout.dialog_feedback, null, false));
    }
}
