/*
 * Forwards colour picker selections to EditRemoteActivity.updateItem. Picked colours go to the
 * last item of the activity's list.
 */
package app.edit;

import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;

import java.util.ArrayList;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.ColorEnvelope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a picked hex value, prefixed with "#", to the activity's item list.
 */
public final class PickedColorListener
implements ColorEnvelopeListener {
    public final EditRemoteActivity activity;

    public PickedColorListener(EditRemoteActivity editRemoteActivity) {
        this.activity = editRemoteActivity;
    }

    @Override
    public final void onColorSelected(ColorEnvelope selectionEvent, boolean fromUser) {
        EditRemoteActivity editRemoteActivity = this.activity;
        // This check sits outside the try, so a null envelope throws a NullPointerException to the
        // picker instead of being caught below.
        Intrinsics.checkNotNull(selectionEvent);
        try {
            // A hex of "1A2B3C" becomes "#1A2B3C".
            StringBuilder stringBuilder = new StringBuilder("#");
            stringBuilder.append(selectionEvent.getHexCode());
            String string2 = stringBuilder.toString();
            ArrayList arrayList = editRemoteActivity.items;
            // The picked value goes to the last item of the list
            Integer lastIndex = arrayList != null ? Integer.valueOf(arrayList.size() - 1) : null;
            // A null items list throws here and is caught below. An empty list gives -1 as the
            // index.
            Intrinsics.checkNotNull(lastIndex);
            editRemoteActivity.updateItem(string2, lastIndex);
            return;
        }
        catch (Throwable throwable) {
            // Any failure, including a null list, ends here, and the picked colour does not reach
            // the item.
            ResultKt.createFailure(throwable);
            return;
        }
    }
}
