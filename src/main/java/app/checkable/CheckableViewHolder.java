package app.checkable;

import android.widget.TextView;

import app.binding.TwoTextBinding;

import app.items.CheckableItem;

import app.recycler.BaseViewHolder;

import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.r0_2;

import jvm.Intrinsics;

public final class CheckableViewHolder extends BaseViewHolder {
    public final m0_2<String> itemClicks;

    public CheckableViewHolder(TwoTextBinding twoTextBinding, r0_2 itemClicksPublisher) {
        super(twoTextBinding);
        Intrinsics.checkNotNullParameter(itemClicksPublisher, "itemClicksPublisher");
        this.itemClicks = itemClicksPublisher;
    }

    @Override
    public final void bind(b6.a_2 viewBinding, Object obj) {
        TwoTextBinding twoTextBinding = (TwoTextBinding) viewBinding;
        CheckableItem checkableItem = (CheckableItem) obj;
        Intrinsics.checkNotNullParameter(twoTextBinding, "<this>");
        TextView textView = twoTextBinding.secondaryText;
        // Selection mirrors the checked flag so the layout's selected state shows the check; it is
        // reset on every bind because holders are recycled.
        textView.setSelected(checkableItem.isChecked);
        textView.setText(checkableItem.text);
        // A fresh listener per bind captures this item; reusing an old one would report the id of
        // whatever the holder showed before.
        textView.setOnClickListener(new CheckableItemClickListener(this, checkableItem));
    }
}
