package app.products;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import product.ProductFragment;

/**
 * Posted as a Runnable so the call runs whenever the caller schedules it, not at construction.
 */
public final class CollapseRunnable implements Runnable {
    // Controller
    public final ProductFragment controller;

    // Run method
    @Override
    public final void run() {
        // Expands the sheet, unlike the collapse actions.
        this.controller.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // Constructor
    public CollapseRunnable(ProductFragment controller) {
        this.controller = controller;
    }
}
