package app.projects;

import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Common holder type for the project list rows and the ledger rows; Item is the list's item type.
 */
public abstract class BaseProjectViewHolder<Item> extends BaseViewHolder<Item, ViewBinding> {
    public BaseProjectViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
