/*
 * Passes LinkDetails events through one kotlinx Channel: sendEvent puts them in, and observeEvents
 * exposes the same channel as a Flow.
 */
package app.source;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dynamiclinks.LinkDetails;

public final class EventChannelSourceImpl implements EventChannelSource {
    /**
     * Capacity -1 is the library's CONFLATED setting, so a send does not wait for a reader and an
     * unread event is replaced by a newer one.
     */
    public final Channel<LinkDetails> channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);

    @Override
    public Object sendEvent(LinkDetails linkDetails, Continuation<? super Unit> continuation) {
        Object t = channel.send(linkDetails, continuation);
        if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return t;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<LinkDetails> observeEvents() {
        // receiveAsFlow lets each event go to only one collector, even when several collect at
        // once.
        return FlowKt.receiveAsFlow(channel);
    }
}
