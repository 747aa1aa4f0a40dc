/*
 * Holds one FAQ row. The constructor inflates the item layout into a binding, initBinding puts a
 * toggle listener on the row root, and bind writes an item's question and answer text. The
 * listener and bind share the answer view: the listener flips its visibility, and bind resets it
 * to GONE, so a reused row never carries over the previous item's expanded answer.
 */
package app.subscriptions.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FaqItemBinding;
import app.items.FaqItem;
import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class FaqViewHolder extends BaseViewHolder<Object, ViewBinding> {
    @Override
    public final void bind(ViewBinding binding, Object item) {
        // Both casts assume the base class passes an FaqItemBinding and an FaqItem; any other type
        // throws ClassCastException.
        FaqItemBinding $this$bind = (FaqItemBinding) binding;
        FaqItem value = (FaqItem) item;
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        $this$bind.question.setText(value.question);
        $this$bind.answer.setText(value.answer);
        TextView textView = $this$bind.answer;
        // Each bind collapses the answer, so a newly bound row shows only its question until
        // tapped.
        textView.setVisibility(View.GONE);
    }

    @Override
    public final void initBinding(ViewBinding binding) {
        FaqItemBinding $this$initBinding = (FaqItemBinding) binding;
        Intrinsics.checkNotNullParameter($this$initBinding, "<this>");
        View root = $this$initBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The listener holds the binding rather than an item, so it keeps working after the holder
        // is bound to other data.
        root.setOnClickListener(new FaqAnswerToggleListener($this$initBinding));
    }

    public FaqViewHolder(LayoutInflater inflater, RecyclerView parent) {
        super(inflateBinding(inflater, parent));
    }

    // Inflates the FAQ item and fails with the name of the first missing child view.
    private static FaqItemBinding inflateBinding(LayoutInflater inflater, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_faq, parent, false);
        // id is set to the view about to be looked up, so a failure names the first one missing:
        // with answer found but question absent, id holds R.id.question and the message names that
        // resource.
        int id = R.id.answer;
        TextView answer = (TextView) ViewBindings.findChildViewById(view, R.id.answer);
        if (answer != null) {
            id = R.id.question;
            TextView question = (TextView) ViewBindings.findChildViewById(view, R.id.question);
            if (question != null) {
                return new FaqItemBinding((LinearLayout) view, answer, question);
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
