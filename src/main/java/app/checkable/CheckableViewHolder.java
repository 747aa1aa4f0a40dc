/*
 * Binds one checkable item to a row's secondary text. The text is set, the view's selected state
 * mirrors isChecked, and clicks emit the item's id into the flow the adapter handed in.
 */
package app.checkable;

import android.widget.TextView;

import app.binding.TwoTextBinding;

import app.items.CheckableItem;

import app.recycler.BaseViewHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableViewHolder extends BaseViewHolder<CheckableItem, TwoTextBinding> {
    public final MutableSharedFlow<String> itemClicks;

    public CheckableViewHolder(TwoTextBinding twoTextBinding, MutableSharedFlow itemClicksPublisher) {
        super(twoTextBinding);
        Intrinsics.checkNotNullParameter(itemClicksPublisher, "itemClicksPublisher");
        this.itemClicks = itemClicksPublisher;
    }

    @Override
    public final void bind(TwoTextBinding viewBinding, CheckableItem obj) {
        TwoTextBinding twoTextBinding = (TwoTextBinding) viewBinding;
        CheckableItem checkableItem = (CheckableItem) obj;
        Intrinsics.checkNotNullParameter(twoTextBinding, "<this>");
        TextView textView = twoTextBinding.secondaryText;
        textView.setSelected(checkableItem.isChecked);
        textView.setText(checkableItem.text);
        // A new listener is set on every bind because holders are recycled; keeping an old one
        // would make the row report the previously bound item's id.
        textView.setOnClickListener(new CheckableItemClickListener(this, checkableItem));
    }
}
