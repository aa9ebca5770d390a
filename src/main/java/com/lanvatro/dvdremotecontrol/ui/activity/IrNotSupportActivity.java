/*
 * Inflates a layout holding a toolbar, a progress bar, a status text and a button, checks each
 * child view and wraps the kept ones in an IrActivityBinding before showing it. Inside a guarded
 * block it looks up the consumer IR service and sets up the toolbar's title, colour, back arrow
 * and up navigation. It then attaches a NavigationClickListener to the button. irManager is left
 * null unless the service lookup returns a ConsumerIrManager, and the toolbar's home button takes
 * the user back.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.ads.NavigationClickListener;

import androidx.appcompat.app.ActionBar;

import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.dvdremotecontrol.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import databinding.IrActivityBinding;

/**
 * Screen with a toolbar, a message and a single button. Toolbar setup failures are caught instead
 * of ending onCreate.
 */
public final class IrNotSupportActivity extends AppCompatActivity {
    /**
     * Null when getSystemService returns null or some other type, or when the lookup throws before
     * this is assigned.
     */
    public ConsumerIrManager irManager;
    public IrActivityBinding binding;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_ir_not_support, null, false);
        int id;
        // Looks up every required view; a missing one leaves the block and ends in the exception below.
        missingView:
        {
            // Updated before each lookup, so the exception after the block names the view that was
            // missing.
            id = R.id.btnCheck;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnCheck);
            if (button == null)
                break missingView;
            id = R.id.progressCheck;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressCheck);
            if (progressBar == null)
                break missingView;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null)
                break missingView;
            // tvIrTitle and tvIrInfo are only checked for presence; the binding keeps no field for
            // them.
            id = R.id.tvIrTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvIrTitle) == null)
                break missingView;
            id = R.id.tvStatus;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
            if (messageText == null)
                break missingView;
            id = R.id.tvIrInfo;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvIrInfo) == null)
                break missingView;
            id = R.id.viewLineIr;
            View lineView = ViewBindings.findChildViewById(view, R.id.viewLineIr);
            if (lineView == null)
                break missingView;
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new IrActivityBinding(root, button, progressBar, toolbar, messageText, lineView, 2);
            setContentView(root);
            // A failure in the IR service lookup or the toolbar setup is only caught, and the
            // screen still opens.
            try {
                Object systemService = this.getSystemService(Context.CONSUMER_IR_SERVICE);
                // instanceof is false for null, so a missing service leaves irManager null without
                // throwing.
                irManager = systemService instanceof ConsumerIrManager ? (ConsumerIrManager) systemService : null;
                IrActivityBinding setsetting = binding;
                if (setsetting == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((Toolbar) setsetting.toolbarView).setTitle(getString(R.string.ir_check_title));
                setsetting = binding;
                if (setsetting == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((Toolbar) setsetting.toolbarView).setTitleTextColor(ContextCompat.getColor(this, R.color.toolbar_title));
                setsetting = binding;
                if (setsetting == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((Toolbar) setsetting.toolbarView).setNavigationIcon(R.drawable.baseline_arrow_back_24);
                IrActivityBinding setsupportActionBar1 = binding;
                if (setsupportActionBar1 == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                // toolbarView needs a cast to Toolbar at each use. setSupportActionBar throws
                // IllegalStateException if the window already has an action bar, and the catch
                // below takes that case as well.
                this.setSupportActionBar((Toolbar) setsupportActionBar1.toolbarView);
                ActionBar setdisplayDisplayOption = getSupportActionBar();
                if (setdisplayDisplayOption != null)
                    setdisplayDisplayOption.setDisplayHomeAsUpEnabled(true);
            } catch (Throwable th) {
                // createFailure only wraps the throwable in a result value, which is then
                // discarded, so the error is neither logged nor rethrown.
                ResultKt.createFailure(th);
            }
            // The button listener is set outside the try, so it is attached even when the toolbar
            // setup fails part way.
            IrActivityBinding supportActionBar = binding;
            if (supportActionBar == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            ((AppCompatButton) supportActionBar.buttonView).setOnClickListener(new NavigationClickListener(this, 6));
            return;
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // After going back, the result still comes from the superclass rather than being a fixed
        // true.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
