/*
 * Tells RecyclerView's DiffUtil whether two list items are the same entry and whether their
 * contents changed, with kind choosing the type to cast to. Kind 0 compares DVDBrandEntity values,
 * 1 compares ColorDefaultEntity, 2 compares RemoteModel, and any other kind compares plain
 * Strings.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import app.model.ColorDefaultEntity;
import app.model.DVDBrandEntity;
import app.model.RemoteModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    // Selects which item type this callback compares.
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                return ((DVDBrandEntity) obj).equals((DVDBrandEntity) obj2);
            }
            case 1: {
                return ((ColorDefaultEntity) obj).equals((ColorDefaultEntity) obj2);
            }
            case 2: {
                return ((RemoteModel) obj).equals((RemoteModel) obj2);
            }
            default: {
                return ((String) obj).equals((String) obj2);
            }
        }
    }
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                DVDBrandEntity oldItem = (DVDBrandEntity) obj;
                DVDBrandEntity newItem = (DVDBrandEntity) obj2;
                return Intrinsics.areEqual(oldItem.brand, newItem.brand);
            }
            case 1: {
                ColorDefaultEntity oldItem2 = (ColorDefaultEntity) obj;
                ColorDefaultEntity newItem2 = (ColorDefaultEntity) obj2;
                return oldItem2.id == newItem2.id;
            }
            case 2: {
                RemoteModel oldItem3 = (RemoteModel) obj;
                RemoteModel newItem3 = (RemoteModel) obj2;
                return oldItem3.id == newItem3.id;
            }
            default: {
                return ((String) obj).equals((String) obj2);
            }
        }
    }
}
