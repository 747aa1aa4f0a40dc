package app.core2;

import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Keeps the navigator's name stack in step with the fragment back stack: the navigator's kind of
 * app.core2.DeferredAction, an R8 merge whose other kinds belong to SDK internals that wait in
 * pending/.
 */
final class BackStackSyncAction implements Runnable {

    private final BaseNavigator navigator;

    BackStackSyncAction(BaseNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void run() {
        FragmentManager fm = navigator.fragmentManager;
        FragmentManager.BackStackEntry topEntry = FragmentHelpersKt.getBackStackTop(fm);
        // An empty fragment back stack clears the name stack.
        if (topEntry == null) {
            navigator.runOnMain(new ClearBackStackAction(navigator));
            return;
        }
        String name = topEntry.getName();
        // A named top entry equal to the last recorded name is popped from both stacks together.
        CloseableRouterContext backStack = navigator.backStack;
        if (name != null && !StringsKt.isBlank(name) && name.equals(CollectionsKt.lastOrNull(backStack.getStack()))) {
            fm.popBackStack();
            backStack.getStack().removeLast();
        }
    }
}
