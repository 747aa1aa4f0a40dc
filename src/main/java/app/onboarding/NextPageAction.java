/*
 * No-argument Kotlin lambda for moving forward through onboarding; it reads the pageChanged flag
 * that PageChangeCallback keeps on the fragment and always returns Unit.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentOnboardingBinding;
import app.onboarding2.PagerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextPageAction extends Lambda implements Function0 {
    public final FragmentOnboardingBinding binding;
    public final OnboardingFragment onboardingFragment;

    public NextPageAction(OnboardingFragment onboardingFragment, FragmentOnboardingBinding binding) {
        super(0);
        this.onboardingFragment = onboardingFragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // On the last page the action finishes instead of moving to the next page.
        if (this.onboardingFragment.pageChanged) {
            this.onboardingFragment.getViewModel().finish();
        } else {
            ViewPager2 pager = this.binding.viewPager;
            // On page 2 this selects page 3, and ViewPager2 smooth-scrolls to it.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            pager.getCurrentItem();
        }
        return Unit.INSTANCE;
    }
}
