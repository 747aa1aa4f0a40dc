/*
 * Builds the parts a UI trace handler uses. These are weakly referenced UiListener and UiHandler
 * instances that point back at this object, a DropDetector given a small-drop threshold read from
 * preferences, the shared session tracker from LoggerFactory and a dedicated executor. All of it
 * is set up in the constructor; the listener and lifecycle callback overrides have empty bodies.
 */
package trace;

import android.content.SharedPreferences;

import config.TraceConfig;

import app.threading2.TaskExecutor;

import locator.LoggerFactory;

import frames.DropDetector;

import lifecycle.LifecycleListener;
import lifecycle.LifecycleObserver;

import reporting.InternalLogger;

import observers.UiEventListener;
import observers.UiHandler;
import observers.UiListener;

import prefs.PreferencesStore;

import session.SessionTracker;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class UiTraceHandler implements UiTraceListener, LifecycleListener, UiEventListener, LifecycleObserver {
    public final Executor executor;
    public WeakReference<UiHandler> handlerRef;
    public WeakReference<UiListener> uiListenerRef;
    public final DropDetector dropDetector;
    public final InternalLogger internalLogger;

    public final SessionTracker sessionTracker;


    public UiTraceHandler(TraceConfig traceConfig, PreferencesStore preferencesStore, InternalLogger internalLogger)
    {
        this.internalLogger = internalLogger;
        this.uiListenerRef = new WeakReference<>(new UiListener(this));
        this.handlerRef = new WeakReference<>(new UiHandler(this));
        // 16700.0 is used when the store has no SharedPreferences or the
        // UI_TRACE_SMALL_DROP_THRESHOLD key is absent.
        float smallDropThreshold = 16700.0f;
        SharedPreferences sharedPreferences = preferencesStore.preferences;
        if (sharedPreferences != null) {
            smallDropThreshold = sharedPreferences.getFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16700.0f);
        }
        this.dropDetector = new DropDetector(this, smallDropThreshold);
        LoggerFactory.initialize();

        this.sessionTracker = LoggerFactory.getSessionTracker();
        synchronized (LoggerFactory.class) {
            // The executor is created while holding the LoggerFactory class lock, the same monitor
            // that static synchronized LoggerFactory methods use.
            this.executor = TaskExecutor.createExecutor("CustomUiTraceHandler");
        }
    }

    @Override
    public final void onFrame(long timestamp) {
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onProgress(int progress) {
    }
}
