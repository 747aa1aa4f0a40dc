/*
 * Decides whether APM debug mode is on by reading the debug.instabug.apm.app system property
 * through reflection on android.os.SystemProperties and comparing it with the app's package name.
 * The context and logger are taken from LoggerFactory when the object is created.
 */
package app.diagnostics;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import locator.LoggerFactory;

import reporting.InternalLogger;

public final class ApmDebugFlagChecker {
    public final Context context = LoggerFactory.getContext();
    public final InternalLogger logger = LoggerFactory.getInternalLogger();

    public ApmDebugFlagChecker() {
    }

    // APM debug mode is on when the system property names this app's package.
    public final boolean isApmDebugEnabled() {
        String result = null;
        String currentAppPkg = "";
        // Without a context the package name stays empty, which makes the result false whatever
        // the property holds.
        if (this.context != null) {
            currentAppPkg = this.context.getApplicationContext().getPackageName();
        }
        InternalLogger internalLogger = this.logger;
        // Each reflective failure is logged with its message, or an empty string when the message
        // is null, and leaves result null so the method returns false.
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            try {
                Method method = cls.getDeclaredMethod("get", String.class);
                try {
                    result = (String) method.invoke(null, "debug.instabug.apm.app");
                } catch (IllegalAccessException e) {
                    internalLogger.log(e.getMessage() != null ? e.getMessage() : "", e);
                } catch (InvocationTargetException e) {
                    internalLogger.log(e.getMessage() != null ? e.getMessage() : "", e);
                }
            } catch (NoSuchMethodException e) {
                internalLogger.log(e.getMessage() != null ? e.getMessage() : "", e);
            }
        } catch (ClassNotFoundException e) {
            internalLogger.log(e.getMessage() != null ? e.getMessage() : "", e);
        }
        // For example, a property equal to the package name returns true, while a null result or
        // an empty package name returns false.
        return !currentAppPkg.isEmpty() && currentAppPkg.equals(result);
    }
}
