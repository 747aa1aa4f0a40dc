// Stand-in for the bug-reporting SDK's core-event subscription (its artifact is not served): a
// consumer of the SDK events that core.AppUtils.post publishes on encryption.TypedValueStore.
package events;

import encryption.TypedValue2;
import encryption.TypedValueStore;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SdkEventBus {
    private SdkEventBus() {
    }

    public static Disposable subscribe(Consumer<? super TypedValue2> consumer) {
        TypedValueStore store;
        synchronized (TypedValueStore.class) {
            if (TypedValueStore.instance == null) {
                TypedValueStore.instance = new TypedValueStore();
            }
            store = TypedValueStore.instance;
        }
        return store.register(consumer);
    }
}
