package app.init;

import android.content.Context;

import np.j_2;

public final class CoilImageLoaderFactory implements f6.g_2 {
    public final CoilInitializer initializer;

    public CoilImageLoaderFactory(CoilInitializer initializer) {
        this.initializer = initializer;
    }

    /**
     * Builds a loader for the initializer's context with one extra component i6.i_2 added before
     * the builder is finished.
     */
    @Override
    public final f6.h_2 a() {
        CoilInitializer initializer = this.initializer;
        j_2.f(initializer, "this$0");
        Context context = initializer.context;
        f6.f_2.a_2 builder = new f6.f_2.a_2(context);
        f6.b_2.a_2 loaderBuilder = new f6.b_2.a_2();
        i6.i_2 component = new i6.i_2(context);
        loaderBuilder.d.add(component);
        builder.c = loaderBuilder.c();
        return builder.a();
    }
}
