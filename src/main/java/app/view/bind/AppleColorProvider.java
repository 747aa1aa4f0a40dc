/*
 * Returns the apple color of a ProfileImageView as a boxed int, resolved from the view's resources
 * on each invoke; the null theme means no theme attributes are applied.
 */
package app.view.bind;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppleColorProvider extends Lambda implements Function0 {
    public final ProfileImageView profileImage;

    public AppleColorProvider(ProfileImageView profileImageView) {
        super(0);
        this.profileImage = profileImageView;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.profileImage.getResources().getColor(eco.getgreen.R.color.apple, null));
    }
}
