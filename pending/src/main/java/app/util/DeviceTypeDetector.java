/*
 * Collects several small callbacks and static lookups. It classifies the device form factor from
 * package-manager features, reports whether a cursor has rows, hands JSON reading to another
 * reader and ignores reported exceptions. It also maps small integer codes to names and hashes.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import java.io.IOException;

import v8.r_2;

public final class DeviceTypeDetector implements com.google.android.material.tabs.e_2.b_2, l8.h_2, r_2.a_2, lc.f_2.a_2, kb.a_2.a_3 {
    @Override
    public String c(Context context) {
        // Features are checked in a fixed order (television, watch, automotive, embedded) and the
        // first match wins, so a device reporting several gets the earliest label.
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded check runs only on API 26 or later; with no matching feature the result is
        // an empty string, not null.
        return (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override
    public Object apply(Object obj) {
        l8.b_2 storeField = r_2.l;
        // Yields true when the cursor has at least one row; any argument that is not a Cursor
        // throws ClassCastException.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    /**
     * Code 1 gives "button" and 2 gives "not-available"; any other value throws
     * NullPointerException through throw null.
     */
    public static String buttonTypeValue(int i) {
        if (i == 1) {
            return "button";
        }
        if (i != 2) {
            throw null;
        }
        return "not-available";
    }

    public static int scaledHash(String s, int offset, int factor) {
        // Integer overflow wraps silently; for example a string hashing to 10 with offset 2 and
        // factor 31 gives 372.
        return (s.hashCode() + offset) * factor;
    }

    public static void throwNull(Object value, int first, int second, int third) {
        // Throws NullPointerException on every call, whatever the arguments.
        throw null;
    }

    /**
     * Upper-case counterpart of buttonTypeValue, except that unknown codes return the literal
     * string "null" instead of throwing.
     */
    public static String buttonTypeName(int i) {
        if (i == 1) {
            return "BUTTON";
        }
        if (i == 2) {
            return "NOT_AVAILABLE";
        }
        return "null";
    }

    @Override
    public void a(Exception e) {
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        // Reading is handed to d on kb.a_2 with the same reader, and any IOException reaches the
        // caller unchanged.
        return kb.a_2.d(reader);
    }
}
