package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import app.core5.Identifiable;

import jvm.Intrinsics;

/**
 * Same contents count as equal items; same id counts as the same item.
 */
public class DiffItemCallback<T extends Identifiable> extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        // Compares the whole items, so any field change triggers a rebind.
        return Intrinsics.a(identifiable, (Identifiable) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        Identifiable newIdentifiable = (Identifiable) newItem;
        // Compares only ids, so an item whose fields changed keeps its position.
        return Intrinsics.a(identifiable.getId(), newIdentifiable.getId());
    }
}
