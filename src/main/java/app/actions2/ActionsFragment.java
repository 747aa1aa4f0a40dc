package app.actions2;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.j0_2;

import app.actions4.ActionFilter;
import app.actions4.ActionListItem;
import app.actions4.AnalyticsEvent;
import app.actions4.BaseActionsViewModel;
import app.binding.FragmentListBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.viewjob.BaseFragment;

import b6.ViewBinding;

import cp.s_2;

import eco.getgreen.R;

import ji.PreferencesHelper;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import mp.Function0;
import mp.Function1;

import np.Intrinsics;
import np.Lambda;
import np.Reflection;

public final class ActionsFragment extends BaseFragment {
    public final bp.k_2 actionsListType;
    public static final int VERSION;
    public final bp.k_2 adapter;

    public final bp.f_2 viewModel;

    public final bp.k_2 actionsList;

    static {
        VERSION = 0;
    }

    /**
     * Each field is lazy; nothing is read from the arguments until the first getValue call.
     */
    public ActionsFragment() {
        super(InflateFunction.INSTANCE);
        // The list-type initializer reads this list for the similar-actions type, so both rely on
        // the arguments being set by then.
        actionsList = ag.a_2.g(new ActionsListInitializer());
        actionsListType = ag.a_2.g(new ActionsListTypeInitializer());
        ListTypeProvider listTypeProvider = new ListTypeProvider(this);
        // The view model is built with input derived from the list type, which needs the
        // fragment's arguments.
        viewModel = ag.a_2.f(1, new ViewModelInitializer(this, listTypeProvider));
        adapter = ag.a_2.g(AdapterFactory.INSTANCE);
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
            // Forces the list type to be computed, so a missing type argument throws here on first
            // view-model access.
            return PreferencesHelper.m((AnalyticsEvent) fragment.actionsListType.getValue());
        }
    }

    private final class ActionsListInitializer extends Lambda implements Function0 {
        public ActionsListInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            List list;

            String[] stringArray = ActionsFragment.this.requireArguments().getStringArray("ACTIONS_LIST_KEY");

            if (stringArray == null) {
                list = null;
            } else {
                list = cp.j_2.J0(stringArray);
            }
            // A missing string array gives the fallback value instead of null.
            return list == null ? s_2.g : list;
        }
    }

    private final class ActionsListTypeInitializer extends Lambda implements Function0 {

        public ActionsListTypeInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AnalyticsEvent event;
            ActionsFragment fragment = ActionsFragment.this;

            String type = fragment.requireArguments().getString("ACTIONS_LIST_TYPE_KEY");

            // A missing type argument is rejected below rather than defaulting to a list.
            if (type == null) {
                event = null;
            } else {
                switch (type) {
                    case "TRENDING":
                        event = AnalyticsEvent.Refreshed.INSTANCE;
                        break;
                    case "SIMILAR_ACTIONS":
                        event = new AnalyticsEvent.SimilarActionsEvent((List) fragment.actionsList.getValue());
                        break;
                    case "RECOMMENDED":
                        event = AnalyticsEvent.Closed.INSTANCE;
                        break;
                    case "PARTNER":
                        event = AnalyticsEvent.Opened.INSTANCE;
                        break;
                    case "SAVED":
                        event = AnalyticsEvent.Loaded.INSTANCE;
                        break;
                    case "POPULAR":
                        event = AnalyticsEvent.Cleared.INSTANCE;
                        break;
                    // Any unrecognised type string is treated as a category name, so a misspelt
                    // constant becomes a category.
                    default:
                        event = new AnalyticsEvent.CategoryEvent(type);
                        break;
                }
            }
            if (event == null) {
                throw new IllegalArgumentException("No argument passed for ActionsListType");
            }
            return event;
        }
    }


    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final j0_2 owner;
        public final Function0 provider;

        public ViewModelInitializer(j0_2 owner,  ListTypeProvider provider) {
            super(0);
            this.owner = owner;
            this.provider = provider;
        }

        @Override
        public final Object invoke() {
            return gr.c_2.a( owner, Reflection.a(BaseActionsViewModel.class), provider);
        }
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentListBinding fragmentListBinding =  (FragmentListBinding) viewBinding;
        bp.k_2 adapter = this.adapter;
        // The adapter is lazy and created once, so rebinding the view reuses the same adapter and
        // its clicks flow.
        fragmentListBinding.itemsList.setAdapter((ActionsAdapter) adapter.getValue());
        ImageView imageView = fragmentListBinding.backButton;
        Intrinsics.e(imageView, "back");
        setOnClick(imageView, new GoBackAction((BaseActionsViewModel) this.viewModel.getValue()));
        // Row clicks from the adapter's flow open the details of the clicked action.
        observe(((ActionsAdapter) adapter.getValue()).clicks, new ShowDetailsFunction((BaseActionsViewModel) this.viewModel.getValue()));
    }

    @Override
    public final void render(Outcome state) {
        ActionListItem state2 =  (ActionListItem) state;
        Intrinsics.f(state2, "viewState");
        if (state2 instanceof ActionListItem.Actions) {
            ((ActionsAdapter) this.adapter.getValue()).submitList(((ActionListItem.Actions) state2).items);
        } else if (state2 instanceof ActionListItem.Header) {
            ViewBinding vb = this.binding;
            // The binding is required here; rendering after the view is destroyed fails this
            // check.
            Intrinsics.c(vb);
            ((FragmentListBinding) vb).title.setText(((ActionListItem.Header) state2).title);
        } else {
            if (!(state2 instanceof ActionListItem.Filter)) {
                throw new NoWhenBranchMatchedException();
            }
            ActionListItem.Filter filterType = (ActionListItem.Filter) state2;
            // A null filter hides both filter chips; otherwise both are shown with their counts.
            if (filterType.filter != null) {
                String string = getString(R.string.one_time_actions_format, Integer.valueOf(filterType.oneTimeActionsCount));
                ViewBinding vb2 = this.binding;
                Intrinsics.c(vb2);
                TextView textView = ((FragmentListBinding) vb2).oneTimeActionsFilter;
                textView.setText(string);
                textView.setVisibility(0);
                // Exactly one chip is selected, matching the current filter.
                textView.setSelected(filterType.filter == ActionFilter.ONE_TIME);
                textView.setOnClickListener(new OneTimeClickListener(this,  0));
                ViewBinding vb3 = this.binding;
                Intrinsics.c(vb3);
                TextView textView2 = ((FragmentListBinding) vb3).repeatingActionsFilter;
                textView2.setText(getString(R.string.repeating_actions_format, Integer.valueOf(filterType.repeatingActionsCount)));
                textView2.setVisibility(0);
                textView2.setSelected(filterType.filter == ActionFilter.REPEATING);
                textView2.setOnClickListener(new RepeatingClickListener(this,  0) );
                return;
            }
            ViewBinding vb4 = this.binding;
            Intrinsics.c(vb4);
            ((FragmentListBinding) vb4).oneTimeActionsFilter.setVisibility(8);
            ViewBinding vb5 = this.binding;
            Intrinsics.c(vb5);
            ((FragmentListBinding) vb5).repeatingActionsFilter.setVisibility(8);
        }
    }
    
    public static final class InflateFunction extends np.h_2 implements Function1 {

       public static final InflateFunction INSTANCE = new InflateFunction();

        public InflateFunction() {
            super(1, FragmentListBinding.class, "inflate",
                  "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentListBinding;",
                    0);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater =  (LayoutInflater) obj;
            Intrinsics.f(layoutInflater, "p0");
            return FragmentListBinding.inflate(layoutInflater);
        }
    }
    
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
