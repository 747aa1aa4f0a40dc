package viewfactories;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value made for a view; kind 1 is the progress colour of a premium user's profile picture
 * ring (ProfileImageView).
 */
public final class ViewLazyFactory extends Lambda implements Function0 {
    public final View view;
    public final int kind;

    public ViewLazyFactory(View view, int kind) {
        super(0);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.view.getResources().getColor(eco.getgreen.R.color.profile_premium_progress, null));
    }
}
