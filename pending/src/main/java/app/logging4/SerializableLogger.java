/*
 * Base for serializable loggers: when one is deserialized, readResolve replaces it with the
 * factory's logger for the same name.
 */
package app.logging4;

import app.logging2.Logger2;
import app.logging2.LoggerFactory;

import java.io.Serializable;

public abstract class SerializableLogger implements Logger2, Serializable {
    @Override // app.logging2.Logger2
    public String getName() {
        return null;
    }

    public Object readResolve() {
        Logger2 resolvedLogger = LoggerFactory.getLogger(getName());
        return resolvedLogger;
    }
}
