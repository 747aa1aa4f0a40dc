package agency.five.getgreen.androidApp.screen.onboarding;

import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

import mp.Function1;

import np.Intrinsics;
import np.Lambda;

import app.onboarding.OnboardingFragment;

/**
 * Transaction body that puts a new OnboardingFragment into main_container with no tag.
 */
public final class OnboardingTransactionAction extends Lambda implements Function1<FragmentTransaction, FragmentTransaction> {
    public static final OnboardingTransactionAction INSTANCE = new OnboardingTransactionAction();

    public OnboardingTransactionAction() {
        super(1);
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        // The container id must exist in the layout inflated by OnboardingInflater, or the commit
        // fails.
        inTransaction.h(R.id.main_container, new OnboardingFragment(), null, 1);
        return inTransaction;
    }
}
