package app.source;

import app.dynamiclinks.LinkDetails;

public final class EventChannelSourceImpl implements EventChannelSource {
    /**
     * A single channel carries all events; each one sent is received once, not broadcast to every
     * observer.
     */
    public final yp.a_2 channel = do_.n_2.c(-1, null, 6);

    @Override
    public Object sendEvent(LinkDetails linkDetails, fp.d_2<? super bp.n_2> continuation) {
        // Send may suspend depending on channel capacity; the suspended marker is passed through
        // to the caller.
        Object t = channel.t(linkDetails, continuation);
        if (t == gp.a_2.COROUTINE_SUSPENDED) {
            return t;
        }
        return bp.n_2.a;
    }

    @Override
    public kotlinx.coroutines.flow.b_2 observeEvents() {
        return new kotlinx.coroutines.flow.b_2<>(channel, false);
    }
}
