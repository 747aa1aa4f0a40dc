/*
 * Stands in for a named logger until a real one is attached. Once the delegate is set, info and
 * warn go to it. Before that, they go to the shared NOP logger if this logger was created after
 * initialization, and otherwise to a QueuedLogger that records events into the queue its factory
 * shares. Identity depends only on the name, so equals and hashCode agree.
 */
package app.logging4;

import app.logging2.Logger2;
import app.logging3.LogEntry;
import app.logging3.LogWriter;
import app.logging3.QueuedLogger;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class SubstituteLogger implements Logger2 {
    public final Queue<LogEntry> eventQueue;
    public Boolean hasLogMethodCache;
    public Method logMethod;
    public final String name;
    public final boolean postInitialization;
    public QueuedLogger recordingLogger;
    /**
     * Volatile, so a delegate set on one thread is seen by logging calls on other threads without
     * locking.
     */
    public volatile Logger2 delegate = null;

    public SubstituteLogger(String name, LinkedBlockingQueue eventQueue, boolean postInitialization) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.postInitialization = postInitialization;
    }

    public final Logger2 resolveLogger() {
        if (this.delegate != null) {
            return this.delegate;
        }
        // A logger created after initialization drops its messages instead of queuing them.
        if (this.postInitialization) {
            return NOPLogger.INSTANCE;
        }
        // The recording logger is created on first use and then reused, so all queued events from
        // this logger come from one QueuedLogger.
        if (this.recordingLogger == null) {
            this.recordingLogger = new QueuedLogger(this, this.eventQueue);
        }
        return this.recordingLogger;
    }

    /**
     * Looks up a public log(LogWriter) method on the delegate only once and caches the answer. The
     * delegate must be non-null at the first call, and the cached answer stays even if the
     * delegate changes later.
     */
    public final boolean hasLogMethod() {
        Boolean bool = this.hasLogMethodCache;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", new Class[]{LogWriter.class});
            this.hasLogMethodCache = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.hasLogMethodCache = Boolean.FALSE;
        }
        return this.hasLogMethodCache.booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so null and any other type both give false.
        if (obj == null || SubstituteLogger.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((SubstituteLogger) obj).name);
    }

    @Override // app.logging2.Logger2
    public final void info(String msg) {
        resolveLogger().info(msg);
    }

    @Override // app.logging2.Logger2
    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // app.logging2.Logger2
    public final void warn(String msg) {
        resolveLogger().warn(msg);
    }
}
