package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_settings_item, a merge layout inflated into the settings row itself, so the
 * root is that row.
 */
public final class SettingsItemBinding implements ViewBinding {
    public final View rootView;
    /**
     * chevron is a plain View, so only View methods are available on it without a cast.
     */
    public final View chevron;
    public final TextView label;
    public final TextView value;

    public SettingsItemBinding(View rootView, View chevron, TextView label, TextView value) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.label = label;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
