/*
 * Bundles three unrelated callbacks in one class, chosen by kind and by two untyped slots, first
 * and second, whose types depend on kind. As a rating listener, it stores the rating on an
 * activity held in first and updates the rating dialog held in second. As a cancel listener, it
 * ends an Animator held in first and logs the operation held in second. As a component factory,
 * kind 0 builds a LibraryVersion and any other kind runs a registration's factory inside a trace
 * section. Callers must pair each kind with objects of the matching types, because every path
 * casts them.
 */
package app.version;

import android.animation.Animator;
import android.content.Context;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;
import app.helper.MultiHolder;

import androidx.core.os.CancellationSignal;
import components.ComponentFactory;
import components.Registration;
import app.databinding.DialogRatingBinding;
import extractors.VersionExtractor;
import rating.RatingListener;

public final class DelegatingCallback implements ComponentFactory, RatingListener, CancellationSignal.OnCancelListener {
    /**
     * Selects the branch in onRatingChanged (2, 3 or any other) and in create (0 or any other);
     * onCancel ignores it.
     */
    public final int kind;
    /**
     * Its type depends on use: an activity for rating, an Animator for cancel, a section or
     * library name string for create.
     */
    public final Object first;
    /**
     * Its type depends on use: a DialogRatingBinding for rating, the canceled operation for
     * cancel, a VersionExtractor or Registration for create.
     */
    public final Object second;

