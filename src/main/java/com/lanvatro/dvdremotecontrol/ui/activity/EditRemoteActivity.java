/*
 * Builds the remote-editing screen by inflating its layout, checking each child view and wrapping
 * the kept ones in a binding, then reading the model name, origin and brand from the launching
 * Intent. The five colour cards and swatches share three colour resource-id fields, which
 * applyColors resolves each time it restyles the row, and colorHex must hold a parseable colour
 * before that runs. A lazily created RemoteColorViewModel runs the fetch, save and reset jobs on
 * the IO dispatcher inside its own scope. onCreate observes the model's colors, selectedColor and
 * status LiveData with this activity as lifecycle owner. updateItem saves an edit, rewrites the
 * local items list and hands it back to the ColorAdapter.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.dvdremotecontrol.R;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import screens.ActivityEditBinding;

import app.callback.ColorListener;
import app.color.FetchColorsJob;
import app.color.RemoteColorViewModel;
import color.ResetColorJob;
import color.SaveColorJob;
import decoration.SpacingDecoration;
import app.edit.EditRemoteCallback;
import app.edit.EditRemoteClickListener;
import app.edit.InjectorProvider;
import app.edit.LiveDataObserver;
import app.edit.SearchTextWatcher;
import app.model.ColorDefaultEntity;
import app.ui.adapter.ColorAdapter;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * Screen for editing a remote's model name and color. It also receives color picks from the list
 * adapter through ColorListener.
 */
public final class EditRemoteActivity extends AppCompatActivity implements ColorListener {
    /**
     * Kotlin's lazy builds the view model on the first getValue call, so nothing is created until
     * getViewModel first runs, and later calls reuse that instance.
     */
    private final Lazy viewModel = LazyKt.lazy(new InjectorProvider(this, 1));
    /**
     * Assigned only in onCreate, after every view lookup has succeeded; the null checks before
     * each use throw UninitializedPropertyAccessException if it is read before then.
     */
    public ActivityEditBinding binding;
    /**
     * Taken from a boolean Intent extra that defaults to false; when it is true, onCreate makes
     * fromRemoteImage visible.
     */
    public boolean openedFromRemote;
    public String modelName;
    public String modelOrigin;
    public String brandName;
    /**
     * Starts as colorOption2 in onCreate, before any colour data has been observed.
     */
    public ImageView iconView;
    public String lastName = "";
    public int strokeColor;
    public int accentColor;
    public int backgroundColor;
    /**
     * Set in onCreate to "drawable/" followed by the entry name of default_remote, which is a
     * type/name path rather than a numeric resource id.
     */
    public String iconPath;
    /**
     * applyColors passes this to Color.parseColor. Once the colours load it holds the selected
     * swatch's "#RRGGBB" string.
     */
    public String colorHex;
    /**
     * Created in onCreate with this activity as both the context and the ColorListener; each use
     * checks for null and throws UninitializedPropertyAccessException if it is unset.
     */
    public ColorAdapter adapter;
    /**
     * May be null, in which case updateItem skips all three list edits but still submits the null
     * list to the adapter.
     */
    public ArrayList items;

    public static final int DEFAULT_POSITION = 0;


    public final RemoteColorViewModel getViewModel() {
        return (RemoteColorViewModel) viewModel.getValue();
    }

