/*
 * Function1 class whose kind, fixed at construction, picks one of three observer bodies for
 * EditRemoteActivity. Every call returns Unit. The bodies read and write the activity's binding,
 * adapter, items and colorHex, and PickedColorListener also uses items when it calls updateItem.
 */
package app.edit;

import android.content.Intent;
import android.widget.Toast;

import app.color.ColorDefaultDataState;
import app.model.ColorDefaultEntity;

import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.prefs.PreferencesStore;

/**
 * Observer bodies of the edit screen; kind picks the action. 0: a failed save shows its text.
 * 1: the loaded colours fill the list, with the progress bar up while loading; while no colour
 * is picked, the selected swatch's colour is taken. Any other kind:
 * after a save the "save data" preference is set and MainActivity takes over.
 */
public final class EditRemoteCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final EditRemoteActivity activity;

    public final int kind;

    public EditRemoteCallback(EditRemoteActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EditRemoteActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // A null value, such as a cleared error, shows nothing.
                if (value != null) {
                    Toast.makeText(activity, (String) value, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                ColorDefaultDataState state = (ColorDefaultDataState) value;
                // 0 and 8 are View.VISIBLE and View.GONE. The bar follows every state, even one
                // that has no result yet.
                activity.binding.progressBar.setVisibility(state.isLoading ? 0 : 8);
                if (state.result != null) {
                    // The result is copied into a new ArrayList, so later item updates change the
                    // activity's copy and not the state's list.
                    activity.items = new ArrayList(state.result);
                    activity.adapter.submitList(activity.items);
                    // Until a swatch is picked, the colour is the one the adapter shows selected.
                    if (activity.colorHex == null) {
                        // The colour is taken only the first time, while colorHex is null. If
                        // selectedColor is 0, the first row's colour is used. The index must lie
                        // within the loaded list.
                        activity.colorHex = ((ColorDefaultEntity) activity.items.get(activity.adapter.selectedColor)).color;
                    }
                }
                break;
            }
            default: {
                // The preference store is created lazily with this activity as its context and
                // shared through the static instance.
                if (PreferencesStore.instance == null) {
                    PreferencesStore.instance = new PreferencesStore(activity, 0);
                }
                PreferencesStore store = PreferencesStore.instance;
                if (store != null) {
                    store.putBoolean("save data", true);
                }
                // Any kind other than 0 and 1 lands here; the value passed in is not read.
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP removes the screens above an existing MainActivity in the task.
                // finish() then takes the edit screen out of the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
