// Stand-in for AndroidX's AccessibilityNodeInfoCompat under its shortened name in the bug-reporting
// SDK's files: i sets the content description, k the role description, b adds an action (a_2).
package e5;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class m_2 {
    public final AccessibilityNodeInfoCompat info;

    public m_2(AccessibilityNodeInfoCompat info) {
        this.info = info;
    }

    public void i(CharSequence contentDescription) {
        info.setContentDescription(contentDescription);
    }

    public void k(CharSequence roleDescription) {
        info.setRoleDescription(roleDescription);
    }

    public void b(a_2 action) {
        info.addAction(action.action);
    }

    /** An action of the node: its id and label. */
    public static final class a_2 {
        public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

        public a_2(int actionId, CharSequence label) {
            action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, label);
        }
    }
}
