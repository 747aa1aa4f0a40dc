/*
 * Shows the all-set screen: the base fragment inflates the layout through AllSetBindingInflater,
 * and bindView then wires the start button to the screen's view model. The view model is resolved
 * through Koin from this fragment's ViewModelStore the first time it is needed, by
 * ViewModelFactory behind a synchronized Lazy, so bindView and getViewModel share one instance. A
 * tap on the button calls AllSetViewModel.startGettingGreen through StartGettingGreenRef.
 */
package app.allset;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.lifecycle.ViewModelStoreOwner;

import app.allset2.AllSetViewModel;
import app.binding.ScrollButtonBinding;
import app.core5.BaseViewModel;
import app.viewjob.BaseFragment;


import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import eco.getgreen.R;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AllSetFragment extends BaseFragment<ScrollButtonBinding> {
    /**
     * Holds a Lazy, not the model itself; getValue resolves it once and returns the same object
     * afterwards.
     */
    public final Lazy viewModel;

    public AllSetFragment() {
        super(AllSetBindingInflater.INSTANCE);
        this.viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, (Function0)new ViewModelFactory(this));
    }

    @Override
    public final void bindView(final ScrollButtonBinding viewBinding) {
        final Button button = ((ScrollButtonBinding)viewBinding).submitButton;
        Intrinsics.checkNotNullExpressionValue(button, "startGettingGreen");
        // Reading the view model here forces the Lazy, and the function reference keeps that
        // instance as its receiver for every later click.
        this.setOnClick(button, (Function0)new StartGettingGreenRef((AllSetViewModel)this.viewModel.getValue()));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BaseViewModel)this.viewModel.getValue();
    }

    /**
     * Function reference to the binding's inflate method, passed to the base fragment as the
     * factory that turns a LayoutInflater into the binding.
     */
    public static final class AllSetBindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final AllSetBindingInflater INSTANCE;

        static {
            INSTANCE = new AllSetBindingInflater();
        }

        public AllSetBindingInflater() {
            super(1, ScrollButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentAllSetBinding;", 0);
        }

        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((LayoutInflater)o, "p0");
            // Inflated without a parent and not attached; the root is later cast to ScrollView, so
            // the layout's root must be one.
            final View inflate = ((LayoutInflater)o).inflate(R.layout.fragment_all_set, null, false);
            // n is updated before each lookup so that on failure it names the first required child
            // that is missing; with no green_background view, for example, the error carries the
            // resource name of R.id.green_background.
            int n = R.id.anchor;
            final Space space = (Space)ViewBindings.findChildViewById(inflate, R.id.anchor);
            if (space != null) {
                n = R.id.green_background;
                if (ViewBindings.findChildViewById(inflate, R.id.green_background) != null) {
                    n = R.id.image;
                    if (ViewBindings.findChildViewById(inflate, R.id.image) != null) {
                        n = R.id.section;
                        if (ViewBindings.findChildViewById(inflate, R.id.section) != null) {
                            n = R.id.start_getting_green;
                            final Button button = (Button)ViewBindings.findChildViewById(inflate, R.id.start_getting_green);
                            if (button != null) {
                                n = R.id.subtitle;
                                if (ViewBindings.findChildViewById(inflate, R.id.subtitle) != null) {
                                    n = R.id.title;
                                    if (ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                        // Only the root and the button are kept; the other
                                        // children are just checked to be present.
                                        return new ScrollButtonBinding((ScrollView)inflate, button);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            final String resourceName = inflate.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        public ViewModelFactory(final ViewModelStoreOwner owner) {
            super(0);
            this.owner = owner;
        }

        /**
         * Looks up the view model with no qualifier and no parameters, scoped to the owner passed
         * in, which is the fragment itself.
         */
        @Override
        public final Object invoke() {
            final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AllSetViewModel.class);
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, orCreateKotlinClass, null);
        }
    }
}
