/*
 * Shared CacheWriter of State.Action events, created lazily where BuildStateTask publishes.
 */
package app.report;

import app.events.CacheWriter;

import com.instabug.library.model.State;

public final class StateActionBus extends CacheWriter<State.Action> {
    public static StateActionBus instance = null;
}
