/*
 * Provides an instance factory whose get returns a fresh result of the inherited create on every
 * call.
 */
package app.di3;

import h4.e_2;

import kotlin.jvm.internal.Intrinsics;

import m4.c_2;

import app.config.a_2;

public final class FactoryInstanceFactory<T> extends InstanceFactory<T> {
    public FactoryInstanceFactory(e_2 koin, a_2<T> beanDefinition) {
        // Both dependencies are null-checked before the superclass stores them.
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
        super(koin, beanDefinition);
    }

    // Every lookup creates a new instance.
    @Override
    public final T get(c_2 context) {
        return this.create(context);
    }
}
