// Stand-in for the bug-reporting SDK's APM service locator (its artifact is not served): the one
// settings, session storage, session manager, trace configuration and trace store of the process,
// made on first use with the SDK's application context, the named executors, and the listeners
// told of each new APM session (sessionListeners, made lazily by its users).
package locator;

import android.content.Context;

import java.util.concurrent.Executor;

import apmsettings.ApmSettingsImpl;
import app.actions3.AppContext;
import app.threading2.TaskExecutor;
import collections.ListenerRegistry;
import config.TraceConfigImpl;
import crash.SessionController;
import crash.SessionManager;
import reporting.InternalLogger;
import sessionstorage.LoggerHolder;
import sessionstorage.SessionStorageImpl;
import sink.TraceSink;
import store.TraceStore;

public final class LoggerFactory {
    public static ListenerRegistry sessionListeners;
    /** Told when a traced activity stops or gets the focus; none unless one is set. */
    public static volatile Object foregroundListener;

    private static ApmSettingsImpl settings;
    private static SessionStorageImpl sessionStorage;
    private static SessionManager sessionManager;
    private static TraceConfigImpl traceConfig;
    private static TraceStore traceStore;
    private static TraceSink traceSink;
    private static InternalLogger logger;

    private LoggerFactory() {
    }

    public static Context getContext() {
        return AppContext.context;
    }

    public static synchronized InternalLogger getInternalLogger() {
        if (logger == null) {
            logger = new InternalLogger();
        }
        return logger;
    }

    public static synchronized ApmSettingsImpl getSettings() {
        if (settings == null) {
            settings = new ApmSettingsImpl(getContext());
        }
        return settings;
    }

    public static synchronized SessionStorageImpl getSessionStorage() {
        if (sessionStorage == null) {
            sessionStorage = new SessionStorageImpl();
        }
        return sessionStorage;
    }

    public static synchronized SessionController getSessionController() {
        if (sessionManager == null) {
            LoggerHolder logger = new LoggerHolder();
            sessionManager = new SessionManager(getSettings(), getSessionStorage(), logger, getInternalLogger());
        }
        return sessionManager;
    }

    public static synchronized TraceConfigImpl getTraceConfig() {
        if (traceConfig == null) {
            traceConfig = new TraceConfigImpl(getSettings());
        }
        return traceConfig;
    }

    public static synchronized TraceStore getTraceStore() {
        if (traceStore == null) {
            traceStore = new TraceStore(getSessionStorage(), getInternalLogger());
        }
        return traceStore;
    }

    public static synchronized TraceSink getTraceSink() {
        if (traceSink == null) {
            traceSink = new TraceSink();
        }
        return traceSink;
    }

    /** Makes the settings and the session manager, which the UI-trace handler relies on. */
    public static void initialize() {
        getSessionController();
    }

    public static session.SessionTracker getSessionTracker() {
        return getSessionController();
    }

    public static Object getForegroundListener() {
        return foregroundListener;
    }

    public static Executor getExecutor(String name) {
        return TaskExecutor.getSingleThreadExecutor(name);
    }
}
