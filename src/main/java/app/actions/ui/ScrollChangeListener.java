/*
 * Keeps a fixed bottom join button in step with the join button inside the subscription upsell
 * while the profile scrolls. Nothing changes unless the upsell root is visible. The fixed button
 * then shows only while the in-content button lies in the upper half and is not fully visible,
 * shifted down by that button's bottom offset plus its own bottom margin.
 */
package app.actions.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FragmentProfileBinding;
import app.binding.SubscriptionUpsellBinding;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public ScrollChangeListener(ProfileFragment owner, FragmentProfileBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    public final ProfileFragment owner;
    public final FragmentProfileBinding binding;

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FragmentProfileBinding currentBinding = this.binding;
        SubscriptionUpsellBinding subscriptionUpsell = currentBinding.subscriptionUpsell;
        View root = subscriptionUpsell.rootView;
        boolean isRootVisible = root.getVisibility() == View.VISIBLE;
        if (isRootVisible) {
            View joinGetGreen = subscriptionUpsell.joinGetGreenButton;
            View joinGetGreenBottom = currentBinding.joinGetGreenBottom;

            Rect rect = new Rect();

            // the join button counts as fully visible when its whole height is shown on screen
            boolean isFullyVisible = (joinGetGreen.getGlobalVisibleRect(rect)) && ((joinGetGreen.getHeight() == rect.height()));
            final int[] location = new int[2];
            joinGetGreen.getLocationInWindow(location);
            int yTop = location[1];
            View rootView = joinGetGreen.getRootView();
            View contentView = rootView.findViewById(android.R.id.content);
            // The location array is reused, so yTop must be copied before the content view's
            // location overwrites it.
            contentView.getLocationInWindow(location);
            // offset is the button's top measured from the top of the content view, not the
            // window; a button at window y 1100 with content at 100 gives 1000.
            Integer minus = Integer.valueOf(yTop - location[1]);
            int offset = minus.intValue();
            // Example: a root height of 2400 gives a threshold of 1200, so an offset of 1000
            // counts as upper; integer division drops the half for odd heights.
            boolean isUpper = offset < currentBinding.root.getHeight() / 2;
            int yBottom = offset + joinGetGreen.getHeight();
            if (isUpper) {
                if (!isFullyVisible) {
                    // on scroll, set translationY to "push" fixed bottom view down
                    // out of the view, so that join button can be viewed
                    ViewGroup.LayoutParams layoutParams = joinGetGreenBottom.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        marginLayoutParams = null;
                    }
                    int bottomBarMargin = (marginLayoutParams == null) ? 0 : marginLayoutParams.bottomMargin;
                    // Example: offset 1000, button height 120 and bottom margin 16 give a
                    // translation of 1136. The margin counts only with MarginLayoutParams
                    // (otherwise 0), and a negative result clamps to 0.
                    float translationYNew = yBottom + bottomBarMargin;
                    float translationYClamped = translationYNew < 0 ? 0 : translationYNew;
                    joinGetGreenBottom.setTranslationY(translationYClamped);
                }

                int visibility = isFullyVisible ? View.GONE : View.VISIBLE;
                joinGetGreenBottom.setVisibility(visibility);
            } else {
                // In the lower half the fixed button is hidden without resetting its translation.
                joinGetGreenBottom.setVisibility(View.GONE);
            }
        }
    }
}
