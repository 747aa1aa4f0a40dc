/*
 * Initializer that BindingActivity's lazy binding runs once: it takes the activity's
 * LayoutInflater and passes it to the inflate function it was given.
 */
package app.viewjob;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflateBindingLazy extends Lambda implements Function0 {
   public final Function1 inflater;
   public final BindingActivity activity;

   public InflateBindingLazy(Function1 inflater, BindingActivity activity) {
      super(0);
      this.inflater = inflater;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
      // The cast fails with ClassCastException if the function returns anything that is not a
      // ViewBinding.
      return (ViewBinding) this.inflater.invoke(layoutInflater);
   }
}
