// Stand-in for the bug-reporting SDK's bug-reporting settings (its artifact is not served; the
// decompiler gave it this short name): the switches the report, prompt and recording code read.
package androidx.fragment.app;

import android.net.Uri;
import android.view.View;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class s0_2 {
    private static s0_2 instance;

    /** Extra attachment files the app added, by uri, with the names to give them. */
    public Map<Uri, String> h;
    /** A screen recording is being taken for the report. */
    public boolean k;
    /** Repro steps are attached to reports. */
    public boolean o = true;
    /** The prompt is being shown. */
    public boolean q;
    /** Views the app marked private, left out of screenshots. */
    public final Set<View> r = new HashSet<>();

    public static synchronized s0_2 d() {
        if (instance == null) {
            instance = new s0_2();
        }
        return instance;
    }
}
