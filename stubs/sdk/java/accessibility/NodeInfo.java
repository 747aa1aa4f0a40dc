// Stand-in for the bug-reporting SDK's accessibility node wrapper (its artifact is not served): the
// platform node (info) a views.AccessibilityDelegate fills in.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setContentDescription(CharSequence description) {
        info.setContentDescription(description);
    }
}
