package viewfactories;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds a value for the view, chosen by kind; kind 1 is the ring colour of a premium
 * user's profile image, the only kind ProfileImageView asks for.
 */
public final class ViewLazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final View view;

    public ViewLazyFactory(View view, int kind) {
        super(0);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.view.getResources().getColor(eco.getgreen.R.color.apple, null));
    }
}
