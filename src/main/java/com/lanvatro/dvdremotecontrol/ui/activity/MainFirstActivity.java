/*
 * Builds a drawer screen from activity_main_first that has an add button and an IR check button
 * but no list or search field. onCreate verifies the required children, wraps them in an
 * IrActivityBinding, and then sets up the toolbar and drawer toggle the same way MainActivity
 * does. Clicks go through MainFirstClickListener cases 0 to 5, except one header row that gets a
 * NoOpClickListener. No view model or background work is started. Back clears the MyApplication
 * flag and finishes the task affinity.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import androidx.appcompat.app.ActionBar;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.ads.MyApplication;
import com.google.android.material.navigation.NavigationView;

import app.edit.MainFirstClickListener;
import app.edit.NoOpClickListener;
import app.edit.DrawerToggleListener;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import databinding.IrActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainFirstActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    // <editor-fold defaultstate="collapsed" desc="Properties">
    public IrActivityBinding binding;
    public float rating;
    // </editor-fold>

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and setSupportActionBar below.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main_first, null, false);
        // A layout root other than DrawerLayout fails here with ClassCastException before any
        // child lookup.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.ivAdd;
        // The lookup order is ivAdd, ivIrCheck, navView, toolbar, tvAddHint, and missingId always
        // names the lookup currently being tried.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAdd);
        if (imageView != null) {
            missingId = R.id.ivIrCheck;
            AppCompatImageView otherImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivIrCheck);
            if (otherImageView != null) {
                missingId = R.id.navView;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navView);
                if (navigationView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.tvAddHint;
                        // tvAddHint is only checked for presence and is not stored in the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAddHint) != null) {
                            // The DrawerLayout fills two slots because the root is the drawer; the
                            // trailing 3 is passed straight to IrActivityBinding's constructor.
                            binding = new IrActivityBinding(drawerLayout, drawerLayout, imageView, otherImageView,
                                    navigationView, toolbar, 3);
                            // The content view is set only after all five lookups have succeeded.
                            setContentView(drawerLayout);
                            // binding is a public mutable field, so each use rereads it and checks
                            // for null. The throw null runs only if
                            // throwUninitializedPropertyAccessException returns normally.
                            IrActivityBinding viewBinding = this.binding;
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
                            this.setSupportActionBar((Toolbar) viewBinding.toolbar);
                            ActionBar actionBar = this.getSupportActionBar();
                            // getSupportActionBar can return null, hence the guard; up navigation
                            // is off on this drawer screen.
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(false);
                            }

                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Same toggle class as MainActivity, but with case 1 instead of 0.
                            final DrawerToggleListener toggle = new DrawerToggleListener(this,
                                    (DrawerLayout) viewBinding.drawerLayout, (Toolbar) viewBinding.toolbar, 1);
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ((DrawerLayout) viewBinding.drawerLayout).addDrawerListener(toggle);
                            // Tint the drawer arrow with the text color.
                            DrawerArrowDrawable drawer = toggle.arrowDrawable;
                            int color = ContextCompat.getColor(this, R.color.txt_color);
                            Paint paint = drawer.getPaint();
                            // The arrow is repainted only when its colour actually changes.
                            if (color != paint.getColor()) {
                                paint.setColor(color);
                                drawer.invalidateSelf();
                            }
                            // syncState runs after the listener is registered, so the icon
                            // reflects the drawer's current state, including one restored after
                            // recreation.
                            toggle.syncState();
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The navigation header is bound with the same binding class as the
                            // screen. Its rows get MainFirstClickListener cases 2, 3, 4 and 5.
                            IrActivityBinding headerView = IrActivityBinding.bind(
                                    ((NavigationView) viewBinding.navigationView).getHeaderView(0));
                            ((ConstraintLayout) headerView.navigationView).setOnClickListener(new MainFirstClickListener(this, 2));
                            ((ConstraintLayout) headerView.toolbar).setOnClickListener(new MainFirstClickListener(this, 3));
                            ((ConstraintLayout) headerView.imageView).setOnClickListener(new MainFirstClickListener(this, 4));
                            ((ConstraintLayout) headerView.otherImageView).setOnClickListener(new NoOpClickListener());
                            ((ConstraintLayout) headerView.drawerLayout).setOnClickListener(new MainFirstClickListener(this, 5));
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatImageView) viewBinding.imageView).setOnClickListener(new MainFirstClickListener(this, 0));
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatImageView) viewBinding.otherImageView).setOnClickListener(new MainFirstClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // The exception message carries the full resource name of the first view that was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Same exit as MainActivity: the flag is reset, the task affinity is finished and
        // super.onBackPressed is skipped.
        MyApplication.interFilter = false;
        this.finishAffinity();
    }

}
