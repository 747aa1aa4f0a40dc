/*
 * Fills an Android-parameters builder for a dynamic link from the captured AndroidParams;
 * ShortLinkAction runs it as the configuration block on a builder it has just created.
 */
package app.dynamiclinks2;

import app.dynamiclinks.AndroidParams;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidParametersInitializer extends Lambda implements Function1 {
    public final AndroidParams androidParams;

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder androidParametersBuilder = (DynamicLink.AndroidParameters.Builder)obj;
        Intrinsics.checkNotNullParameter(androidParametersBuilder, "$this$androidParameters");
        Number n = this.androidParams.minimumVersion;
        // The minimum version is optional: when it is null nothing is written, and otherwise the
        // number is narrowed with intValue and stored as an int.
        if(n != null) {
            int n2 = n.intValue();
            androidParametersBuilder.bundle.putInt("amv", n2);
        }
        return Unit.INSTANCE;
    }

    public AndroidParametersInitializer(AndroidParams androidParams) {
        super(1);
        this.androidParams = androidParams;
    }
}
