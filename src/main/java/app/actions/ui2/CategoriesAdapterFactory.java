/*
 * Supplies a new SimpleItemAdapter each time it is invoked; ExploreFragment wraps the shared
 * INSTANCE in a lazy, so each fragment builds one categories adapter.
 */
package app.actions.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoriesAdapterFactory extends Lambda implements Function0 {
    public static final CategoriesAdapterFactory INSTANCE = new CategoriesAdapterFactory();

    public CategoriesAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh adapter on every call, so a second lazy or a second fragment never shares list
        // state with the first.
        return new SimpleItemAdapter();
    }
}
