/*
 * Screen that lists actions of the kind named in its arguments, with a back button and optional
 * one-time and repeating filter chips. The type string is read lazily and mapped to an
 * ActionsListType, which ListTypeProvider hands to Koin as the parameter for BaseActionsViewModel.
 * bindView connects the adapter, the back button and the adapter's click flow to the view model.
 * render then applies each ActionsListViewState it receives, updating the list, the header title
 * or the filter chips. Arguments must be set before any lazy value that reads them is first used,
 * since requireArguments throws otherwise.
 */
package app.actions2;

import android.view.View;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import app.actions4.ActionFilter;
import actionslist.ActionsListViewState;
import actionslist.ActionsListType;
import app.actions4.BaseActionsViewModel;
import app.binding.FragmentListBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.viewjob.BaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.EmptyList;

import eco.getgreen.R;

import org.koin.core.parameter.DefinitionParametersKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActionsFragment extends BaseFragment {
    /**
     * Resolved from the ACTIONS_LIST_TYPE_KEY argument on first read.
     */
    public final kotlin.Lazy actionsListType;
    /**
     * Created on first read by AdapterFactory and reused afterwards, so bindView and render share
     * one adapter and one click flow.
     */
    public final kotlin.Lazy adapter;

    /**
     * Synchronized lazy, so the view model is resolved once. Resolving it reads actionsListType
     * and therefore the fragment arguments.
     */
    public final kotlin.Lazy viewModel;

    /**
     * Action ids passed under ACTIONS_LIST_KEY. They are read only when the list type is
     * SIMILAR_ACTIONS.
     */
    public final kotlin.Lazy actionsList;

    public ActionsFragment() {
        // Gives the base fragment the function that inflates the list layout binding.
        super(InflateFunction.INSTANCE);
        actionsList = kotlin.LazyKt.lazy(new ActionsListInitializer());
        actionsListType = kotlin.LazyKt.lazy(new ActionsListTypeInitializer());
        ListTypeProvider listTypeProvider = new ListTypeProvider(this);
        // The provider is kept unevaluated, so the list type is read only when the view model is
        // first requested.
        viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, listTypeProvider));
        adapter = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public final BaseViewModel getViewModel() {
       return (BaseActionsViewModel) viewModel.getValue();
    }

    /**
     * Builds the view model's input from the list type.
     */
    public static final class ListTypeProvider extends Lambda implements Function0 {
        public final ActionsFragment fragment;

        public ListTypeProvider(ActionsFragment actionFragment) {
            super(0);
            this.fragment = actionFragment;
        }

        @Override
        public final Object invoke() {
            // Wraps the resolved list type as Koin definition parameters for the view model
            // definition.
            return DefinitionParametersKt.parametersOf((ActionsListType) fragment.actionsListType.getValue());
        }
    }

    private final class ActionsListInitializer extends Lambda implements Function0 {
        public ActionsListInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            List list;

            // A missing array becomes null and then an empty list. SIMILAR_ACTIONS without ids
            // therefore gets an empty list rather than failing.
            String[] stringArray = ActionsFragment.this.requireArguments().getStringArray("ACTIONS_LIST_KEY");

            if (stringArray == null) {
                list = null;
            } else {
                list = kotlin.collections.ArraysKt.toList(stringArray);
            }
            return list == null ? EmptyList.INSTANCE : list;
        }
    }

    private final class ActionsListTypeInitializer extends Lambda implements Function0 {

        public ActionsListTypeInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ActionsListType event;
            ActionsFragment fragment = ActionsFragment.this;

            String type = fragment.requireArguments().getString("ACTIONS_LIST_TYPE_KEY");

            if (type == null) {
                event = null;
            } else {
                // Six fixed names map to fixed list types. Any other non-null string becomes a
                // category, so "FOOD" gives Category("FOOD").
                switch (type) {
                    case "TRENDING":
                        event = ActionsListType.Trending.INSTANCE;
                        break;
                    case "SIMILAR_ACTIONS":
                        // The id array is parsed only in this branch, through the actionsList
                        // lazy.
                        event = new ActionsListType.SimilarActions((List) fragment.actionsList.getValue());
                        break;
                    case "RECOMMENDED":
                        event = ActionsListType.Recommended.INSTANCE;
                        break;
                    case "PARTNER":
                        event = ActionsListType.Partner.INSTANCE;
                        break;
                    case "SAVED":
                        event = ActionsListType.Saved.INSTANCE;
                        break;
                    case "POPULAR":
                        event = ActionsListType.Popular.INSTANCE;
                        break;
                    default:
                        event = new ActionsListType.Category(type);
                        break;
                }
            }
            // Only a missing type argument leaves event null, so the fragment cannot start without
            // one.
            if (event == null) {
                throw new IllegalArgumentException("No argument passed for ActionsListType");
            }
            return event;
        }
    }


    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final Function0 provider;

        public ViewModelInitializer(ViewModelStoreOwner owner,  ListTypeProvider provider) {
            super(0);
            this.owner = owner;
            this.provider = provider;
        }

        @Override
        public final Object invoke() {
            // Koin resolves BaseActionsViewModel for this owner with no qualifier, and the
            // provider supplies the list type parameter.
            return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(BaseActionsViewModel.class), provider);
        }
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentListBinding fragmentListBinding =  (FragmentListBinding) viewBinding;
        kotlin.Lazy adapter = this.adapter;
        fragmentListBinding.itemsList.setAdapter((ActionsAdapter) adapter.getValue());
        ImageView imageView = fragmentListBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        // Back taps call goBack on the view model through GoBackAction.
        setOnClick(imageView, new GoBackAction((BaseActionsViewModel) this.viewModel.getValue()));
        // Each Action emitted by the adapter's click flow goes to showActionDetails through
        // ShowDetailsFunction, subscribed by BaseFragment's observe.
        observe(((ActionsAdapter) adapter.getValue()).clicks, new ShowDetailsFunction((BaseActionsViewModel) this.viewModel.getValue()));
    }

    @Override
    public final void render(Outcome state) {
        ActionsListViewState state2 =  (ActionsListViewState) state;
        Intrinsics.checkNotNullParameter(state2, "viewState");
        // Actions replaces the list contents, Header sets the title, and Filter shows or hides the
        // chips. Any other subclass throws NoWhenBranchMatchedException.
        if (state2 instanceof ActionsListViewState.Actions) {
            ((ActionsAdapter) this.adapter.getValue()).submitList(((ActionsListViewState.Actions) state2).items);
        } else if (state2 instanceof ActionsListViewState.Header) {
            ViewBinding vb = this.binding;
            // Throws if render runs while the view binding is null.
            Intrinsics.checkNotNull(vb);
            ((FragmentListBinding) vb).title.setText(((ActionsListViewState.Header) state2).title);
        } else {
            if (!(state2 instanceof ActionsListViewState.Filter)) {
                throw new NoWhenBranchMatchedException();
            }
            ActionsListViewState.Filter filterType = (ActionsListViewState.Filter) state2;
            // A non-null filter shows both chips with their counts and marks as selected the one
            // that matches the current filter. A null filter hides both chips.
            if (filterType.filter != null) {
                // The count is formatted into the one_time_actions_format string resource, for
                // example 3.
                String string = getString(R.string.one_time_actions_format, Integer.valueOf(filterType.oneTimeActionsCount));
                ViewBinding vb2 = this.binding;
                Intrinsics.checkNotNull(vb2);
                TextView textView = ((FragmentListBinding) vb2).oneTimeActionsFilter;
                textView.setText(string);
                textView.setVisibility(View.VISIBLE);
                textView.setSelected(filterType.filter == ActionFilter.ONE_TIME);
                // Kind 0 makes the listener apply the ONE_TIME filter on this fragment's view
                // model.
                textView.setOnClickListener(new OneTimeClickListener(this,  0));
                ViewBinding vb3 = this.binding;
                Intrinsics.checkNotNull(vb3);
                TextView textView2 = ((FragmentListBinding) vb3).repeatingActionsFilter;
                textView2.setText(getString(R.string.repeating_actions_format, Integer.valueOf(filterType.repeatingActionsCount)));
                textView2.setVisibility(View.VISIBLE);
                textView2.setSelected(filterType.filter == ActionFilter.REPEATING);
                // Kind 0 makes the listener apply the REPEATING filter on this fragment's view
                // model.
                textView2.setOnClickListener(new RepeatingClickListener(this,  0) );
                return;
            }
            // GONE also removes the chips from layout, not just from sight.
            ViewBinding vb4 = this.binding;
            Intrinsics.checkNotNull(vb4);
            ((FragmentListBinding) vb4).oneTimeActionsFilter.setVisibility(View.GONE);
            ViewBinding vb5 = this.binding;
            Intrinsics.checkNotNull(vb5);
            ((FragmentListBinding) vb5).repeatingActionsFilter.setVisibility(View.GONE);
        }
    }
    
    /**
     * Function reference to FragmentListBinding.inflate that the base fragment calls to create the
     * view binding. The name and signature strings are metadata for the reference only.
     */
    public static final class InflateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

       public static final InflateFunction INSTANCE = new InflateFunction();

        public InflateFunction() {
            super(1, FragmentListBinding.class, "inflate",
                  "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentListBinding;",
                    0);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater =  (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return FragmentListBinding.inflate(layoutInflater);
        }
    }
    
    /**
     * Creates a fresh ActionsAdapter. It is invoked once, through the adapter lazy.
     */
    public static final class AdapterFactory extends Lambda implements Function0{

        public static final AdapterFactory INSTANCE = new AdapterFactory();
        
        public AdapterFactory() {
            super(0);
        }
        
        @Override
        public final Object invoke() {
            return new ActionsAdapter();
        }
    }
}
