/*
 * Holds one FAQ row's question and answer texts with their LinearLayout root, all passed in
 * already looked up. getRoot returns that root for the view holder.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_faq: a question and its answer; FaqViewHolder inflates it.
 */
public final class FaqItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView answer;
    public final TextView question;

    public FaqItemBinding(LinearLayout root, TextView answer, TextView question) {
        this.root = root;
        this.answer = answer;
        this.question = question;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
