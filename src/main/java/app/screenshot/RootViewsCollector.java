/*
 * Fills in the children of a root hierarchy node by calling each stored Callable2 in list order.
 * It then passes one flat list of all gathered nodes to the Function1 callback. It runs as a
 * Runnable and returns early, without calling back, when the adapter is disabled.
 */
package app.screenshot;

import android.app.Activity;

import java.util.ArrayList;

import app.activity.ActivityChecker;

import tasks.Callable2;

import image.NodeUtils;

import app.hierarchy.ViewHierarchyNode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RootViewsCollector implements Runnable {
    public final Activity activity;
    public final Function1 callback;
    public final ArrayList rootViewsReturnableExecutables;
    public final ViewHierarchyNode rootViewHierarchy;
    public final ActionsAdapter adapter;

    @Override
    public final void run() {
        ActionsAdapter actionsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(actionsAdapter, (String)"this$0");
        ArrayList arrayList = this.rootViewsReturnableExecutables;
        Intrinsics.checkNotNullParameter((Object)arrayList, (String)"$rootViewsReturnableExecutables");
        ViewHierarchyNode rootViewHierarchyNode = this.rootViewHierarchy;
        Intrinsics.checkNotNullParameter((Object)rootViewHierarchyNode, (String)"$rootViewHierarchy");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter((Object)activity, (String)"$activity");
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter((Object)function1, (String)"$callback");
        if (actionsAdapter.isDisabled) {
            return;
        }
        ArrayList list = new ArrayList<>();
        for (Callable2 executable : (ArrayList<Callable2>) arrayList) {
            ViewHierarchyNode node;
            // A failing call is printed and recorded as null, so one bad executable does not stop
            // the loop. The null is still added to the root's children, which keeps one child slot
            // per executable.
            try {
                node = (ViewHierarchyNode) executable.call();
            } catch (Exception e) {
                e.printStackTrace();
                node = null;
            }
            rootViewHierarchyNode.children.add(node);
            // Children are added regardless, but flattening only happens while the activity is
            // available, and that is checked again for each node. So the list given to the
            // callback can hold fewer subtrees than the root has children.
            if (!ActivityChecker.isUnavailable(activity)) {
                list.addAll(NodeUtils.flattenHierarchy(node));
            }
        }
        function1.invoke(list);
    }

    public RootViewsCollector(ActionsAdapter actionsAdapter, ArrayList arrayList, ViewHierarchyNode rootViewHierarchyNode, Activity activity, Function1 function1) {
        this.adapter = actionsAdapter;
        this.rootViewsReturnableExecutables = arrayList;
        this.rootViewHierarchy = rootViewHierarchyNode;
        this.activity = activity;
        this.callback = function1;
    }
}
