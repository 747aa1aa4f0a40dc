/*
 * Bound reference that returns the search binding's root view on each call; SearchFragment hands
 * it to the keyboard-hiding lifecycle observer instead of the view itself.
 */
package search;

import app.binding.FragmentSearchBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RootGetter extends FunctionReferenceImpl implements Function0 {
   public RootGetter(FragmentSearchBinding binding) {
      super(0, binding, FragmentSearchBinding.class, "getRoot", "getRoot()Lagency/five/getgreen/androidApp/view/VerticalNestedScrollView;", 0);
   }

   @Override
   public final Object invoke() {
      return ((FragmentSearchBinding) this.receiver).getRoot();
   }
}
