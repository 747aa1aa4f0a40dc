// Stand-in for the bug-reporting SDK's plugins manager (com.instabug.library.core.plugin
// .PluginsManager; its artifact is not served): the registered plugins (a_2), initialized with the
// app context by the build, woken on resume and put to sleep on pause. `a` is the lock of the list
// `b`. The plugins are found by class name (PLUGINS); a plugin whose class is not in this build is
// skipped.
package com.instabug.library.core.plugin;

import android.content.Context;

import app.helpers.SdkLogger;

import java.util.ArrayList;

public final class c_2 {
    public static final Object a = new Object();
    public static final ArrayList<a_2> b = new ArrayList<>();
    private static boolean initialized;
    static final String[] PLUGINS = {"com.instabug.bug.BugPlugin", "com.instabug.chat.ChatPlugin",
            "com.instabug.survey.SurveyPlugin", "com.instabug.featuresrequest.FeaturesRequestPlugin",
            "com.instabug.apm.APMPlugin", "announcements.AnnouncementsPlugin"};

    private c_2() {
    }

    /** Initializes every registered plugin with the context. */
    public static void b(Context appContext) {
        synchronized (a) {
            for (int i = 0; !initialized && i < PLUGINS.length; i++) {
                try {
                    b.add((a_2) Class.forName(PLUGINS[i]).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    SdkLogger.logVerbose("Plugin not in this build: " + PLUGINS[i]);
                }
            }
            for (a_2 plugin : b) {
                plugin.init(appContext);
            }
            initialized = true;
        }
        SdkLogger.logDebug("Plugins initialized: " + b.size());
    }

    /** Whether the plugins may be used yet; the caller's name is logged when they may not. */
    public static boolean d(String caller) {
        if (!initialized) {
            SdkLogger.logError("PluginsManager." + caller + " was called before PluginsManager.init() was called");
        }
        return initialized;
    }

    public static void e(Context context) {
        synchronized (a) {
            if (d("wakePlugins()")) {
                for (a_2 plugin : b) {
                    plugin.wake();
                }
            }
        }
    }

    public static void h() {
        synchronized (a) {
            if (d("sleepPlugins()")) {
                for (a_2 plugin : b) {
                    plugin.sleep();
                }
            }
        }
    }

    public static a_2 a(Class<?> pluginClass) {
        synchronized (a) {
            if (d("getXPlugin()")) {
                for (a_2 plugin : b) {
                    if (pluginClass.isInstance(plugin)) {
                        return plugin;
                    }
                }
            }
        }
        return null;
    }
}
