/*
 * Declares a one-way event pipe: sendEvent suspends to deliver a LinkDetails, and observeEvents
 * returns the events as a Flow.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.dynamiclinks.LinkDetails;

public interface EventChannelSource {
    Object sendEvent(LinkDetails linkDetails, Continuation<? super Unit> continuation);

    Flow<LinkDetails> observeEvents();
}
