// Stand-in for the bug-reporting SDK's accessibility delegate base (its artifact is not served; over
// androidx's AccessibilityDelegateCompat): subclasses fill in a node through accessibility.NodeInfo,
// after the platform's default delegate (originalDelegate) has filled it in.
package views;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.NodeInfo;

public abstract class AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public abstract void onInitializeAccessibilityNodeInfo(View host, NodeInfo nodeInfo);

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfo(info.unwrap()));
    }
}
