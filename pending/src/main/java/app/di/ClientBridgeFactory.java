/*
 * Wraps a ClientApi, looked up by class on the StateHolder receiver, in a new ClientBridge on each
 * call. Both arguments are cast from Object first. Both must also be non-null, or the checks throw
 * before the lookup runs.
 */
package app.di;

import app.bridge.ClientBridge;
import app.client.ClientApi;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClientBridgeFactory extends Lambda implements Function2 {
    public final static ClientBridgeFactory Instance =
            new ClientBridgeFactory();

    public ClientBridgeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Unlike the Koin-based factories, StateHolder.get takes the class token in its second
        // position, with null on both sides.
        return (Object) (new ClientBridge((ClientApi) factory.get(null,
                Reflection.getOrCreateKotlinClass(ClientApi.class),
                null)));
    }
}
