/*
 * Keeps the default id-and-equals diffing and gives each changed item a payload Pair of its old
 * and new versions.
 */
package app.recycler;

import app.core5.Identifiable;

import kotlin.Pair;

public final class PayloadDiffCallback<T extends Identifiable> extends DiffItemCallback {
    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return new Pair<>((Identifiable) oldItem, (Identifiable) newItem);
    }
}
