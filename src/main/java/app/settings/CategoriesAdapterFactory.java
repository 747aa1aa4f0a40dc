/*
 * Stateless no-argument function that returns a new CheckableAdapter each time it is invoked; the
 * categories screen hands it to a lazy, so it runs once there.
 */
package app.settings;

import app.checkable.CheckableAdapter;

public

final class CategoriesAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CategoriesAdapterFactory INSTANCE = new CategoriesAdapterFactory();

    @Override
    public final Object invoke() {
        return new CheckableAdapter();
    }

    public CategoriesAdapterFactory() {
        super(0);
    }
}
