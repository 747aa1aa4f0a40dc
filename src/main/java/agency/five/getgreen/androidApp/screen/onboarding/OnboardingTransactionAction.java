/*
 * A stateless transaction body, shared as INSTANCE, that OnboardingActivity hands to
 * commitTransaction to place a new OnboardingFragment in main_container.
 */
package agency.five.getgreen.androidApp.screen.onboarding;

import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboarding.OnboardingFragment;

public final class OnboardingTransactionAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public static final OnboardingTransactionAction INSTANCE = new OnboardingTransactionAction();

    public OnboardingTransactionAction() {
        super(1);
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        // With a null tag the fragment can't be found by findFragmentByTag, and this body adds
        // nothing to the back stack.
        inTransaction.add(R.id.main_container, new OnboardingFragment(), null);
        return inTransaction;
    }
}
