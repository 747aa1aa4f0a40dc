/*
 * Click listener that flips the visibility of one FAQ row's answer view; FaqViewHolder attaches it
 * to the row root, so a tap anywhere on the row toggles the answer.
 */
package app.subscriptions.overview;

import android.view.View;

import app.binding.FaqItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAnswerToggleListener implements View.OnClickListener {
    public final FaqItemBinding $this_initBinding;

    public FaqAnswerToggleListener(FaqItemBinding faqItemBinding) {
        this.$this_initBinding = faqItemBinding;
    }

    // Shows the answer when it is hidden and hides it when it is shown.
    @Override
    public final void onClick(View it) {
        View view = this.$this_initBinding.answer;
        Intrinsics.checkNotNullExpressionValue(view, "answer");
        View view2 = this.$this_initBinding.answer;
        Intrinsics.checkNotNullExpressionValue(view2, "answer");
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both lead to showing; e.g. GONE
        // gives z false, so i becomes 0.
        boolean z = view2.getVisibility() == View.VISIBLE;
        // 8 is View.GONE, so a hidden answer takes no layout space; 0 is View.VISIBLE.
        int i = 8;
        if (true ^ z) {
            i = 0;
        }
        view.setVisibility(i);
    }
}
