/*
 * Default diff rules for the list adapters: two items are the same row when their getId values are
 * equal, and their contents match when the items are equal by equals, with nulls compared through
 * Intrinsics.areEqual.
 */
package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import app.core5.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public class DiffItemCallback<T extends Identifiable> extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        return Intrinsics.areEqual(identifiable, (Identifiable) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Identifiable identifiable = (Identifiable) oldItem;
        Identifiable newIdentifiable = (Identifiable) newItem;
        return Intrinsics.areEqual(identifiable.getId(), newIdentifiable.getId());
    }
}
