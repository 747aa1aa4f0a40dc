/*
 * Holds the settings of one particle burst and the particles it produces. The constructor stores
 * the settings, records the start time, and creates the random source and the empty particle list.
 * It then hooks the emitter's callback to c_2, so each emitter fire appends one particle to c.
 */
package kq;

import java.util.ArrayList;
import java.util.Random;

import np.Intrinsics;

public final class e_2 {

    public final nq.a_2 d;

    public final nq.b_2 e;

    public final mq.d_2 f;

    public final mq.c_2[] g;

    public final mq.b_2[] h;

    public final int[] i;

    public final mq.a_2 j;

    public final b_2 k;

    public final long l;

    public final boolean a;

    public final Random b;

    public final ArrayList c;

    public e_2(nq.a_2 location, nq.b_2 velocity, mq.d_2 gravity, mq.c_2[] sizes, mq.b_2[] shapes, int[] colors, mq.a_2 config, a_2 emitter) {
        long startTime = System.currentTimeMillis();
        Intrinsics.f(location, "location");
        Intrinsics.f(velocity, "velocity");
        Intrinsics.f(gravity, "gravity");
        Intrinsics.f(sizes, "sizes");
        Intrinsics.f(shapes, "shapes");
        Intrinsics.f(colors, "colors");
        Intrinsics.f(config, "config");
        this.d = location;
        this.e = velocity;
        this.f = gravity;
        this.g = sizes;
        this.h = shapes;
        this.i = colors;
        this.j = config;
        this.k = emitter;
        this.l = startTime;
        this.a = true;
        this.b = new Random();
        this.c = new ArrayList<>();
        // Runs after every field is assigned, because the callback reads b, c and the settings
        // whenever the emitter fires.
        emitter.a = new c_2(this);
    }

}
