/*
 * Builds the main screen from activity_main. onCreate checks that each required child view exists
 * and wraps them in a DialogRatingBinding. It then wires the toolbar, the drawer toggle, the
 * hidden search field, the remote list adapter and the navigation header rows. Every click target
 * here gets a MainMenuClickListener, told apart by an integer case from 0 to 6. The lazily created
 * ProjectorViewModel starts a FetchProjectorsJob in the background, and its state LiveData is
 * observed with this activity as lifecycle owner, so results reach the UI only while the screen is
 * active. Back closes the task affinity instead of returning to an earlier screen.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import app.ui.adapter.IconAdapter;

import app.databinding.DialogRatingBinding;

import app.callback.NavigationListener;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.ads.MyApplication;
import com.google.android.material.navigation.NavigationView;

import app.edit.StateObserver;
import app.edit.MainMenuClickListener;
import app.edit.DrawerToggleListener;
import app.edit.LiveDataObserver;
import app.edit.InjectorProvider;

import app.color.FetchProjectorsJob;
import app.color.ProjectorViewModel;

import app.helper.ActionHelper;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import databinding.IrActivityBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * onCreate hands the activity itself to IconAdapter (in both argument positions), to every
 * MainMenuClickListener and to StateObserver, so those helpers all hold this one instance.
 */
