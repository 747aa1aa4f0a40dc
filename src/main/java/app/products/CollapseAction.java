package app.products;

import bp.Unit;
import mp.Function0;
import np.h_2;

public final class CollapseAction extends h_2 implements Function0 {
    // Invoke method
    @Override
    public final Object invoke() {
        // This is a recreated lambda from a method reference
        ProductInterstitialFragment fragment = (ProductInterstitialFragment) ((ProductInterstitialFragment) this.h);
        // Touches the fragment class's static state before use
        int initialState = ProductInterstitialFragment.INITIAL_STATE;
        // Same call as CollapseSheetAction; the argument 4 is kept as it is.
        fragment.getBottomSheetBehavior().B(4);
        // Function0 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

    // Constructor
    public CollapseAction(Object object) {
        // Zero-argument function bound to object; the name and signature strings describe
        // collapse()V.
        super(0, object, ProductInterstitialFragment.class, "collapse", "collapse()V", 0);
    }
}
