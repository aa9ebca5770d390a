/*
 * Shows a test screen for one brand. onCreate binds a progress bar, toolbar, tab layout and view
 * pager from activity_remote_test and reads the brand from the launching intent. When a brand is
 * present, it starts FetchModelsByBrandSuspend on the IO dispatcher in the ColorViewModel's scope.
 * Five LiveData streams of that view model are observed with this activity as lifecycle owner,
 * each routed to TestActionListener by a case from 0 to 4. The toolbar's home icon goes back
 * through onBackPressed, and showInfoDialog opens a dialog that only its own two buttons can act
 * on.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import app.ui.adapter.DialogClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.dvdremotecontrol.R;
import app.helper.MultiHolder;
import com.google.android.material.tabs.TabLayout;

import app.databinding.DialogBinding;

import app.edit.DismissClickListener;
import app.edit.InjectorProvider;
import app.edit.TestActionListener;
import app.edit.LiveDataObserver;

import app.color.ColorViewModel;
import app.color.FetchModelsByBrandSuspend;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RemoteTestActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public MultiHolder binding;
    /**
     * Resolved on first getValue; every later getValue in onCreate returns the same
     * ColorViewModel, so the fetch and all five observers share one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new InjectorProvider(this, 4));
    public List pagerItems;
    /**
     * Null when the intent has no "extra brand" string or reading it failed; in that case onCreate
     * skips the fetch.
     */
    public String brand;
    // </editor-fold>

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root once all four children are
        // found.
        View view = getLayoutInflater().inflate(R.layout.activity_remote_test, null, false);
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.progressBar;
        // Lookups run in the order progressBar, toolbar, tabLayout, viewPager, and the first null
        // stops the chain.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        // The root is cast only after its children are found; a root other than
                        // ConstraintLayout fails here with ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        binding = new MultiHolder(rootLayout, progressBar, toolbar, tabLayout, viewPager);
                        setContentView(rootLayout);

                        // Any failure while reading the extra goes to createFailure and leaves brand null,
                        // so the screen still opens without a brand.
                        try {
                            Intent intent = this.getIntent();
                            if (intent != null)
                                this.brand = intent.getStringExtra("extra brand");
                        } catch (Throwable e) {
                            // createFailure only builds a Result value, which is discarded here,
                            // so the exception goes no further.
                            ResultKt.createFailure(e);
                        }

                        MultiHolder viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Toolbar) viewBinding.v).setTitle(this.getString(R.string.test_remote));
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Toolbar) viewBinding.v).setTitleTextColor(ContextCompat.getColor(this, R.color.txt_color));
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Toolbar) viewBinding.v).setNavigationIcon(R.drawable.ic_back);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Home-as-up is enabled so that a tap on the back icon arrives in
                        // onOptionsItemSelected as android.R.id.home.
                        this.setSupportActionBar((Toolbar) viewBinding.v);
                        ActionBar actionBar = this.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }

                        String brand1 = this.brand;
                        Lazy viewModelLazy = this.viewModel;
                        // With a null brand no fetch is started, but the observers below are still
                        // registered.
                        if (brand1 != null) {
                            ColorViewModel colorViewModel = (ColorViewModel) viewModelLazy.getValue();
                            colorViewModel.getClass();
                            // getClass() throws NullPointerException for a null view model before
                            // the launch. The job runs in viewModelScope, so it outlives an
                            // activity recreation and ends when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(colorViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchModelsByBrandSuspend(colorViewModel, brand1, null));
                        }

                        // Every observer uses this activity as owner, so callbacks run only while
                        // it is at least started and are removed when it is destroyed.
                        MutableLiveData remoteList = ((ColorViewModel) viewModelLazy.getValue()).remoteList;
                        remoteList.observe(this, new LiveDataObserver(new TestActionListener(this, 0), 4));
                        MutableLiveData loadingState = ((ColorViewModel) viewModelLazy.getValue()).loadingState;
                        loadingState.observe(this, new LiveDataObserver(new TestActionListener(this, 1), 4));
                        MutableLiveData errorState = ((ColorViewModel) viewModelLazy.getValue()).errorState;
                        errorState.observe(this, new LiveDataObserver(new TestActionListener(this, 2), 4));
                        // The pages' next and previous keys (ButtonClickListener 1, 2 and 4) move
                        // the pager: TestActionListener cases 3 and 4.
                        ((ColorViewModel) viewModelLazy.getValue()).defaultStates.observe(this, new LiveDataObserver(new TestActionListener(this, 3), 4));
                        ((ColorViewModel) viewModelLazy.getValue()).projectorStates.observe(this, new LiveDataObserver(new TestActionListener(this, 4), 4));
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // After onBackPressed, the item still goes to super, and super's return value is what this
        // method returns.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the info dialog. It is not called from onCreate, so it runs only when other
     * code invokes it on this activity.
     */
    public final void showInfoDialog() {
        DialogBinding dialogBinding = DialogBinding.inflate(this.getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.Theme_Timer);
        Window window = dialog.getWindow();
        // checkNotNull throws if the dialog has no window, before the background is set.
        Intrinsics.checkNotNull(window);
        // A transparent window background means only the dialog layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView((ConstraintLayout) dialogBinding.rootLayout);
        // Back presses and outside touches do not close the dialog, so imageButton
        // (DismissClickListener) and linearLayout (DialogClickListener) are the only ways to act
        // on it.
        dialog.setCancelable(false);
        ((ImageButton) dialogBinding.imageButton).setOnClickListener(new DismissClickListener(dialog, 8));
        ((LinearLayout) dialogBinding.linearLayout).setOnClickListener(new DialogClickListener(dialog, dialogBinding, this, 6));
        // Both listeners are attached before show, so the dialog is interactive as soon as it
        // appears.
        dialog.show();
    }

}