public final class MainActivity extends AppCompatActivity implements NavigationListener {
    public static final int DEFAULT_VALUE = 0;
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public DialogRatingBinding binding;
    /**
     * Created and attached to rvRemote in onCreate, so it is null until onCreate has run past that
     * point.
     */
    public IconAdapter adapter;
    public float rating;
    /**
     * The first getValue in onCreate creates the view model through InjectorProvider. Later
     * getValue calls return that same instance, so the fetch job and the state observer work on
     * one ProjectorViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(new InjectorProvider(this, 2));
    // </editor-fold>

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat is set up before setContentView and
        // setSupportActionBar are called.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's
        // root itself; setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The layout root must be a DrawerLayout; any other root type fails here with
        // ClassCastException before any child lookup.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.frameAd;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameAd);
        if (frameLayout != null) {
            missingId = R.id.imageEmpty;
            // imageEmpty is only checked for presence; it is not passed into the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageEmpty) != null) {
                missingId = R.id.ivIrCheck;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivIrCheck);
                if (imageView != null) {
                    missingId = R.id.layoutAddRemote;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAddRemote);
                    if (linearLayout != null) {
                        missingId = R.id.navView;
                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navView);
                        if (navigationView != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.rvRemote;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRemote);
                                if (recyclerView != null) {
                                    missingId = R.id.searchView;
                                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                                    if (searchView != null) {
                                        missingId = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tvEmpty;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
                                            if (textView != null) {
                                                missingId = R.id.tvAddRemote;
                                                // tvAddRemote is likewise only checked for presence
                                                // and not kept.
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAddRemote) != null) {
                                                    // The same DrawerLayout fills two constructor slots,
                                                    // because the layout's root is itself the drawer.
                                                    binding = new DialogRatingBinding(drawerLayout, drawerLayout, frameLayout,
                                                            imageView, linearLayout, navigationView, progressBar,
                                                            recyclerView, searchView, toolbar, textView);
                                                    // setContentView runs only after every lookup has
                                                    // succeeded, so a layout that lacks a required view
                                                    // is never shown.
                                                    setContentView(drawerLayout);
                                                    // binding is a public mutable field, so every use
                                                    // rereads it and checks for null. The throw null
                                                    // runs only if
                                                    // throwUninitializedPropertyAccessException
                                                    // returns normally, and it then raises a
                                                    // NullPointerException.
                                                    DialogRatingBinding viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((Toolbar) viewBinding.toolbar).setTitle(this.getString(R.string.app_name));
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((Toolbar) viewBinding.toolbar).setTitleTextColor(ContextCompat.getColor(this, R.color.txt_color));
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The toolbar becomes the support action bar only
                                                    // after its title and title colour are set.
                                                    // getSupportActionBar can return null, hence the
                                                    // guard. Up navigation is turned off on this drawer
                                                    // screen.
                                                    this.setSupportActionBar((Toolbar) viewBinding.toolbar);
                                                    ActionBar actionBar = this.getSupportActionBar();
                                                    if (actionBar != null) {
                                                        actionBar.setDisplayHomeAsUpEnabled(false);
                                                    }

                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The toggle links the drawer to the toolbar; the
                                                    // trailing 0 selects a case inside
                                                    // DrawerToggleListener, where MainFirstActivity
                                                    // passes 1.
                                                    final DrawerToggleListener toggle = new DrawerToggleListener(this,
                                                            (DrawerLayout) viewBinding.drawerLayout, (Toolbar) viewBinding.toolbar, 0);
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    ((DrawerLayout) viewBinding.drawerLayout).addDrawerListener(toggle);
                                                    // Tint the drawer arrow with the text color.
                                                    DrawerArrowDrawable arrowDrawable = toggle.arrowDrawable;
                                                    int color = ContextCompat.getColor(this, R.color.txt_color);
                                                    Paint paint = arrowDrawable.getPaint();
                                                    // The paint is changed and the drawable invalidated
                                                    // only when the colour differs, so an arrow that
                                                    // already has the text colour is not redrawn.
                                                    if (color != paint.getColor()) {
                                                        paint.setColor(color);
                                                        arrowDrawable.invalidateSelf();
                                                    }
                                                    // syncState runs after the listener is attached, so
                                                    // the icon matches the drawer's current open or
                                                    // closed state, including a state restored after
                                                    // recreation.
                                                    toggle.syncState();
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    ((SearchView) viewBinding.searchView).setOnQueryTextListener(new ActionHelper(this, 24));
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    ((SearchView) viewBinding.searchView).setVisibility(View.GONE);
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // The root is made visible explicitly here rather
                                                    // than relying on the layout's initial visibility.
                                                    viewBinding.rootView.setVisibility(View.VISIBLE);
                                                    // The adapter is stored in the field first and then
                                                    // read back for setAdapter, so the field and the
                                                    // RecyclerView hold the same instance.
                                                    this.adapter = new IconAdapter(this, this);
                                                    IconAdapter iconAdapter = this.adapter;
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    ((RecyclerView) viewBinding.recyclerView).setAdapter(iconAdapter);
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // Binds the first header view of the NavigationView
                                                    // with IrActivityBinding, the class
                                                    // MainFirstActivity uses for its whole screen. Its
                                                    // five ConstraintLayout rows get
                                                    // MainMenuClickListener cases 2 to 6.
                                                    IrActivityBinding headerView = IrActivityBinding.bind(
                                                            ((NavigationView) viewBinding.navigationView).getHeaderView(0));
                                                    ((ConstraintLayout) headerView.navigationView).setOnClickListener(new MainMenuClickListener(this, 2));
                                                    ((ConstraintLayout) headerView.toolbar).setOnClickListener(new MainMenuClickListener(this, 3));
                                                    ((ConstraintLayout) headerView.imageView).setOnClickListener(new MainMenuClickListener(this, 4));
                                                    ((ConstraintLayout) headerView.otherImageView).setOnClickListener(new MainMenuClickListener(this, 5));
                                                    ((ConstraintLayout) headerView.drawerLayout).setOnClickListener(new MainMenuClickListener(this, 6));
                                                    Lazy viewModelLazy = this.viewModel;
                                                    // getClass() only dereferences the value, so a null
                                                    // view model from the provider throws
                                                    // NullPointerException here, before the launch.
                                                    ProjectorViewModel projectorViewModel = (ProjectorViewModel) viewModelLazy.getValue();
                                                    projectorViewModel.getClass();
                                                    // The job runs on the IO dispatcher inside
                                                    // viewModelScope, so it is cancelled when the view
                                                    // model is cleared, not when the activity is
                                                    // recreated.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(projectorViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchProjectorsJob(projectorViewModel, null));
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) viewBinding.linearLayout).setOnClickListener(new MainMenuClickListener(this, 0));
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatImageView) viewBinding.imageView).setOnClickListener(new MainMenuClickListener(this, 1));
                                                    // Observation starts after the job has been
                                                    // launched. LiveData hands a newly active observer
                                                    // its latest value, so a result set before this
                                                    // point is still delivered once the activity starts.
                                                    MutableLiveData projectors = ((ProjectorViewModel) viewModelLazy.getValue()).state;
                                                    projectors.observe(this, new LiveDataObserver(new StateObserver(this, 1), 2));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id left in missingId, which
        // becomes the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // The MyApplication flag is reset before leaving. finishAffinity closes this activity and
        // those below it in the task that share its affinity, and super.onBackPressed is not
        // called.
        MyApplication.interFilter = false;
        this.finishAffinity();
    }

}
