package app.onboarding;

import android.view.View;


import app.binding.ScrollableBinding;
import app.onboarding2.OnboardingPage;
import app.recycler.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewHolder extends BaseViewHolder<OnboardingPage, ScrollableBinding> {
    public OnboardingViewHolder(ScrollableBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ScrollableBinding binding, OnboardingPage item) {
        Intrinsics.checkNotNullParameter(binding, "<this>");

        // The page's getId value is used directly as the drawable resource ID.
        binding.imageView.setImageResource(item.getId());

        binding.subtitleText.setText(item.title);

        binding.titleText.setText(item.description);

        // A bound page starts at scroll 0, and the scroll listener only fires on scrolling. That
        // is why the top gradient is hidden up front.
        binding.dividerBottom.setVisibility(View.GONE);

        ScrollChangeListener listener = new ScrollChangeListener(binding);
        // Each bind replaces any listener left from an earlier use of this holder.
        binding.scrollView.setOnScrollChangeListener(listener);

        // This is posted so the bottom-gradient check runs after layout has measured the text: the
        // bottom gradient shows only when more text lies below (the posted body is kind 0 of
        // PresenterTask, an R8 merge with bug-reporting SDK tasks that waits in pending/).
        binding.contentLayout.post(() -> binding.dividerTop.setVisibility(
                binding.scrollView.canScrollVertically(1) ? View.VISIBLE : View.GONE));
    }
}
