package app.projects;

import app.items.TieredProjectItem;

import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Common holder type for both project list rows.
 */
public abstract class BaseProjectViewHolder extends BaseViewHolder<TieredProjectItem, ViewBinding> {
    public BaseProjectViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
