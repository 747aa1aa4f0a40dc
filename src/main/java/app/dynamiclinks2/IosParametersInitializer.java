/*
 * Copies the optional iOS fields of IosParams into an iOS-parameters builder; ShortLinkAction runs
 * it after creating that builder with the bundle id.
 */
package app.dynamiclinks2;

import app.dynamiclinks.IosParams;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosParametersInitializer extends Lambda implements Function1 {
    public final IosParams iosParams;

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.IosParameters.Builder iosParametersBuilder = (DynamicLink.IosParameters.Builder)obj;
        Intrinsics.checkNotNullParameter(iosParametersBuilder, "$this$iosParameters");
        String string = this.iosParams.appStoreId;
        // Each field is written only when it is non-null, so an absent value leaves no key in the
        // bundle at all rather than a null entry.
        if(string != null) {
            iosParametersBuilder.bundle.putString("isi", string);
        }
        String string2 = this.iosParams.minimumVersion;
        if(string2 != null) {
            iosParametersBuilder.bundle.putString("imv", string2);
        }
        return Unit.INSTANCE;
    }

    public IosParametersInitializer(IosParams iosParams) {
        super(1);
        this.iosParams = iosParams;
    }
}
