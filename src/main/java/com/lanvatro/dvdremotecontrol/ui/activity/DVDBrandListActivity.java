/*
 * Shows the brand list screen. It starts a background load of brands in the shared view model,
 * observes the resulting states and binds the adapter once data arrives. Typing in the search box
 * filters the adapter on each change, and a brand chosen in the adapter comes back through
 * onBrandSelected to open the next screen. The activity is the listener for the adapter, the
 * search view and the state stream, so all these callbacks run on it. It also builds a feedback
 * dialog that cannot be cancelled.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.dvdremotecontrol.R;

import app.ads.NavigationClickListener;
import app.databinding.DialogBinding;
import app.callback.BrandSelectionListener;
import app.color.ColorViewModel;
import app.color.FetchBrandsSuspend;
import app.color.ListBrandDataState;
import app.edit.DismissClickListener;
import app.edit.InjectorProvider;
import app.ui.adapter.BrandListAdapter;
import app.ui.adapter.DialogClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Brand list: the brands from the database under letter headers, led by the six top-brand
 * buttons, with a search over them and a feedback dialog. Picking a brand opens RemoteTestActivity.
 */
public final class DVDBrandListActivity extends AppCompatActivity implements BrandSelectionListener, SearchView.OnQueryTextListener, Observer {
    /**
     * Created on the first getValue, which happens in onCreate; InjectorProvider supplies the
     * instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new InjectorProvider(this, 4));
    public BrandListAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dvd_brand_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.txt_color));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.adapter = new BrandListAdapter(this);
        // Set before any brand can be chosen, so selections reach onBrandSelected.
        this.adapter.callback = this;
        this.recyclerView = findViewById(R.id.rvBrand);
        this.progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.ivFeedback).setOnClickListener(new NavigationClickListener(this.adapter, 3));
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(this);
        ColorViewModel colorViewModel = (ColorViewModel) this.viewModel.getValue();
        // viewModelScope ties the load to the view model, so it is cancelled when the view model
        // is cleared, not when this activity is recreated. The IO dispatcher keeps the work off
        // the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(colorViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchBrandsSuspend(colorViewModel, null));
        // Registered last, because onChanged uses adapter, recyclerView and progressBar, which
        // must already be assigned.
        colorViewModel.brandStates.observe(this, this);
    }

    /**
     * Each brand state shows or hides the progress bar. A loaded list becomes the adapter's brands,
     * and the adapter is set only then; the fast scroller then reads its sections, which builds the
     * letter rows and shows them.
     */
    @Override
    public final void onChanged(Object value) {
        ListBrandDataState state = (ListBrandDataState) value;
        // Visibility follows isLoading on every state, including states without a result.
        this.progressBar.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
        if (state.result != null) {
            this.adapter.brands = state.result;
            // Setting the adapter each time a result arrives rebinds the list to the new brands. A
            // state with a null result leaves the current list as it is.
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // The adapter's Filter runs the filtering on a worker thread and publishes the result
        // later. An empty query is passed through like any other.
        this.adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView perform its default submit action; the filtering already
        // happened as the text changed.
        return false;
    }

    public final void onBrandSelected(String brand) {
        Intent intent = new Intent(this, RemoteTestActivity.class);
        // A reader of this extra has to use the key "extra brand" exactly.
        intent.putExtra("extra brand", brand);
        startActivity(intent);
    }

    public final void showFeedbackDialog() {
        DialogBinding dialogBinding = DialogBinding.inflate(this.getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.Theme_Timer);
        Window window = dialog.getWindow();
        // Throws if the dialog has no window, before anything else is configured.
        Intrinsics.checkNotNull(window);
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView((ConstraintLayout) dialogBinding.rootLayout);
        // The back key and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        ((ImageButton) dialogBinding.imageButton).setOnClickListener(new DismissClickListener(dialog, 9));
        ((LinearLayout) dialogBinding.linearLayout).setOnClickListener(new DialogClickListener(dialog, dialogBinding, this, 1));
        dialog.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like back. super still runs, and its result is
            // returned.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
