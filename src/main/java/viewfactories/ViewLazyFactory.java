package viewfactories;

import agency.five.getgreen.androidApp.screen.settings.SettingsItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.SettingsItemBinding;
import eco.getgreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds a value for the given view, selected by kind: 0 gives a settings row's binding,
 * 1 the ring colour of a premium user's profile image (ProfileImageView).
 */
public final class ViewLazyFactory extends Lambda implements Function0 {
    /**
     * Any value other than 1 builds the settings row's binding.
     */
    public final int kind;
    public final View view;

    public ViewLazyFactory(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            // Read with a null theme, so the colour is the plain resource value.
            return Integer.valueOf(this.view.getResources().getColor(R.color.apple, null));
        }
        // Only a SettingsItemView fits here; any other view fails this cast.
        SettingsItemView settingsItemView = (SettingsItemView) view;
        // The layout is inflated into the row itself, so the child lookups below search inside it.
        LayoutInflater.from(settingsItemView.getContext()).inflate(R.layout.view_settings_item, settingsItemView);
        // Holds the first id not found, for the error; the lookups run in chevron, label, value
        // order.
        int missingId = R.id.chevron;
        View chevron = ViewBindings.findChildViewById(settingsItemView, R.id.chevron);
        if (chevron != null) {
            missingId = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(settingsItemView, R.id.label);
            if (label != null) {
                missingId = R.id.value;
                TextView value = (TextView) ViewBindings.findChildViewById(settingsItemView, R.id.value);
                if (value != null) {
                    return new SettingsItemBinding(settingsItemView, chevron, label, value);
                }
            }
        }
        // Example: with the chevron present but no label, the message names the label id.
        String resourceName = settingsItemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
