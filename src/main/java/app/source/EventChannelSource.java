package app.source;

import app.dynamiclinks.LinkDetails;

/**
 * One-way stream of link events from senders to observers.
 */
public interface EventChannelSource {
    Object sendEvent(LinkDetails linkDetails, fp.d_2<? super bp.n_2> continuation);

    kotlinx.coroutines.flow.b_2 observeEvents();
}
