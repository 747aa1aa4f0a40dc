/*
 * Sends all logging through one static lock. log() turns the tag into a name and prefixes it with
 * "IB-", then writes it to the static sink together with the time and the current thread name;
 * with no sink set, the call returns quietly. log() and each level method call
 * SettingsReader.getInstance() inside a try. Any exception there or in the sink goes to Logcat
 * instead of being thrown.
 */
package app.helpers;

import android.util.Log;

import app.settings3.SettingsReader;
import logging.LogSink;

import java.io.Serializable;

public final class SdkLogger {

    public static final SdkLogger INSTANCE = new SdkLogger();
    /**
     * Shared monitor for every method here, so sink writes from different threads never
     * interleave.
     */
    public static final Object lock = new Object();
    /**
     * Stays null until it is assigned elsewhere; while it is null, log() writes nothing.
     */
    public static LogSink sink;

    public static void log(Serializable tag, String message) {
        synchronized (lock) {
            // A null message is dropped before any settings access.
            if (message == null) return;
            try {
                SettingsReader.getInstance();
                if (sink == null) return;
                String tagString = "";
                // The String "Chat" gives "IB-Chat", Foo.class gives "IB-Foo", and any other
                // object gives its class's simple name. A null tag throws here and is caught
                // below.
                if (tag instanceof String) tagString = (String) tag;
                else if (tag instanceof Class) tagString = ((Class<?>) tag).getSimpleName();
                else tagString = tag.getClass().getSimpleName();

                tagString = "IB-" + tagString;
                // The thread name is passed as the sink's process text.
                String processText = Thread.currentThread().getName();
                sink.write(System.currentTimeMillis(), tagString, message, processText);
            } catch (Exception e) {
                // Failures go to Logcat with the stack trace instead of reaching the caller.
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }

    // The level methods below only touch the settings; only log() writes to the sink.
    public static void logDebug(String log) {
        synchronized (lock) {
            if (log == null) return;
            try {
                SettingsReader.getInstance();
            } catch (Exception e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }

    public static void logVerbose(String log) {
        synchronized (lock) {
            if (log == null) return;
            try {
                SettingsReader.getInstance();
            } catch (Exception e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }

    public static void logError(String log) {
        synchronized (lock) {
            if (log == null) return;
            try {
                SettingsReader.getInstance();
            } catch (Exception e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }

    public static void logWarning(String log) {
        synchronized (lock) {
            if (log == null) return;
            try {
                SettingsReader.getInstance();
            } catch (Exception e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }

    public static void logInfo(String log) {
        synchronized (lock) {
            if (log == null) return;
            try {
                SettingsReader.getInstance();
            } catch (Exception e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }

    public static void logTrace(String log) {
        synchronized (lock) {
            if (log == null) return;
            try {
                SettingsReader.getInstance();
            } catch (Exception e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        }
    }
}
