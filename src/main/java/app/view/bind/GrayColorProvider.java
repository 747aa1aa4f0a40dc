/*
 * Resolves the gray3 color from a ProfileImageView's resources each time it is invoked, boxed as
 * an Integer, with a null theme so only the plain resource value is used.
 */
package app.view.bind;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GrayColorProvider extends Lambda implements Function0 {
    public final ProfileImageView profileImage;

    public GrayColorProvider(ProfileImageView profileImageView) {
        super(0);
        this.profileImage = profileImageView;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.profileImage.getResources().getColor(eco.getgreen.R.color.gray3, null));
    }
}
