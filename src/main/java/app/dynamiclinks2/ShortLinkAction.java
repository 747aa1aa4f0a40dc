/*
 * Configures a dynamic-link builder for one share. It turns the link details into a deep-link path
 * on the app's web site, sets the link domain, and merges Android, iOS and social preview
 * parameters into the builder's link bundle. Each platform section is built on its own parameter
 * builder by a matching initializer and then copied in with putAll, so each section adds keys
 * instead of replacing the bundle. DynamicLinkCreator runs it once, before it checks and sends the
 * request.
 */
package app.dynamiclinks2;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import app.dynamiclinks.AndroidParams;
import app.dynamiclinks.IosParams;
import app.dynamiclinks.LinkDetails;
import app.dynamiclinks.SocialMetaTagParams;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShortLinkAction extends Lambda implements Function1 {
    public final LinkDetails details;
    public final AndroidParams androidParams;
    public final IosParams iosParams;
    public final SocialMetaTagParams socialMetaTagParams;

    @Override
    public final Object invoke(Object obj) {
        String string;
        DynamicLink.Builder shortDynamicLinkBuilder = (DynamicLink.Builder)obj;
        Intrinsics.checkNotNullParameter(shortDynamicLinkBuilder, "$this$shortLinkAsync");
        LinkDetails linkDetails = this.details;
        // The details must be non-null; calling getClass on a null reference throws before any
        // branch is tried.
        linkDetails.getClass();
        // Detail types that carry an id get that id appended, so ActionDetails with id 42 becomes
        // action/42; the other types map to fixed paths, and an unlisted subtype throws
        // NoWhenBranchMatchedException.
        if(linkDetails instanceof LinkDetails.ActionDetails) {
            string = Intrinsics.stringPlus("action/", ((LinkDetails.ActionDetails)linkDetails).id);
        } else if(linkDetails instanceof LinkDetails.ProjectDetails) {
            string = Intrinsics.stringPlus("project/", ((LinkDetails.ProjectDetails)linkDetails).id);
        } else if(linkDetails instanceof LinkDetails.GoalDetails) {
            string = Intrinsics.stringPlus("goal/", ((LinkDetails.GoalDetails)linkDetails).id);
        } else if(linkDetails instanceof LinkDetails.ProfileDetails) {
            string = "profile";
        } else if(linkDetails instanceof LinkDetails.ExploreDetails) {
            string = "explore";
        } else if(linkDetails instanceof LinkDetails.ProjectsDetails) {
            string = "projects";
        } else {
            if(!(linkDetails instanceof LinkDetails.PremiumDetails)) {
                throw new NoWhenBranchMatchedException();
            }
            string = "plus";
        }
        // The chosen path is appended to the fixed site base and parsed into the deep link that
        // the short link will open.
        Uri uri = Uri.parse(Intrinsics.stringPlus("https://www.appsite.example/", string));
        Bundle linkParameters = shortDynamicLinkBuilder.linkParameters;
        linkParameters.putParcelable("link", uri);
        boolean matches = "https://links.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$");
        BaseBundle builderParameters = shortDynamicLinkBuilder.builderParameters;
        // The separate domain entry, which is the prefix without its scheme, is written only when
        // the fixed prefix matches one of the two host patterns; domainUriPrefix is set in every
        // case, which satisfies the domain check in DynamicLinkCreator.
        if(matches || "https://links.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            builderParameters.putString("domain", "https://links.example".replace("https://", ""));
        }
        builderParameters.putString("domainUriPrefix", "https://links.example");
        AndroidParams androidParams = this.androidParams;
        String packageName = androidParams.packageName;
        AndroidParametersInitializer androidParametersInitializer = new AndroidParametersInitializer(androidParams);
        // The package name is required and a null value throws here; the optional Android fields
        // are left to the initializer.
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        DynamicLink.AndroidParameters.Builder androidParametersBuilder = new DynamicLink.AndroidParameters.Builder(packageName);
        androidParametersInitializer.invoke(androidParametersBuilder);
        linkParameters.putAll(androidParametersBuilder.bundle);
        IosParams iosParams = this.iosParams;
        String bundleId = iosParams.bundleId;
        IosParametersInitializer iosParametersInitializer = new IosParametersInitializer(iosParams);
        // In the same way, the bundle id must be non-null before the iOS initializer adds its
        // optional fields.
        Intrinsics.checkParameterIsNotNull(bundleId, "bundleId");
        DynamicLink.IosParameters.Builder iosParametersBuilder = new DynamicLink.IosParameters.Builder(bundleId);
        iosParametersInitializer.invoke(iosParametersBuilder);
        linkParameters.putAll(iosParametersBuilder.bundle);
        SocialMetaTagParametersInitializer socialMetaTagParametersInitializer = new SocialMetaTagParametersInitializer(this.socialMetaTagParams);
        // The social preview builder takes no required argument, and its initializer writes all
        // three fields every time.
        DynamicLink.SocialMetaTagParameters.Builder socialMetaTagParametersBuilder = new DynamicLink.SocialMetaTagParameters.Builder();
        socialMetaTagParametersInitializer.invoke(socialMetaTagParametersBuilder);
        linkParameters.putAll(socialMetaTagParametersBuilder.bundle);
        return Unit.INSTANCE;
    }

    public ShortLinkAction(LinkDetails linkDetails, AndroidParams androidParams, IosParams iosParams, SocialMetaTagParams socialMetaTagParams) {
        super(1);
        this.details = linkDetails;
        this.androidParams = androidParams;
        this.iosParams = iosParams;
        this.socialMetaTagParams = socialMetaTagParams;
    }
}
