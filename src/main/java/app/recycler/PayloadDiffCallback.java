package app.recycler;

import app.core5.Identifiable;

import stdlib.ParseResult;

/**
 * Hands old and new items together as the change payload for partial rebinds.
 */
public final class PayloadDiffCallback<T extends Identifiable> extends DiffItemCallback {
    @Override
    public final Object c(Object oldItem, Object newItem) {
        return new ParseResult<>((Identifiable) oldItem, (Identifiable) newItem);
    }
}
