/*
 * Kotlin function-reference object that takes one String and calls selectItem with it on the
 * ProfileViewModel bound as its receiver, then returns Unit.
 */
package app.settings;

import app.settings.flow.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object str) {
        String p0 = (String) str;
        // A null argument throws here with the name p0, so selectItem never sees null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ProfileViewModel) receiver).selectItem(p0);
        return Unit.INSTANCE;
    }

    public ItemSelectionHandler(ProfileViewModel profileViewModel) {
        super(1, profileViewModel, ProfileViewModel.class, "selectItem", "selectItem(Ljava/lang/String;)V", 0);
    }
}
