/*
 * Shows a view's text in upper case using the locale read from the context's resource
 * configuration, without changing the stored text. Focus changes are ignored.
 */
package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseLocaleTransformation implements TransformationMethod {
    public final Locale locale;

    public UppercaseLocaleTransformation(Context context) {
        // The locale is read once here, so later configuration changes do not reach an existing
        // instance.
        Locale locale = context.getResources().getConfiguration().locale;
        this.locale = locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Any CharSequence is reduced to a plain String, so spans on the source text do not
        // survive; null input gives null.
        String string = charSequence != null ? charSequence.toString() : null;
        if (string == null) {
            return null;
        }
        // Upper-casing is locale-sensitive, so the same text can come out differently under
        // different configured locales.
        String upperCase = string.toUpperCase(this.locale);
        return upperCase;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }
}
