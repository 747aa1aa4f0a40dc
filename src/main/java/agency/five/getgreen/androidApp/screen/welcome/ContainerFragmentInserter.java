/*
 * Transaction body that adds a new WelcomeFragment into the main container and returns the same
 * transaction. WelcomeActivity hands the shared INSTANCE to commitTransaction on a fresh start.
 */
package agency.five.getgreen.androidApp.screen.welcome;

import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.welcome.WelcomeFragment;

public final class ContainerFragmentInserter extends Lambda implements Function1 {

    public static final ContainerFragmentInserter INSTANCE = new ContainerFragmentInserter();

    @Override
    public final Object invoke(Object value) {

        FragmentTransaction transaction = (FragmentTransaction) value;
        Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
        // The null tag means the fragment can only be found by its container
        // id.
        transaction.add(R.id.main_container, new WelcomeFragment(), null);
        return transaction;
    }

    public ContainerFragmentInserter() {
        super(1);
    }
}
