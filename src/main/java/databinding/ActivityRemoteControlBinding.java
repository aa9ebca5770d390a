/*
 * Holds every view of the remote control layout as a final field, set once by the constructor and
 * never changed. The fields fall into the navigation pad, the playback keys, the volume keys, text
 * labels and two dividers, plus the toolbar and the progress bar.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * activity_remote_control: the keys of the remote control screen.
 */
public final class ActivityRemoteControlBinding {
    /**
     * root is the top ConstraintLayout that contains all the other views.
     */
    public final ConstraintLayout root;
    /**
     * The four arrows and okButton form the navigation pad. okButton alone is an image button, so
     * its argument must be an AppCompatImageButton.
     */
    public final AppCompatImageView navigateDown;
    public final AppCompatImageView navigateLeft;
    public final AppCompatImageButton okButton;
    public final AppCompatImageView navigateRight;
    public final AppCompatImageView navigateUp;
    /**
     * backButton and optionButton share the AppCompatImageView type with the arrows, while the
     * remaining keys are plain ImageViews.
     */
    public final AppCompatImageView backButton;
    public final ImageView ejectButton;
    public final ImageView fastForwardButton;
    public final ImageView rewindButton;
    public final ImageView listButton;
    public final ImageView nextButton;
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final ImageView powerButton;
    public final ImageView previousButton;
    public final AppCompatImageView optionButton;
    public final ImageView stopButton;
    /**
     * volumeDownButton, muteButton and volumeUpButton are the volume group.
     */
    public final ImageView volumeDownButton;
    public final ImageView muteButton;
    public final ImageView volumeUpButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    /**
     * These three are text labels, not keys.
     */
    public final AppCompatTextView audioText;
    public final AppCompatTextView exitText;
    public final AppCompatTextView menuText;
    /**
     * The dividers are typed as View, so any view class fits them.
     */
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Arguments are positional and many share a type, so swapping two ImageView arguments still
     * compiles and binds a key to the wrong field. Keep this parameter order matched to the field
     * list.
     */
    public ActivityRemoteControlBinding(ConstraintLayout root, AppCompatImageView navigateDown,
            AppCompatImageView navigateLeft, AppCompatImageButton okButton, AppCompatImageView navigateRight,
            AppCompatImageView navigateUp, AppCompatImageView backButton, ImageView ejectButton,
            ImageView fastForwardButton, ImageView rewindButton, ImageView listButton, ImageView nextButton,
            ImageView pauseButton, ImageView playButton, ImageView powerButton, ImageView previousButton,
            AppCompatImageView optionButton, ImageView stopButton, ImageView volumeDownButton, ImageView muteButton,
            ImageView volumeUpButton, ProgressBar progressBar, Toolbar toolbar, AppCompatTextView audioText,
            AppCompatTextView exitText, AppCompatTextView menuText, View dividerTop, View dividerBottom) {
        this.root = root;
        this.navigateDown = navigateDown;
        this.navigateLeft = navigateLeft;
        this.okButton = okButton;
        this.navigateRight = navigateRight;
        this.navigateUp = navigateUp;
        this.backButton = backButton;
        this.ejectButton = ejectButton;
        this.fastForwardButton = fastForwardButton;
        this.rewindButton = rewindButton;
        this.listButton = listButton;
        this.nextButton = nextButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.powerButton = powerButton;
        this.previousButton = previousButton;
        this.optionButton = optionButton;
        this.stopButton = stopButton;
        this.volumeDownButton = volumeDownButton;
        this.muteButton = muteButton;
        this.volumeUpButton = volumeUpButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.audioText = audioText;
        this.exitText = exitText;
        this.menuText = menuText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
