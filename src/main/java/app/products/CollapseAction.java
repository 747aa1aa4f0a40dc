package app.products;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import product.ProductFragment;

public final class CollapseAction extends FunctionReferenceImpl implements Function0 {
    // Invoke method
    @Override
    public final Object invoke() {
        // This is a recreated lambda from a method reference
        ProductFragment fragment = (ProductFragment) this.receiver;
        // Same call as CollapseSheetAction.
        fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Function0 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

    // Constructor
    public CollapseAction(Object object) {
        // Zero-argument function bound to object; the name and signature strings describe
        // collapse()V.
        super(0, object, ProductFragment.class, "collapse", "collapse()V", 0);
    }
}
