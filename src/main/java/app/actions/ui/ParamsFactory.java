/*
 * Builds the Koin definition parameters for ProfileViewModel: one value, the owning fragment's
 * other-user GUID, which may be null. It runs only when the view model is first created.
 */
package app.actions.ui;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParamsFactory extends Lambda implements Function0 {
    public final ProfileFragment owner;

    @Override
    public final Object invoke() {
        Object[] params = new Object[1];
        int index = ProfileFragment.ZERO_INDEX;
        // Slot ZERO_INDEX, i.e. the first parameter, holds the GUID.
        params[index] = owner.getOtherUserGuid();
        return DefinitionParametersKt.parametersOf(params);
    }

    public ParamsFactory(final ProfileFragment owner) {
        super(0);
        this.owner = owner;
    }
}
