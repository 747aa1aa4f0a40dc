/*
 * Inflates the project details layout and builds a FragmentProjectDetailsBinding, but only after
 * checking that every required child view exists. The lookups run as one fixed, nested chain.
 * Before each lookup, the resource ID being checked is stored in i. When a lookup returns null,
 * control falls out of the nesting to the end of invoke, and that ID's resource name goes into a
 * NullPointerException. The fragment hands the shared INSTANCE to its base class as the factory
 * for its binding.
 */
package action.details;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentProjectDetailsBinding;
import app.binding.ItemsListBinding;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Implements Function1 so the base fragment can call it with a LayoutInflater and receive the
 * binding back as an Object.
 */
public final class FragmentProjectDetailsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the inflater keeps no state between calls.
     */
    public static final FragmentProjectDetailsBindingInflater INSTANCE = new FragmentProjectDetailsBindingInflater();

    public FragmentProjectDetailsBindingInflater() {
        // The arity, name and signature passed here describe the referenced function for the
        // reference's reflection data and equality; invoke below does not use them.
        super(1, FragmentProjectDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentProjectDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; any other type fails this cast with
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // With a null parent and attachToParent false, the inflated root is returned detached, so
        // the fragment decides where it goes; without a parent, the root's XML layout params are
        // not applied.
        View inflate = layoutInflater.inflate(R.layout.fragment_project_details, null, false);
        // i is updated before every lookup, so at any failure it names the view that was missing
        // rather than an earlier one.
        int i = R.id.category;
        // findChildViewById searches the inflated hierarchy for the ID and yields null when no
        // such view exists.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category);
        if (textView != null) {
            i = R.id.close;
            // This becomes the binding's close icon, which the fragment wires to goBack.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
            if (imageView != null) {
                i = R.id.contribution;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.contribution);
                if (textView2 != null) {
                    i = R.id.divider;
                    // The divider is only checked for presence; the binding keeps no reference to
                    // it.
                    if (ViewBindings.findChildViewById(inflate, R.id.divider) != null) {
                        i = R.id.first_section;
                        // first_section must likewise exist but is not passed to the binding
                        // constructor.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.first_section) != null) {
                            i = R.id.image;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                            if (imageView2 != null) {
                                i = R.id.impact;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.impact);
                                if (textView3 != null) {
                                    i = R.id.leaf;
                                    // Presence check only: the leaf icon must exist, but the
                                    // binding has no field for it.
                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.leaf) != null) {
                                        i = R.id.leaf_count_progress;
                                        // If the layout declares a different view type under this
                                        // ID, the cast fails with ClassCastException rather than
                                        // producing null.
                                        ProjectProgressBar projectProgressBar = (ProjectProgressBar) ViewBindings.findChildViewById(inflate, R.id.leaf_count_progress);
                                        if (projectProgressBar != null) {
                                            i = R.id.learn_more;
                                            // learn_more holds a nested list layout, so its view
                                            // is wrapped by ItemsListBinding.bind instead of being
                                            // stored directly.
                                            View learnMoreView = ViewBindings.findChildViewById(inflate, R.id.learn_more);
                                            if (learnMoreView != null) {
                                                // The nested binding is created as soon as its root
                                                // is found, before the remaining outer views are
                                                // checked.
                                                ItemsListBinding bind = ItemsListBinding.bind(learnMoreView);
                                                i = R.id.location_image;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.location_image);
                                                if (imageView4 != null) {
                                                    i = R.id.location_label;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.location_label);
                                                    if (textView4 != null) {
                                                        i = R.id.location_title;
                                                        // location_title must exist but is not kept; only
                                                        // the location label and image reach the binding.
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.location_title) != null) {
                                                            i = R.id.members;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.members);
                                                            if (textView6 != null) {
                                                                i = R.id.overview;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.overview);
                                                                if (textView7 != null) {
                                                                    i = R.id.overview_title;
                                                                    // overview_title is checked and then dropped, like
                                                                    // the other section titles.
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.overview_title) != null) {
                                                                        i = R.id.project_tiers;
                                                                        // This RecyclerView becomes the binding's
                                                                        // projectTiers list, which the fragment later gives
                                                                        // the ProjectTierAdapter.
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.project_tiers);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.project_tiers_title;
                                                                            // project_tiers_title is required but not kept.
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.project_tiers_title) != null) {
                                                                                i = R.id.share;
                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share);
                                                                                if (imageView5 != null) {
                                                                                    i = R.id.start_date;
                                                                                    // start_date must exist but is not passed on, so
                                                                                    // nothing that goes through this binding can set its
                                                                                    // text.
                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.start_date) != null) {
                                                                                        i = R.id.support_project;
                                                                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.support_project);
                                                                                        if (button != null) {
                                                                                            i = R.id.tier_badge;
                                                                                            // Two badge views are looked up: the full-size tier
                                                                                            // badge here and the small one next. Both are
                                                                                            // BadgeView, so their order in the constructor call
                                                                                            // is what keeps them apart.
                                                                                            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(inflate, R.id.tier_badge);
                                                                                            if (badgeView != null) {
                                                                                                i = R.id.tier_badge_small;
                                                                                                BadgeView badgeView2 = (BadgeView) ViewBindings.findChildViewById(inflate, R.id.tier_badge_small);
                                                                                                if (badgeView2 != null) {
                                                                                                    i = R.id.tier_leaf_count;
                                                                                                    // tier_leaf_count and tier_remaining_leaves are
                                                                                                    // separate views. The fragment fills one with the
                                                                                                    // leaves in the tier and the other with the leaves
                                                                                                    // still needed.
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tier_leaf_count);
                                                                                                    if (textView11 != null) {
                                                                                                        i = R.id.tier_remaining_leaves;
                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tier_remaining_leaves);
                                                                                                        if (textView12 != null) {
                                                                                                            i = R.id.title;
                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                            if (textView13 != null) {
                                                                                                                i = R.id.total_leaf_count;
                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_leaf_count);
                                                                                                                if (textView14 != null) {
                                                                                                                    i = R.id.verification_group;
                                                                                                                    // A ConstraintLayout Group lets the fragment show or
                                                                                                                    // hide the whole verification block with one
                                                                                                                    // visibility call.
                                                                                                                    Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.verification_group);
                                                                                                                    if (group != null) {
                                                                                                                        i = R.id.verification_images;
                                                                                                                        // verification_images becomes the list the fragment
                                                                                                                        // later fills through the ImageAdapter.
                                                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.verification_images);
                                                                                                                        if (recyclerView2 != null) {
                                                                                                                            i = R.id.verification_text;
                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.verification_text);
                                                                                                                            if (textView15 != null) {
                                                                                                                                i = R.id.verification_title;
                                                                                                                                // verification_title is the last check; passing it
                                                                                                                                // means every required view was found.
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.verification_title) != null) {
                                                                                                                                    // The root is cast to NestedScrollView, so the
                                                                                                                                    // layout's top element must be that type or a
                                                                                                                                    // subclass. The root and 23 looked-up views are
                                                                                                                                    // passed by position, and many arguments share a
                                                                                                                                    // type, so a reordering would still compile but
                                                                                                                                    // would bind the wrong views.
                                                                                                                                    return new FragmentProjectDetailsBinding((NestedScrollView) inflate, textView, imageView, textView2, imageView2, textView3, projectProgressBar, bind, imageView4, textView4, textView6, textView7, recyclerView, imageView5, button, badgeView, badgeView2, textView11, textView12, textView13, textView14, group, recyclerView2, textView15);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, while i still holds the ID being checked.
        // getResourceName turns that ID into its full name, for example a name ending in id/leaf
        // when the leaf icon is absent.
        String resourceName = inflate.getResources().getResourceName(i);
        // The exception propagates out of invoke to whichever code requested the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
