package app.products;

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
        // Passes 3 here, unlike the 4 used by the collapse actions.
        this.controller.getBottomSheetBehavior().setState(3);
    }

    // Constructor
    public CollapseRunnable(ProductFragment controller) {
        this.controller = controller;
    }
}
