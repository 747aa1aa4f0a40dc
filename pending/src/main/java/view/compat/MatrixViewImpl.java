/*
 * Calls View.transformMatrixToGlobal and transformMatrixToLocal where the platform provides them.
 * On the first NoSuchMethodError, a method clears its own flag and from then on does nothing,
 * leaving the matrix unchanged. The flags are static, so one failure turns the call off for every
 * instance in the process.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

/**
 * Compatibility implementations of transformMatrixToGlobal/transformMatrixToLocal.
 */
public class MatrixViewImpl extends AlphaViewImpl {

    // Each flag is cleared once its platform method turns out to be missing.
    public static boolean useMatrixToGlobal = true;
    public static boolean useMatrixToLocal = true;

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(View view, Matrix m) {
        if (useMatrixToGlobal) {
            try {
                view.transformMatrixToGlobal(m);
            } catch (NoSuchMethodError e) {
                useMatrixToGlobal = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(View view, Matrix m) {
        if (useMatrixToLocal) {
            try {
                view.transformMatrixToLocal(m);
            } catch (NoSuchMethodError e) {
                useMatrixToLocal = false;
            }
        }
    }

}
