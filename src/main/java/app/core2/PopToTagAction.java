/*
 * Function object run by BaseNavigator.popToTag. If the top entry of the fragment back stack
 * carries the tag, it pops that entry and stops. Otherwise it scans all back-stack entries for the
 * tag and, when found, appends the tag to the tracked list unless it is already there. A missing
 * top entry also clears the tracked list first.
 */
package app.core2;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.ranges.RangesKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PopToTagAction extends Lambda implements Function0 {

    public final BaseNavigator navigator;
    public final String tag;

    @Override
    public final Object invoke() {
        BaseNavigator navigator = this.navigator;
        FragmentManager.BackStackEntry topEntry = FragmentHelpersKt.getBackStackTop(navigator.fragmentManager);
        FragmentManager fragmentManager = navigator.fragmentManager;
        String tag = this.tag;
        Unit result;
        if (topEntry == null) {
            result = null;
        } else {
            // The only path that pops; it returns before the scan, so the tracked list is left
            // untouched here.
            if (Intrinsics.areEqual(topEntry.getName(), tag)) {
                fragmentManager.popBackStack();
                return Unit.INSTANCE;
            }
            result = Unit.INSTANCE;
        }
        if (result == null) {
            navigator.runOnMain(new ClearBackStackAction(navigator));
        }
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "backStackTag");
        // Linear scan over indexes 0 to count - 1; inBackStack becomes 1 at the first entry whose
        // name equals the tag, and 0 when the range is empty or exhausted.
        int entryCount = fragmentManager.getBackStackEntryCount();
        int inStack = 0;
        IntRange range = RangesKt.until(0, entryCount);
        int inBackStack;
        found: {
            notFound: {
                if (!range.isEmpty()) {
                    IntIterator iterator = range.iterator();
                    int index;
                    do {
                        if (!iterator.hasNext()) {
                            break notFound;
                        }
                        index = iterator.nextInt();
                    } while (!Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(index).getName(), tag));
                    inBackStack = 1;
                    break found;
                }
            }
            inBackStack = 0;
        }
        if (inBackStack != 0) {
            CloseableRouterContext backStack = navigator.backStack;
            LinkedList<String> stack = backStack.getStack();
            searched: {
                if (!(stack instanceof Collection) || !stack.isEmpty()) {
                    Iterator<String> iterator = stack.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break searched;
                        }
                    } while (!Intrinsics.areEqual((String) iterator.next(), tag));
                    inStack = 1;
                }
            }
            // Example: entries [home, list] with tag home. The top is list, the scan finds index
            // 0, and home is appended to the tracked list if absent.
            if (inStack == 0) {
                backStack.getStack().add(tag);
            }
        }
        return Unit.INSTANCE;
    }

    public PopToTagAction(BaseNavigator navigator, String tag) {
        super(0);
        this.navigator = navigator;
        this.tag = tag;
    }
}
