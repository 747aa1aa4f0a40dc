/*
 * Attaches a suppressed throwable to a target, choosing between Throwable.addSuppressed and the
 * inherited PlatformImplementations path by Android SDK level. The nested holder reads that level
 * once, by reflection.
 */
package compat.throwable;

import java.lang.reflect.Field;

import ip.PlatformImplementations;

import np.Intrinsics;

public class SuppressiveErrorHandler extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable target, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(target, "cause");
        Intrinsics.checkNotNullParameter(suppressed, "exception");
        Integer sdk = AndroidSdk.sdkInt;
        // Unknown SDK levels and API 19+ support suppressed exceptions natively
        if (sdk == null || sdk >= 19) {
            target.addSuppressed(suppressed);
        } else {
            super.addSuppressed(target, suppressed);
        }
    }

    public static final class AndroidSdk {

        public static final Integer sdkInt;

        static {
            Integer sdk = null;
            try {
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object value = field.get(null);
                if (value instanceof Integer) sdk = (Integer) value;
            } catch (Throwable ignored) {}
            // Stays null when the Build class is absent, the field is missing or not an Integer,
            // or the level is zero or negative, so non-Android runtimes take the native branch.
            sdkInt = (sdk != null && sdk > 0) ? sdk : null;
        }
    }
}
