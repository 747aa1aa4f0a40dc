/*
 * Predicate that reports a particle as finished once its field i is zero or below; h is a shared
 * instance.
 */
package kq;

import mp.Function1;

import np.Intrinsics;
import np.Lambda;

public final class d_2 extends Lambda implements Function1 {

    public static final d_2 h = new d_2();

    @Override
    public final Object invoke(Object p1) {
        return this.invoke((jq.a_2) p1);
    }

    public final boolean invoke(jq.a_2 it) {
        Intrinsics.f(it, "it");
        return it.i <= 0;
    }

    public d_2() {
        super(1);
    }
}
