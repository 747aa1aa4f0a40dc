/*
 * Fires the inherited callback in one burst: the first a() call sets c and invokes a b times, for
 * example three calls when b is 3. Later calls do nothing, and b() reports whether the burst has
 * run.
 */
package kq;

import bp.Unit;

import mp.Function0;

public final class a_2 extends b_2 {

    public int b;

    public boolean c;

    @Override
    public final void a() {
        if (!this.c) {
            int emitted = 1;

            this.c = true;
            int count = this.b;
            if (1 <= count) {
                do {
                    Function0<Unit> callback = this.a;
                    if (callback != null) {
                        callback.invoke();
                    }

                    if (emitted == count) {
                        break;
                    }

                    ++emitted;
                } while (true);
            }
        }

    }

    @Override
    public final boolean b() {
        return c;
    }
}
