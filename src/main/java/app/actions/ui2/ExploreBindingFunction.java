/*
 * Builds the Explore screen's view binding from a LayoutInflater. It inflates the fragment_explore
 * layout, looks up each required child by id in a fixed order, and wraps the root and sixteen of
 * those children in a FragmentExploreBinding. ExploreFragment passes the shared INSTANCE to its
 * BaseFragment superclass constructor. A local variable holds the id of the lookup in progress, so
 * the first absent view ends the chain and its resource name goes into a NullPointerException.
 */
package app.actions.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import eco.getgreen.R;
import app.binding.FragmentExploreBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance is enough because invoke reads nothing but its argument.
     */
    public static final ExploreBindingFunction INSTANCE = new ExploreBindingFunction();

    public ExploreBindingFunction() {
        // Arity 1 with FragmentExploreBinding as owner describes a reference to that class's
        // one-argument inflate; the name and signature strings are reference metadata, used for
        // equality and reflection, and invoke never calls through them.
        super(1, FragmentExploreBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentExploreBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1, so anything other than a LayoutInflater
        // fails here with ClassCastException, and a null one fails at the parameter check on the
        // next line.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with a null parent and attachToRoot false returns the layout's root view
        // unattached, so layout_ attributes on that root element are not turned into layout params
        // at this point.
        View inflate = layoutInflater.inflate(R.layout.fragment_explore, null, false);
        // i2 always holds the id of the lookup in progress: each step reassigns it before
        // searching, so when a check fails it names exactly the missing view. Example: if header
        // is absent, i2 equals R.id.header when control falls out of the nested ifs.
        int i2 = R.id.categories;
        // findChildViewById searches the inflated tree for the id and yields null when nothing
        // matches; the cast then asserts the widget type, raising ClassCastException if the XML
        // declares a different class under this id.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.categories);
        // Each nested check guards the next lookup, so once one view is missing none of the later
        // lookups run and no partial binding is built.
        if (recyclerView != null) {
            i2 = R.id.categories_title;
            // categories_title is required even though it is not passed to the binding
            // constructor, and its absence still ends inflation with an exception; the same holds
            // for header, popular_actions_title, recommended_actions_title, scrollView, title and
            // trending_actions_title.
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.categories_title);
            if (textView != null) {
                i2 = R.id.goals;
                // goals and goals_title are both kept in the binding; ExploreFragment writes the
                // formatted goal count into the title.
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.goals);
                if (recyclerView2 != null) {
                    i2 = R.id.goals_title;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.goals_title);
                    if (textView2 != null) {
                        i2 = R.id.header;
                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.header);
                        if (linearLayout != null) {
                            i2 = R.id.partner_actions;
                            RecyclerView recyclerView3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.partner_actions);
                            if (recyclerView3 != null) {
                                i2 = R.id.partner_actions_group;
                                // partner_actions_group is a ConstraintLayout Group;
                                // ExploreFragment.render sets its visibility to show or hide the
                                // partner section as a whole.
                                Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.partner_actions_group);
                                if (group != null) {
                                    i2 = R.id.partner_actions_title;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.partner_actions_title);
                                    if (textView3 != null) {
                                        i2 = R.id.popular_actions;
                                        RecyclerView recyclerView4 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.popular_actions);
                                        if (recyclerView4 != null) {
                                            i2 = R.id.popular_actions_title;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.popular_actions_title);
                                            if (textView4 != null) {
                                                i2 = R.id.recommended_actions;
                                                RecyclerView recyclerView5 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recommended_actions);
                                                if (recyclerView5 != null) {
                                                    i2 = R.id.recommended_actions_group;
                                                    // recommended_actions_group plays the same role for
                                                    // the recommended section: render hides it when that
                                                    // list is empty.
                                                    Group group2 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recommended_actions_group);
                                                    if (group2 != null) {
                                                        i2 = R.id.recommended_actions_title;
                                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recommended_actions_title);
                                                        if (textView5 != null) {
                                                            i2 = R.id.scrollView;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                            if (nestedScrollView != null) {
                                                                i2 = R.id.search;
                                                                // search is the only ImageView looked up;
                                                                // ExploreFragment attaches the search handler to it.
                                                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.search);
                                                                if (imageView != null) {
                                                                    i2 = R.id.see_all_goals;
                                                                    // The five see_all TextViews are each wired by
                                                                    // ExploreFragment to a different presenter method,
                                                                    // so each must exist under its own id.
                                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.see_all_goals);
                                                                    if (textView6 != null) {
                                                                        i2 = R.id.see_all_partner;
                                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.see_all_partner);
                                                                        if (textView7 != null) {
                                                                            i2 = R.id.see_all_popular;
                                                                            TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.see_all_popular);
                                                                            if (textView8 != null) {
                                                                                i2 = R.id.see_all_recommended;
                                                                                TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.see_all_recommended);
                                                                                if (textView9 != null) {
                                                                                    i2 = R.id.see_all_trending;
                                                                                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.see_all_trending);
                                                                                    if (textView10 != null) {
                                                                                        i2 = R.id.title;
                                                                                        TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                        if (textView11 != null) {
                                                                                            i2 = R.id.trending_actions;
                                                                                            // trending_actions is the last RecyclerView looked
                                                                                            // up; it receives the trending CardAdapter in
                                                                                            // ExploreFragment.bindView.
                                                                                            RecyclerView recyclerView6 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.trending_actions);
                                                                                            if (recyclerView6 != null) {
                                                                                                i2 = R.id.trending_actions_title;
                                                                                                TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.trending_actions_title);
                                                                                                if (textView12 != null) {
                                                                                                    // Reached only when all 23 lookups succeeded. The
                                                                                                    // root is cast to CoordinatorLayout, so the layout's
                                                                                                    // top element must be one. The argument order must
                                                                                                    // match the FragmentExploreBinding constructor,
                                                                                                    // because many parameters share a type and a swap
                                                                                                    // would compile without error.
                                                                                                    return new FragmentExploreBinding((CoordinatorLayout) inflate, recyclerView, recyclerView2, textView2, recyclerView3, group, textView3, recyclerView4, recyclerView5, group2, imageView, textView6, textView7, textView8, textView9, textView10, recyclerView6);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only after some lookup returned null; getResourceName turns the id
        // saved in i2 into its package:type/entry form for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        // The exception propagates out of invoke, so the fragment gets no binding at all rather
        // than one with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