    public DelegatingCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Updates the rating dialog to match the chosen number of stars
    @Override
    public void onRatingChanged(float f) {
        // Kind 2, kind 3 and the default run the same dialog steps and differ only in the activity
        // class first is cast to. For any kind other than 2 and 3, first must be a
        // RemoteControlActivity, or the cast throws ClassCastException.
        switch (this.kind) {
            case 2: {
                MainActivity activity = (MainActivity) this.first;
                DialogRatingBinding binding = (DialogRatingBinding) this.second;
                // The raw float is kept on the activity before it is cut down to whole stars.
                activity.rating = f;
                View feedbackInput = (EditText) binding.feedbackInput;
                // The feedback box hides only at 5.0 or more; for example, f = 4.9 becomes 4 stars
                // below but still shows the box.
                if (f >= 5.0f) {
                    feedbackInput.setVisibility(View.GONE);
                } else {
                    feedbackInput.setVisibility(View.VISIBLE);
                }
                // The cast truncates toward zero: 3.5 gives 3 and 0.5 gives 0. Only 1 to 5 pick a
                // star image, and anything else, such as 0, falls to the default layout.
                int stars = (int) f;
                TextView actionButton = (TextView) binding.actionButton;
                TextView messageText = (TextView) binding.messageText;
                TextView titleText = binding.titleText;
                // The animation is hidden whenever a star image shows, and the two swap back in
                // the default branch.
                View animationView = (LottieAnimationView) binding.animationView;
                ImageView ratingImage = binding.ratingImage;
                int actionTextRes;
                // One to three stars share the bad title, message and feedback action and differ
                // only in the image; for example, f = 2.0 shows rate_star_2 with the feedback box
                // visible.
                if (stars == 1) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_1);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 2) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_2);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 3) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_3);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 4) {
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_4);
                    titleText.setText(R.string.rate_title_good);
                    messageText.setText(R.string.rate_message_good);
                    actionTextRes = R.string.rate_action_feedback;
                } else if (stars == 5) {
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_5);
                    titleText.setText(R.string.rate_title_good);
                    messageText.setText(R.string.rate_message_good);
                    actionTextRes = R.string.rate_action_store;
                } else {
                    animationView.setVisibility(View.VISIBLE);
                    ratingImage.setVisibility(View.GONE);
                    titleText.setText(R.string.rate_title_default);
                    messageText.setText(R.string.rate_message_default);
                    actionButton.setText(R.string.rate_action_default);
                    feedbackInput.setVisibility(View.GONE);
                    return;
                }
                // Reached only from the 1 to 5 branches, each of which assigns actionTextRes.
                actionButton.setText(actionTextRes);
                return;
            }
            case 3: {
                // Same steps as kind 2, with first cast to MainFirstActivity.
                MainFirstActivity activity = (MainFirstActivity) this.first;
                DialogRatingBinding binding = (DialogRatingBinding) this.second;
                activity.rating = f;
                View feedbackInput = (EditText) binding.feedbackInput;
                if (f >= 5.0f) {
                    feedbackInput.setVisibility(View.GONE);
                } else {
                    feedbackInput.setVisibility(View.VISIBLE);
                }
                // Same truncation as kind 2, so 3.9 still counts as 3 stars.
                int stars = (int) f;
                TextView actionButton = (TextView) binding.actionButton;
                TextView messageText = (TextView) binding.messageText;
                TextView titleText = binding.titleText;
                View animationView = (LottieAnimationView) binding.animationView;
                ImageView ratingImage = binding.ratingImage;
                int actionTextRes;
                if (stars == 1) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_1);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 2) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_2);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 3) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_3);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 4) {
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_4);
                    titleText.setText(R.string.rate_title_good);
                    messageText.setText(R.string.rate_message_good);
                    actionTextRes = R.string.rate_action_feedback;
                } else if (stars == 5) {
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_5);
                    titleText.setText(R.string.rate_title_good);
                    messageText.setText(R.string.rate_message_good);
                    actionTextRes = R.string.rate_action_store;
                } else {
                    animationView.setVisibility(View.VISIBLE);
                    ratingImage.setVisibility(View.GONE);
                    titleText.setText(R.string.rate_title_default);
                    messageText.setText(R.string.rate_message_default);
                    actionButton.setText(R.string.rate_action_default);
                    feedbackInput.setVisibility(View.GONE);
                    return;
                }
                actionButton.setText(actionTextRes);
                return;
            }
            default: {
                // Same steps as kind 2, with first cast to RemoteControlActivity; this branch also
                // takes any kind other than 2 or 3.
                RemoteControlActivity activity = (RemoteControlActivity) this.first;
                DialogRatingBinding binding = (DialogRatingBinding) this.second;
                activity.rating = f;
                View feedbackInput = (EditText) binding.feedbackInput;
                if (f >= 5.0f) {
                    feedbackInput.setVisibility(View.GONE);
                } else {
                    feedbackInput.setVisibility(View.VISIBLE);
                }
                // For example, f = 1.5 gives 1 star, the rate_star_1 image and the feedback
                // action.
                int stars = (int) f;
                TextView actionButton = (TextView) binding.actionButton;
                TextView messageText = (TextView) binding.messageText;
                TextView titleText = binding.titleText;
                View animationView = (LottieAnimationView) binding.animationView;
                ImageView ratingImage = binding.ratingImage;
                int actionTextRes;
                if (stars == 1) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_1);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 2) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_2);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 3) {
                    actionTextRes = R.string.rate_action_feedback;
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_3);
                    titleText.setText(R.string.rate_title_bad);
                    messageText.setText(R.string.rate_message_bad);
                } else if (stars == 4) {
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_4);
                    titleText.setText(R.string.rate_title_good);
                    messageText.setText(R.string.rate_message_good);
                    actionTextRes = R.string.rate_action_feedback;
                } else if (stars == 5) {
                    animationView.setVisibility(View.INVISIBLE);
                    ratingImage.setVisibility(View.VISIBLE);
                    ratingImage.setImageResource(R.drawable.rate_star_5);
                    titleText.setText(R.string.rate_title_good);
                    messageText.setText(R.string.rate_message_good);
                    actionTextRes = R.string.rate_action_store;
                } else {
                    animationView.setVisibility(View.VISIBLE);
                    ratingImage.setVisibility(View.GONE);
                    titleText.setText(R.string.rate_title_default);
                    messageText.setText(R.string.rate_message_default);
                    actionButton.setText(R.string.rate_action_default);
                    feedbackInput.setVisibility(View.GONE);
                    return;
                }
                actionButton.setText(actionTextRes);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        // Here first must be an Animator, and second is used only in the log message.
        Object operation = this.second;
        ((Animator) this.first).end();
        // 2 is Log.VERBOSE, so the message is built only when verbose logging is on for the
        // FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object create(MultiHolder container) {
        // Kind 0 needs first to be a String name and second a VersionExtractor; every other kind
        // needs a String section name and a Registration.
        switch (this.kind) {
            case 0: {
                // The container must hold a Context under Context.class for the extractor to read
                // the version from.
                Context context = (Context) container.get(Context.class);
                String version = ((VersionExtractor) this.second).extract(context);
                // LibraryVersion rejects a null version, so an extractor that returns null makes
                // this throw NullPointerException.
                return new LibraryVersion((String) this.first, version);
            }
            default: {
                String sectionName = (String) this.first;
                Registration registration = (Registration) this.second;
                // The finally closes the trace section even when the factory throws, which keeps
                // beginSection and endSection paired on this thread.
                try {
                    Trace.beginSection(sectionName);
                    // The section covers only the factory call, and its result is returned
                    // unchanged.
                    return registration.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
