/*
 * Helpers for FragmentManager work that must happen on the main thread: runOnMainThread either
 * runs a block immediately or posts it to the main Looper, and the two commit helpers build their
 * transaction through a caller-supplied function inside such a block. getBackStackTop reads the
 * most recent back-stack entry.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentHelpersKt {
    public static final void runOnMainThread(Function0<Unit> block) {
        Looper mainLooper = Looper.getMainLooper();
        if (Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread())) {
            block.invoke();
        } else {
            // Off the main thread the block runs later, after this method has returned, so callers
            // cannot rely on its effects being visible yet.
            new Handler(mainLooper).post(block::invoke);
        }
    }

    public static final void commitTransaction(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        final class CommitAction extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                FragmentManager manager = fragmentManager;
                FragmentTransaction transaction = manager.beginTransaction();
                ((FragmentTransaction) func.invoke(transaction)).commitAllowingStateLoss();
                return Unit.INSTANCE;
            }

            public CommitAction() {
                super(0);
            }
        }
        runOnMainThread(new CommitAction());
    }

    public static final void commitNamedTransaction(FragmentManager fragmentManager, String name, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        final class CommitNamedAction extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                FragmentManager manager = fragmentManager;
                FragmentTransaction record = manager.beginTransaction();
                FragmentTransaction transaction = func.invoke(record);
                // The entry is recorded under name, which may be null, so popBackStack can later
                // target it by that name.
                transaction.addToBackStack(name);
                // Unlike the helper above, commit() throws IllegalStateException if the host has
                // already saved its state.
                transaction.commit();
                // Executing pending transactions right away makes the change visible to code that
                // runs after this block, such as a back-stack lookup.
                manager.executePendingTransactions();
                return Unit.INSTANCE;
            }

            public CommitNamedAction() {
                super(0);
            }
        }
        runOnMainThread(new CommitNamedAction());
    }

    public static final FragmentManager.BackStackEntry getBackStackTop(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // The last index is the newest entry: with three entries this returns index 2; with
            // none the method returns null.
            return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
        }
        return null;
    }
}
