/*
 * Builds the app's Coil ImageLoader on demand. newImageLoader takes the context held by the
 * CoilInitializer that created this factory. It returns a loader whose component registry adds an
 * SvgDecoder, so SVG data can be decoded.
 */
package app.init;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CoilImageLoaderFactory implements coil.ImageLoaderFactory {
    public final CoilInitializer initializer;

    public CoilImageLoaderFactory(CoilInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final coil.ImageLoader newImageLoader() {
        CoilInitializer initializer = this.initializer;
        // A null initializer fails here with an exception instead of later, when its context is
        // read.
        Intrinsics.checkNotNullParameter(initializer, "this$0");
        Context context = initializer.context;
        coil.ImageLoader.Builder builder = new coil.ImageLoader.Builder(context);
        coil.ComponentRegistry.Builder loaderBuilder = new coil.ComponentRegistry.Builder();
        coil.decode.SvgDecoder component = new coil.decode.SvgDecoder(context);
        loaderBuilder.add(component);
        builder.componentRegistry(loaderBuilder.build());
        return builder.build();
    }
}
