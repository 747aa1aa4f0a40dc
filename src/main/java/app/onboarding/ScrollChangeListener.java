/*
 * Keeps a page's two text gradients in step with its scroll position: dividerBottom is hidden only
 * at the very top, and dividerTop is hidden only at the very bottom.
 */
package app.onboarding;

import android.view.View;

import app.binding.ScrollableBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollableBinding binding;

    public ScrollChangeListener(ScrollableBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollableBinding scrollableBinding = this.binding;
        Intrinsics.checkNotNullParameter(scrollableBinding, "$this_render");
        int showTop = 1;
        // 1 = at the top, 2 = at the bottom, 3 = in between
        int position = 3;
        // The bottom test comes first: content bottom 800, view height 500 and scrollY 300 give 0,
        // so a page whose content exactly fits counts as at the bottom rather than the top.
        if (scrollableBinding.contentLayout.getBottom() - (view.getHeight() + scrollY) == 0) {
            position = 2;
        } else if (scrollY == 0) {
            position = 1;
        }
        View topGradient = scrollableBinding.dividerBottom;
        Intrinsics.checkNotNullExpressionValue(topGradient, "textTopGradient");
        if (position == 1) {
            showTop = 0;
        }
        topGradient.setVisibility(showTop != 0 ? View.VISIBLE : View.GONE);
        View bottomGradient = scrollableBinding.dividerTop;
        Intrinsics.checkNotNullExpressionValue(bottomGradient, "textBottomGradient");
        bottomGradient.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }
}
