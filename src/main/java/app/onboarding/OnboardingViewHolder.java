package app.onboarding;

import android.view.View;

import b6.ViewBinding;

import app.binding.ScrollableBinding;
import app.onboarding2.OnboardingPage;
import app.recycler.BaseViewHolder;
import np.Intrinsics;

public final class OnboardingViewHolder extends BaseViewHolder {
    public OnboardingViewHolder(ScrollableBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ViewBinding viewBinding, Object data) {
        ScrollableBinding binding = (ScrollableBinding) viewBinding;
        OnboardingPage item = (OnboardingPage) data;
        Intrinsics.checkNotNullParameter(binding, "<this>");

        // The page's getId value is used directly as the drawable resource ID.
        binding.onboardingImage.setImageResource(item.getId());

        binding.onboardingTitle.setText(item.title);

        binding.onboardingDescription.setText(item.description);

        // A bound page starts at scroll 0, and the scroll listener only fires on scrolling. That
        // is why the top gradient is hidden up front.
        binding.textTopGradient.setVisibility(View.GONE);

        ScrollChangeListener listener = new ScrollChangeListener(binding);
        // Each bind replaces any listener left from an earlier use of this holder.
        binding.textScrollView.setOnScrollChangeListener(listener);

        PresenterTask task = new PresenterTask(binding, 0);
        // This is posted so the bottom-gradient check runs after layout has measured the text.
        binding.textLinearLayout.post(task);
    }
}
