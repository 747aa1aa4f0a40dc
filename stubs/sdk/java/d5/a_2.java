// Stand-in for the accessibility delegate base the bug-reporting SDK's screens use (AndroidX's
// AccessibilityDelegateCompat under its shortened name in the SDK's files): d fills a view's node
// info, through the node wrapper e5.m_2.
package d5;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import e5.m_2;

public class a_2 extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new m_2(info));
    }

    /** Fills the node info; by default as the platform does. */
    public void d(View host, m_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
