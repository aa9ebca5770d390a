/*
 * Holds the views of the edit screen's layout, passed in by whoever inflates it, as final fields.
 * Several fields share one object: the constructor gives a single argument to two or three fields,
 * so a card, the name field and the clear image each have more than one name. Changing a view
 * through one name is seen through every other name for it. Nothing is looked up here, so each
 * field is exactly the argument given, null included.
 */
package screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * activity_edit_remote. The icon cards and the name field are also reached under the names of their
 * ids: colorCard1..5 are cvContainBedroom, cvContainDefault, cvContainDinningroom, cvContainLivingroom
 * and cvContainOffice; modelNameInput is etName and searchInput; secondaryImage is clearButton.
 */
public final class ActivityEditBinding {
    public final ConstraintLayout root;
    public final AppCompatButton saveButton;
    public final MaterialCardView colorCard1;
    public final MaterialCardView colorCard2;
    public final MaterialCardView colorCard3;
    public final MaterialCardView colorCard4;
    public final MaterialCardView colorCard5;
    public final MaterialCardView cvContainBedroom;
    public final MaterialCardView cvContainDefault;
    public final MaterialCardView cvContainDinningroom;
    public final MaterialCardView cvContainLivingroom;
    public final MaterialCardView cvContainOffice;
    public final EditText modelNameInput;
    public final EditText etName;
    public final EditText searchInput;
    public final ImageView colorOption1;
    public final ImageView colorOption2;
    public final AppCompatImageView fromRemoteImage;
    public final ImageView secondaryImage;
    public final ImageView clearButton;
    public final ImageView colorOption3;
    public final ImageView colorOption4;
    /**
     * Unlike the other four options this is an ImageButton, but it extends ImageView, so code
     * written for ImageView still takes it.
     */
    public final ImageButton colorOption5;
    public final ProgressBar progressBar;
    public final RecyclerView colorList;
    public final Toolbar toolbar;
    public final View firstLine;
    public final View secondLine;
    public final View thirdLine;

    /**
     * Takes 21 views but fills 29 fields; the other eight are the alias names, filled from the
     * same arguments.
     */
    public ActivityEditBinding(ConstraintLayout root, AppCompatButton saveButton, MaterialCardView colorCard1,
            MaterialCardView colorCard2, MaterialCardView colorCard3, MaterialCardView colorCard4,
            MaterialCardView colorCard5, EditText modelNameInput, ImageView colorOption1, ImageView colorOption2,
            AppCompatImageView fromRemoteImage, ImageView secondaryImage, ImageView colorOption3,
            ImageView colorOption4, ImageButton colorOption5, ProgressBar progressBar, RecyclerView colorList,
            Toolbar toolbar, View firstLine, View secondLine, View thirdLine) {
        this.root = root;
        this.saveButton = saveButton;
        // Chained assignment gives both names the same reference, so colorCard1 ==
        // cvContainBedroom always holds, and the same goes for the four pairs below.
        this.colorCard1 = this.cvContainBedroom = colorCard1;
        this.colorCard2 = this.cvContainDefault = colorCard2;
        this.colorCard3 = this.cvContainDinningroom = colorCard3;
        this.colorCard4 = this.cvContainLivingroom = colorCard4;
        this.colorCard5 = this.cvContainOffice = colorCard5;
        // One EditText under three names: text set through searchInput is what etName and
        // modelNameInput read.
        this.modelNameInput = this.etName = this.searchInput = modelNameInput;
        this.colorOption1 = colorOption1;
        this.colorOption2 = colorOption2;
        this.fromRemoteImage = fromRemoteImage;
        // clearButton and secondaryImage are one ImageView.
        this.secondaryImage = this.clearButton = secondaryImage;
        this.colorOption3 = colorOption3;
        this.colorOption4 = colorOption4;
        this.colorOption5 = colorOption5;
        this.progressBar = progressBar;
        this.colorList = colorList;
        this.toolbar = toolbar;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }
}
