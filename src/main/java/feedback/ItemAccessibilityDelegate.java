/*
 * Gives a prompt option row a spoken description chosen by the item's type. It first lets the
 * wrapped original delegate fill in the node info, then replaces the content description. For the
 * bug, improvement and feature types, the application's name is inserted into the sentence.
 */
package feedback;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfo;

import app.actions3.AppContext;

import views.AccessibilityDelegate;

public final class ItemAccessibilityDelegate extends AccessibilityDelegate {

    public final PromptItem item;
    public final PromptOptionAdapter adapter;

    public ItemAccessibilityDelegate(PromptOptionAdapter adapter, PromptItem item) {
        super();

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // Runs first so that the original fields are filled in before the description below
        // overrides them.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info);

        String description;
        // Throws NullPointerException if the adapter is null; the adapter is not otherwise used.
        adapter.getClass();

        switch (item.type) {
            case 0: // Type bug
                // Without an application context the %s becomes an empty string, which leaves a
                // double space in the sentence.
                description = String.format("Something in %s is broken or doesn’t work as expected",
                        (AppContext.applicationContext != null) ? AppContext.applicationContext.getApplicationInfo().name : "");
                break;
            case 1: // Type improvement
                description = String.format("New ideas or enhancements for %s",
                        (AppContext.applicationContext != null) ? AppContext.applicationContext.getApplicationInfo().name : "");
                break;
            case 3: // Type questions
                description = "Help, support and other inquiries";
                break;
            case 5: // Type feature
                description = String.format("Request a new feature for %s",
                        (AppContext.applicationContext != null) ? AppContext.applicationContext.getApplicationInfo().name : "");
                break;
            // Any other type, such as 2 or 4, sets the description to an empty string instead of
            // keeping the one from the original delegate.
            default:
                description = "";
        }

        nodeInfo.setContentDescription(description);
    }
}
