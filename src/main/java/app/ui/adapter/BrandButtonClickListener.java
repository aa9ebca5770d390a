/*
 * Handles a click on one of the six brand buttons in a BrandViewHolder row. It reads that button's
 * label, trims it and passes it to the adapter's brand-selection callback. The index picks the
 * button: 0 to 4 map to button1 through button5, and every other value falls through to button6.
 * The label is read from the holder's binding at click time, so a rebound row reports whatever
 * text the button shows at that moment. If the adapter has no callback set, the click is ignored.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.callback.BrandSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import kotlin.text.StringsKt;

public final class BrandButtonClickListener implements View.OnClickListener {
    // Which of the six brand buttons in the row was clicked.
    public final int index;
    /**
     * Supplies the callback. It is read on each click, so setting or clearing it later changes
     * what existing listeners do.
     */
    public final BrandListAdapter adapter;
    /**
     * Holds the binding whose buttons supply the label text.
     */
    public final BrandViewHolder holder;

    /**
     * Nothing is validated here. A negative or out-of-range index is not rejected and ends up in
     * the button6 branch.
     */
    public BrandButtonClickListener(BrandListAdapter adapter, BrandViewHolder holder, int i) {
        this.index = i;
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Each case repeats the same steps for its own button: check that adapter and
                // holder are non-null, read the callback, and return early when it is null.
                final BrandListAdapter outer = adapter;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final BrandViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BrandSelectionListener brandSelectionListener = outer.callback;
                if (brandSelectionListener != null) {
                    // The label goes through StringsKt.trim before it is passed on. The callback
                    // must be a DVDBrandListActivity, or the cast fails.
                    String brand = StringsKt.trim(((AppCompatButton) viewHolder.binding.button1).getText().toString()).toString();
                    ((DVDBrandListActivity) brandSelectionListener).onBrandSelected(brand);
                    return;
                }
                return;
            }
            case 1: {
                final BrandListAdapter outer = adapter;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final BrandViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BrandSelectionListener brandSelectionListener2 = outer.callback;
                if (brandSelectionListener2 != null) {
                    // Only the outer whitespace is removed; for example, a label of " A B "
                    // reaches onBrandSelected as "A B".
                    String brand2 = StringsKt.trim(((AppCompatButton) viewHolder.binding.button2).getText().toString()).toString();
                    ((DVDBrandListActivity) brandSelectionListener2).onBrandSelected(brand2);
                    return;
                }
                return;
            }
            case 2: {
                final BrandListAdapter outer = adapter;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final BrandViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BrandSelectionListener brandSelectionListener3 = outer.callback;
                if (brandSelectionListener3 != null) {
                    String brand3 = StringsKt.trim(((AppCompatButton) viewHolder.binding.button3).getText().toString()).toString();
                    ((DVDBrandListActivity) brandSelectionListener3).onBrandSelected(brand3);
                    return;
                }
                return;
            }
            case 3: {
                final BrandListAdapter outer = adapter;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final BrandViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BrandSelectionListener brandSelectionListener4 = outer.callback;
                if (brandSelectionListener4 != null) {
                    String brand4 = StringsKt.trim(((AppCompatButton) viewHolder.binding.button4).getText().toString()).toString();
                    ((DVDBrandListActivity) brandSelectionListener4).onBrandSelected(brand4);
                    return;
                }
                return;
            }
            case 4: {
                final BrandListAdapter outer = adapter;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final BrandViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BrandSelectionListener brandSelectionListener5 = outer.callback;
                if (brandSelectionListener5 != null) {
                    String brand5 = StringsKt.trim(((AppCompatButton) viewHolder.binding.button5).getText().toString()).toString();
                    ((DVDBrandListActivity) brandSelectionListener5).onBrandSelected(brand5);
                    return;
                }
                return;
            }
            // Reached for index 5 and for any value outside 0 to 4, so this branch is also the
            // fallback.
            default: {
                final BrandListAdapter outer = adapter;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                final BrandViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BrandSelectionListener brandSelectionListener6 = outer.callback;
                if (brandSelectionListener6 != null) {
                    String brand6 = StringsKt.trim(((AppCompatButton) viewHolder.binding.button6).getText().toString()).toString();
                    ((DVDBrandListActivity) brandSelectionListener6).onBrandSelected(brand6);
                    return;
                }
                return;
            }
        }
    }
}