    // Dims every card and swatch, then highlights the given card and swatch.
    public final void applyColors(MaterialCardView card, ImageView icon) {
        // Reading the field once into a local lets a single null check cover every use below.
        ActivityEditBinding editBinding = this.binding;
        if (editBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        // All five cards are reset, rather than only the previous selection, so no record of the
        // earlier pick has to be kept.
        editBinding.colorCard2.setStrokeColor(ContextCompat.getColor(this, strokeColor));
        editBinding.colorCard4.setStrokeColor(ContextCompat.getColor(this, strokeColor));
        editBinding.colorCard1.setStrokeColor(ContextCompat.getColor(this, strokeColor));
        editBinding.colorCard3.setStrokeColor(ContextCompat.getColor(this, strokeColor));
        editBinding.colorCard5.setStrokeColor(ContextCompat.getColor(this, strokeColor));
        editBinding.colorCard2.setAlpha(0.8f);
        editBinding.colorCard4.setAlpha(0.8f);
        editBinding.colorCard1.setAlpha(0.8f);
        editBinding.colorCard3.setAlpha(0.8f);
        editBinding.colorCard5.setAlpha(0.8f);
        editBinding.colorOption2.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        editBinding.colorOption4.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        editBinding.colorOption1.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        editBinding.colorOption3.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        editBinding.colorOption5.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        // Only the passed card and icon are restyled after the reset; if they are not among the
        // five binding views, all five stay dimmed.
        card.setStrokeColor(ContextCompat.getColor(this, accentColor));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorHex must hold something like "#1E88E5" before any swatch triggers this.
        icon.setBackgroundColor(Color.parseColor(colorHex));
        card.setAlpha(1.0f);
    }

    /**
     * The entity pairs the name with position + 1, so an edit at adapter position 0 is stored with
     * 1.
     */
    public final void updateItem(String name, int position) {
        ColorDefaultEntity colorEntity = new ColorDefaultEntity(name, position + 1);
        RemoteColorViewModel colorViewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(colorViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The save runs on the IO dispatcher in the view model's scope, and this method returns
        // without waiting, so the list below can be shown before the save finishes.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SaveColorJob(colorViewModel, colorEntity, null));
        RemoteColorViewModel resetViewModel = getViewModel();
        ColorDefaultEntity emptyEntity = new ColorDefaultEntity();
        // The reset job is a separate launch on the same multi-threaded IO dispatcher, and nothing
        // here orders it against the save, so the two can run in either order or at the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(resetViewModel), dispatcher, CoroutineStart.DEFAULT, new ResetColorJob(resetViewModel, emptyEntity, null));
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            // remove(int) drops the entry at that index and shifts later entries down; an index
            // outside the list throws IndexOutOfBoundsException.
            arrayList.remove(position);
        }
        arrayList = this.items;
        if (arrayList != null) {
            // The edited entity is appended at the end rather than put back at its old index,
            // followed by a new empty entity. For example, [A, B, E] edited at position 1 becomes
            // [A, E, B', E2].
            arrayList.add(colorEntity);
        }
        arrayList = this.items;
        if (arrayList != null) {
            arrayList.add(new ColorDefaultEntity());
        }
        ColorAdapter submitlist = this.adapter;
        if (submitlist == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // The same list object is submitted again, and notifyDataSetChanged then asks the
        // RecyclerView to rebind every row from it.
        submitlist.submitList(this.items);
        ColorAdapter notify = this.adapter;
        if (notify == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        notify.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and only attached later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_remote, null, false);
        // Updated before each lookup, so the message after the block names the first view that was
        // missing.
        int id;
        // Looks up every required view; a missing one leaves the block and ends in the exception below.
        missingView:
        {
            id = R.id.btnSave;
            AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSave);
            if (saveButton == null)
                break missingView;
            // Some views are only checked for presence and are not kept, because the binding
            // constructor has no slot for them.
            id = R.id.clIcons;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clIcons) == null)
                break missingView;
            id = R.id.cvContainBedroom;
            MaterialCardView colorCard1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvContainBedroom);
            if (colorCard1 == null)
                break missingView;
            id = R.id.cvContainDefault;
            MaterialCardView colorCard2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvContainDefault);
            if (colorCard2 == null)
                break missingView;
            id = R.id.cvContainDinningroom;
            MaterialCardView colorCard3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvContainDinningroom);
            if (colorCard3 == null)
                break missingView;
            id = R.id.cvContainLivingroom;
            MaterialCardView colorCard4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvContainLivingroom);
            if (colorCard4 == null)
                break missingView;
            id = R.id.cvContainOffice;
            MaterialCardView colorCard5 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvContainOffice);
            if (colorCard5 == null)
                break missingView;
            id = R.id.etName;
            EditText modelNameInput = (EditText) ViewBindings.findChildViewById(view, R.id.etName);
            if (modelNameInput == null)
                break missingView;
            id = R.id.ivBedroom;
            ImageView colorOption1 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBedroom);
            if (colorOption1 == null)
                break missingView;
            id = R.id.ivDefault;
            ImageView colorOption2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDefault);
            if (colorOption2 == null)
                break missingView;
            id = R.id.ivDelete;
            AppCompatImageView fromRemoteImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
            if (fromRemoteImage == null)
                break missingView;
            id = R.id.ivClearName;
            ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClearName);
            if (secondaryImage == null)
                break missingView;
            id = R.id.ivDinningroom;
            ImageView colorOption3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDinningroom);
            if (colorOption3 == null)
                break missingView;
            id = R.id.ivLivingroom;
            ImageView colorOption4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLivingroom);
            if (colorOption4 == null)
                break missingView;
            id = R.id.ibOffice;
            ImageButton colorOption5 = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibOffice);
            if (colorOption5 == null)
                break missingView;
            id = R.id.layoutIconRow;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutIconRow) == null)
                break missingView;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar == null)
                break missingView;
            id = R.id.rvColor;
            RecyclerView colorList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvColor);
            if (colorList == null)
                break missingView;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null)
                break missingView;
            id = R.id.tvLabelName;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLabelName) == null)
                break missingView;
            id = R.id.tvLabelIcon;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLabelIcon) == null)
                break missingView;
            id = R.id.tvLabelColor;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLabelColor) == null)
                break missingView;
            id = R.id.tvLabelCustom;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLabelCustom) == null)
                break missingView;
            id = R.id.tvHintName;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvHintName) == null)
                break missingView;
            id = R.id.tvHintColor;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvHintColor) == null)
                break missingView;
            id = R.id.viewLine1;
            View firstLine = ViewBindings.findChildViewById(view, R.id.viewLine1);
            if (firstLine == null)
                break missingView;
            id = R.id.viewLine2;
            View secondLine = ViewBindings.findChildViewById(view, R.id.viewLine2);
            if (secondLine == null)
                break missingView;
            id = R.id.viewLine3;
            View thirdLine = ViewBindings.findChildViewById(view, R.id.viewLine3);
            if (thirdLine == null)
                break missingView;
            ConstraintLayout root = (ConstraintLayout) view;
            // The binding receives the root plus twenty views, and the argument order must match
            // the ActivityEditBinding constructor.
            binding = new ActivityEditBinding(root, saveButton, colorCard1, colorCard2, colorCard3,
                    colorCard4, colorCard5, modelNameInput, colorOption1, colorOption2, fromRemoteImage,
                    secondaryImage, colorOption3, colorOption4, colorOption5, progressBar,
                    colorList, toolbar, firstLine, secondLine, thirdLine);
            setContentView(root);
            // With no Intent, the name, origin and brand stay null and openedFromRemote stays
            // false.
            Intent getintent = this.getIntent();
            if (getintent != null) {
                this.openedFromRemote = getintent.getBooleanExtra("open activity from remote control activity", false);
                this.modelName = getintent.getStringExtra("extra model name to edit");
                String str = getintent.getStringExtra("extra model origin to edit activity");
                // Without an origin extra, the origin falls back to the model name, which can
                // itself be null.
                this.modelOrigin = str == null ? this.modelName : str;
                this.brandName = getintent.getStringExtra("extra brand name to edit");
            }
            ActivityEditBinding setsetting = binding;
            if (setsetting == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            setsetting.toolbar.setTitle(getString(R.string.edit_remote_title));
            setsetting.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.toolbar_title));
            setsetting.toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
            // Making the toolbar the support action bar is what sends its navigation icon to
            // onOptionsItemSelected as android.R.id.home.
            this.setSupportActionBar(setsetting.toolbar);
            ActionBar setdisplayDisplayOption = getSupportActionBar();
            if (setdisplayDisplayOption != null)
                setdisplayDisplayOption.setDisplayHomeAsUpEnabled(true);
            // These are stored as resource ids and resolved with ContextCompat.getColor in
            // applyColors.
            this.backgroundColor = R.color.color_icon_bg;
            this.strokeColor = R.color.color_stroke;
            this.accentColor = R.color.color_selected;
            // getResourceEntryName returns only the entry part of the name, so the "drawable/"
            // prefix is added to form a type/name path.
            String resource = this.getResources().getResourceEntryName(R.drawable.default_remote);
            Intrinsics.checkNotNullExpressionValue(resource, "getResourceEntryName(...)");
            iconPath = "drawable/".concat(resource);

            iconView = setsetting.colorOption2;
            String name = modelName;
            // The text is set before the text watcher is attached below, so prefilling the name
            // does not fire that watcher.
            if (name != null)
                setsetting.modelNameInput.setText(name);
            if (this.openedFromRemote)
                setsetting.fromRemoteImage.setVisibility(View.VISIBLE);
            // The same listener class is used for eight controls, and each instance gets this
            // activity and a distinct int from 0 to 7.
            setsetting.colorOption2.setOnClickListener(new EditRemoteClickListener(this, 0));
            setsetting.colorOption4.setOnClickListener(new EditRemoteClickListener(this, 1));
            setsetting.colorOption3.setOnClickListener(new EditRemoteClickListener(this, 2));
            setsetting.colorOption1.setOnClickListener(new EditRemoteClickListener(this, 3));
            setsetting.colorOption5.setOnClickListener(new EditRemoteClickListener(this, 4));
            adapter = new ColorAdapter(this, this);
            SpacingDecoration spacingItemDecoration = new SpacingDecoration(this);
            setsetting.colorList.addItemDecoration(spacingItemDecoration);
            RecyclerView setadapter = setsetting.colorList;
            ColorAdapter sadapter = adapter;
            if (sadapter == null)
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            setadapter.setAdapter(sadapter);
            setsetting.fromRemoteImage.setOnClickListener(new EditRemoteClickListener(this, 5));
            setsetting.secondaryImage.setOnClickListener(new EditRemoteClickListener(this, 6));
            setsetting.modelNameInput.addTextChangedListener(new SearchTextWatcher(this, 0));
            setsetting.saveButton.setOnClickListener(new EditRemoteClickListener(this, 7));
            RemoteColorViewModel colorViewModel = getViewModel();
            // The fetch starts before the observers are attached. LiveData delivers its latest
            // value to an observer once it becomes active, so a result that arrives first is not
            // lost.
            BuildersKt.launch(ViewModelKt.getViewModelScope(colorViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchColorsJob(colorViewModel, null));
            MutableLiveData colors = getViewModel().colors;
            EditRemoteCallback callback = new EditRemoteCallback(this, 1);
            // With this activity as owner, updates reach the observer only while the activity is
            // at least started, and the observer is removed when the activity is destroyed.
            colors.observe(this, new LiveDataObserver(callback, 1));
            MutableLiveData selectedColor = getViewModel().selectedColor;
            EditRemoteCallback callback2 = new EditRemoteCallback(this, 2);
            selectedColor.observe(this, new LiveDataObserver(callback2, 1));
            MutableLiveData status = getViewModel().status;
            EditRemoteCallback callback3 = new EditRemoteCallback(this, 0);
            status.observe(this, new LiveDataObserver(callback3, 1));
            return;
        }
        // getResourceName gives the full package:type/entry name of the id whose lookup failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home case still falls through to super, so the return value comes from the
        // superclass rather than being a fixed true.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
