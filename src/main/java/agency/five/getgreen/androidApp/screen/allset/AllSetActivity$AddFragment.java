/*
 * Function object that, given a FragmentTransaction, adds a new AllSetFragment to the main
 * container and returns the same transaction. AllSetActivity passes the shared INSTANCE to
 * commitTransaction.
 */
package agency.five.getgreen.androidApp.screen.allset;

import app.allset.AllSetFragment;

import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllSetActivity$AddFragment extends Lambda implements Function1 {
    public static final AllSetActivity$AddFragment INSTANCE = new AllSetActivity$AddFragment();

    @Override
    public final Object invoke(Object o) {
        FragmentTransaction transaction = (FragmentTransaction) o;
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        // A null tag means the fragment can be found by its container id but not by a tag.
        transaction.add(R.id.main_container, new AllSetFragment(), null);
        return transaction;
    }

    public AllSetActivity$AddFragment() {
        super(1);
    }
}
