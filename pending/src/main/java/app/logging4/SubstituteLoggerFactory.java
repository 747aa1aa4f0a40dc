/*
 * Hands out one SubstituteLogger per name, creating it on the first request and returning the same
 * instance afterward; all of them share one event queue. Each logger copies postInitialization
 * when it is created, so changing the flag affects only loggers created later.
 */
package app.logging4;

import app.logging2.ILoggerFactory;
import app.logging2.Logger2;
import app.logging3.LogEntry;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class SubstituteLoggerFactory implements ILoggerFactory {
    public boolean postInitialization = false;
    public final HashMap loggers = new HashMap();
    public final LinkedBlockingQueue<LogEntry> eventQueue = new LinkedBlockingQueue<>();

    @Override // app.logging2.ILoggerFactory
    public final synchronized Logger2 getLogger(String name) {
        SubstituteLogger logger;
        logger = (SubstituteLogger) this.loggers.get(name);
        if (logger == null) {
            logger = new SubstituteLogger(name, this.eventQueue, this.postInitialization);
            this.loggers.put(name, logger);
        }
        return logger;
    }
}
