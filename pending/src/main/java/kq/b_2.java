/*
 * Base for emitters; each subclass decides when to invoke callback a.
 */
package kq;

import bp.Unit;

import mp.Function0;

public abstract class b_2 {

    public Function0<Unit> a;

    public abstract void a();

    public abstract boolean b();
}
