/*
 * On each page selection it records in the fragment's pageChanged flag whether the last page is
 * showing and swaps the pager controls: the tab dots show on every other page, the next button
 * only on the last.
 */
package app.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentOnboardingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FragmentOnboardingBinding binding;
    public final OnboardingFragment fragment;

    public PageChangeCallback(OnboardingFragment fragment, FragmentOnboardingBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int pagePosition) {
        OnboardingFragment onboardingFragment = this.fragment;
        boolean isLastPage = true;
        // With 4 pages, position 3 is last and sets the flag while positions 0 to 2 clear it; an
        // empty adapter gives -1, which no position matches.
        if (!(pagePosition == this.fragment.getAdapter().getItemCount() - 1)) {
            isLastPage = false;
        }
        onboardingFragment.pageChanged = isLastPage;
        FragmentOnboardingBinding activityOnboardingBinding = this.binding;
        View view = activityOnboardingBinding.tabDots;
        Intrinsics.checkNotNullExpressionValue(view, "tabDots");
        view.setVisibility(!this.fragment.pageChanged ? View.VISIBLE : View.GONE);
        activityOnboardingBinding.buttonNext.setVisibility(!this.fragment.pageChanged ? View.GONE : View.VISIBLE);
    }
}
