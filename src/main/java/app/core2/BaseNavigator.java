/*
 * Base for navigators that keep a list of tags beside a FragmentManager back stack. The
 * constructor builds a main-looper Handler and registers a BackStackListener. Tag actions go
 * through runOnMain so they run on the main thread.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import app.routing.Navigator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNavigator implements Navigator {

    public final FragmentManager fragmentManager;
    public final CloseableRouterContext backStack;
    public final Handler handler;

    /**
     * Runs the action inline when the caller is already on the main looper; otherwise it posts the
     * action to the main Handler, so it may run after this method returns.
     */
    public final void runOnMain(Function0<Unit> action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            handler.post(() -> action.invoke());
        }
    }

    public final void popToTag(String tag) {
        runOnMain(new PopToTagAction(this, tag));
    }

    public BaseNavigator(FragmentManager fragmentManager, CloseableRouterContext closeableRouterContext) {
        Intrinsics.checkNotNullParameter(closeableRouterContext, "closeableRouterContext");
        this.fragmentManager = fragmentManager;
        this.backStack = closeableRouterContext;
        this.handler = new Handler(Looper.getMainLooper());
        fragmentManager.addOnBackStackChangedListener(new BackStackListener(this));
    }
}
