/*
 * Answers view-model construction by requested type. A request for the e0_2 class returns the
 * handle given at construction, cast to the caller's type. Any other class goes to the base class,
 * which was built from the values list.
 */
package viewmodel;

import androidx.lifecycle.e0_2;

import java.util.List;

import parameters.SavedStateViewModelFactoryBase;

import reflect.KClass;

import runtime.Intrinsics;
import runtime.Reflection;

public final class SavedStateViewModelFactory extends SavedStateViewModelFactoryBase {

    public SavedStateViewModelFactory(e0_2 handle, List<? extends Object> values) {
        super(values);
        this.handle = handle;
    }

    public final e0_2 handle;

    @Override
    public final <T> T create(KClass<?> kClass) {
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(e0_2.class))) {
            return (T) this.handle;
        }
        return super.create(kClass);
    }
}
