/*
 * Handles clicks for several list rows and one dialog through a single View.OnClickListener, where
 * the integer kind picks the action and decides how owner and extra are cast. Kind 0 forwards a
 * brand title to the brand-list callback. Kind 1 hands a saved remote's brand and model names to
 * ActionHelper's internet check. Kind 2 launches a key press on an IO coroutine scope. Any other
 * kind deletes the edited remote and closes a dialog. Each branch checks its cast inputs with
 * Intrinsics, so a null owner or extra throws when clicked rather than when the listener is built.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.callback.BrandSelectionListener;
import app.color.RemoteColorViewModel;
import app.color.DeleteRemoteCoroutine;
import app.edit.KeyPressCoroutine;
import app.model.RemoteModel;
import app.remote.ui.RemoteButtonsFragment;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import app.helper.MultiHolder;

import app.helper.ActionHelper;

import app.command.SendCommandCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * The object whose state the action reads: a BrandListAdapter for kind 0, an IconAdapter for
     * 1, a TextAdapter for 2 and an EditRemoteActivity for any other kind. A mismatch fails with
     * ClassCastException at click time.
     */
    public final Object owner;
    /**
     * Per-click data paired with owner: the brand title String for kind 0, a RemoteModel for 1,
     * the key text String for 2, and the Dialog to dismiss for any other kind.
     */
    public final Object extra;

    /**
     * The arguments are stored without checks, so a wrong type or a null only shows up in onClick.
     */
    public ActionClickListener(Object owner, int i, Object obj) {
        this.kind = i;
        this.owner = owner;
        this.extra = obj;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                BrandListAdapter adapter = (BrandListAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String titleBrand = (String) extra;
                Intrinsics.checkNotNullParameter(titleBrand, "$titleBrand");
                BrandSelectionListener brandSelectionListener = adapter.callback;
                // A null callback makes the click do nothing. A set callback must be a
                // DVDBrandListActivity, or the cast fails.
                if (brandSelectionListener != null) {
                    ((DVDBrandListActivity) brandSelectionListener).onBrandSelected(titleBrand);
                    return;
                }
                return;
            }
            case 1: {
                IconAdapter adapter1 = (IconAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                RemoteModel remoteModel = (RemoteModel) extra;
                Intrinsics.checkNotNullParameter(remoteModel, "$it");
                String brand = remoteModel.brand;
                String modelName = remoteModel.modelName;
                // The listener must be a MainActivity, and the getClass call below throws if it is
                // null.
                MainActivity activity = (MainActivity) adapter1.listener;
                activity.getClass();
                Intrinsics.checkNotNullParameter(brand, "brand");
                Intrinsics.checkNotNullParameter(modelName, "modelName");
                String modelNameOrigin = remoteModel.modelNameOrigin;
                Intrinsics.checkNotNullParameter(modelNameOrigin, "modelNameOrigin");
                // The three names are bundled with the activity into a MultiHolder and passed to
                // checkInternetExist. This branch does nothing further after that call.
                new ActionHelper(13, false).checkInternetExist(activity, new MultiHolder(activity, brand, modelName, modelNameOrigin, 24));
                return;
            }
            case 2: {
                TextAdapter adapter2 = (TextAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                String text = (String) extra;
                Intrinsics.checkNotNullParameter(text, "$it");
                RemoteButtonsFragment controller = adapter2.listener;
                controller.getClass();
                // KeyPressCoroutine carries the controller and the key text, and
                // SendCommandCoroutine wraps it as the body of the launched coroutine.
                KeyPressCoroutine action = new KeyPressCoroutine(controller, text, null, 1);
                // The key press is launched on a scope built from Dispatchers.getIO(), so the send
                // does not run inside the click handler.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCommandCoroutine(action, null));
                return;
            }
            default: {
                EditRemoteActivity activity = (EditRemoteActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The model name and its origin must both be set before anything is deleted. If
                // either is null, the dialog is still dismissed, but nothing is deleted.
                if (activity.modelName != null && activity.modelOrigin != null) {
                    RemoteColorViewModel viewModel = activity.getViewModel();
                    String modelName = activity.modelName;
                    Intrinsics.checkNotNull(modelName);
                    // The entity to delete is looked up by modelName alone. The
                    // checkNotNullParameter below throws if the lookup returns null, before any
                    // coroutine starts.
                    RemoteModel projectorSaveColorEntity = viewModel.findByModelName(modelName);
                    RemoteColorViewModel viewModel2 = activity.getViewModel();
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(projectorSaveColorEntity, "projectorSaveColorEntity");
                    // The delete runs as a launched coroutine, and the dismiss below does not wait
                    // for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRemoteCoroutine(viewModel2, projectorSaveColorEntity, null));
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
