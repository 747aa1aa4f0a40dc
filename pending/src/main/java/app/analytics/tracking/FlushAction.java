package app.analytics.tracking;

import an.ProfileRepository;
import bp.Unit;

/**
 * An action that asks its delegate to flush.
 *
 * @constructor Creates an action.
 * @param delegate The service that performs the flush.
 */
public final class FlushAction implements Flushable {

    public final ProfileRepository delegate;

    public FlushAction(ProfileRepository delegate) {
        this.delegate = delegate;
    }

    /** Flushes through the delegate. */
    @Override
    public Unit flush() {
        // Nothing checks the delegate, so a null one throws here. Any result from the delegate is
        // dropped.
        this.delegate.flush();
        return Unit.INSTANCE;
    }
}
