/*
 * Caches a single instance per factory. get runs the initializer while holding this object's lock,
 * so concurrent first calls create the instance only once, and later calls return the stored
 * value. create on its own never stores anything.
 */
package app.di3;

import h4.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m4.c_2;

import app.config.a_2;

public final class SingleInstanceFactory<T> extends InstanceFactory<T> {
    /**
     * Null until the first get finishes. It is written only inside the synchronized block in get.
     */
    public T instance;

    @Override
    public final T create(c_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object value = this.instance;
        // With nothing cached this delegates to the superclass and returns the new value without
        // storing it.
        if (value == null) {
            value = super.create(context);
        } else if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return (T) value;
    }

    @Override
    public final T get(c_2 context) {
        // Creates the instance once, under the factory's lock.
        final class InstanceInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The null test runs again inside the lock, so a thread that waited while another
                // created the instance finds it already set.
                SingleInstanceFactory<T> factory = SingleInstanceFactory.this;
                if (factory.instance == null) {
                    // Calls this class's create, which sees a null instance and delegates to
                    // super.create. For example, the first get creates and stores the instance,
                    // and a second get skips this line and returns the same object.
                    factory.instance = factory.create(context);
                }

                return Unit.INSTANCE;
            }

            InstanceInitializer() {
                super(0);
            }
        }

        InstanceInitializer initializer = new InstanceInitializer();
        // The lock is this factory object, so gets on different factories do not block each other.
        synchronized (this) {
            initializer.invoke();
        }
        T value = this.instance;
        // Creation that yields null leaves the field unset, and this check turns that into an
        // IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return value;
    }

    public SingleInstanceFactory(e_2 koin, a_2<T> beanDefinition) {
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
        super(koin, beanDefinition);
    }
}
