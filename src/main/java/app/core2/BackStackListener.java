/*
 * Reacts to FragmentManager back-stack changes by posting a kind-0 DeferredAction to the
 * navigator's main-thread Handler, so the tag list is synced in a later message rather than inside
 * the callback.
 */
package app.core2;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final BaseNavigator router;

    @Override
    public final void onBackStackChanged() {
        BaseNavigator router = this.router;
        Intrinsics.checkNotNullParameter(router, "this$0");
        router.handler.post(new DeferredAction(router, 0));
    }

    public BackStackListener(BaseNavigator router) {
        this.router = router;
    }
}
