/*
 * Copies the social preview title, description and image URL from SocialMetaTagParams into a
 * social-meta-tag builder; ShortLinkAction runs it on a new builder and merges the result into the
 * link bundle.
 */
package app.dynamiclinks2;

import android.net.Uri;

import app.dynamiclinks.SocialMetaTagParams;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagParametersInitializer extends Lambda implements Function1 {
    public final SocialMetaTagParams socialMetaTagParams;

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder socialMetaTagParametersBuilder = (DynamicLink.SocialMetaTagParameters.Builder)obj;
        Intrinsics.checkNotNullParameter(socialMetaTagParametersBuilder, "$this$socialMetaTagParameters");
        // Unlike the platform initializers, these fields are written with no null checks, so every
        // call sets all three keys.
        socialMetaTagParametersBuilder.bundle.putString("st", this.socialMetaTagParams.title);
        socialMetaTagParametersBuilder.bundle.putString("sd", this.socialMetaTagParams.description);
        // The image URL text is parsed into a Uri before it is stored, because it goes into the
        // bundle as a parcelable.
        socialMetaTagParametersBuilder.bundle.putParcelable("si", Uri.parse(this.socialMetaTagParams.imageUrl));
        return Unit.INSTANCE;
    }

    public SocialMetaTagParametersInitializer(SocialMetaTagParams socialMetaTagParams) {
        super(1);
        this.socialMetaTagParams = socialMetaTagParams;
    }
}
