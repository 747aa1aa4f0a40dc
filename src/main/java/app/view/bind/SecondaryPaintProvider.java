/*
 * Creates a fresh Paint carrying the progress bar's secondary color on each invoke, so every
 * caller gets its own Paint matching the color at call time.
 */
package app.view.bind;

import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SecondaryPaintProvider extends Lambda implements Function0 {
    public final ProjectProgressBar progressBar;

    public SecondaryPaintProvider(ProjectProgressBar projectProgressBar) {
        super(0);
        this.progressBar = projectProgressBar;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setColor(this.progressBar.getSecondaryColor());
        return paint;
    }
}
