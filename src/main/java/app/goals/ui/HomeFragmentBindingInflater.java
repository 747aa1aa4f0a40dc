/*
 * Inflates the home layout and builds a FragmentHomeBinding from it. It acts as a one-argument
 * Kotlin function reference to FragmentHomeBinding.inflate, which HomeFragment hands to
 * BaseFragment. invoke inflates with no parent, then looks up each required child id in a fixed
 * order, and builds the binding only when every lookup has succeeded. The variable i holds the id
 * being looked up, so when a lookup returns null, control drops out of the nesting and the error
 * names exactly that id.
 */
package app.goals.ui;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;
import databinding.FragmentHomeBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeFragmentBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The reference holds no state, so one shared instance serves every HomeFragment.
     */
    public static final HomeFragmentBindingInflater INSTANCE = new HomeFragmentBindingInflater();

    public HomeFragmentBindingInflater() {
        // Describes the referenced function to Kotlin: arity 1, owner FragmentHomeBinding, name
        // inflate and its JVM signature, which together identify the reference.
        super(1, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Rejects a null inflater with Kotlin's parameter null check before anything is inflated.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null parent and attachToRoot false, the result is a detached view tree whose top
        // view becomes the binding root; no parent layout params are applied to it.
        View inflate = p0.inflate(eco.getgreen.R.layout.fragment_home, null, false);
        // i is reassigned before every lookup, so after a failed lookup it still names the view
        // that was missing.
        int i = eco.getgreen.R.id.active_actions;
        // findChildViewById searches the inflated tree for the id and returns null when it is
        // absent; each cast assumes the layout declares a compatible view type, or a
        // ClassCastException follows.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = eco.getgreen.R.id.active_actions_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = eco.getgreen.R.id.active_goals;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (recyclerView2 != null) {
                    i = eco.getgreen.R.id.active_goals_group;
                    // Groups are ConstraintLayout helpers that HomeFragment uses to show or hide
                    // several views at once, so they must exist like any other view.
                    Group group = (Group) ViewBindings.findChildViewById(inflate, i);
                    if (group != null) {
                        i = eco.getgreen.R.id.active_goals_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = eco.getgreen.R.id.daily_challenge;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                            if (findChildViewById != null) {
                                // The view found at daily_challenge is wrapped in an
                                // ActionItemBinding, through which HomeFragment reaches the
                                // challenge title, image, difficulty icon, leaf count, root and
                                // checkmark.
                                ActionItemBinding bind = ActionItemBinding.bind(findChildViewById);
                                i = eco.getgreen.R.id.daily_challenge_completion_count;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    i = eco.getgreen.R.id.daily_challenge_group;
                                    Group group2 = (Group) ViewBindings.findChildViewById(inflate, i);
                                    if (group2 != null) {
                                        i = eco.getgreen.R.id.daily_challenge_title;
                                        // daily_challenge_title must exist but is not stored;
                                        // header, recommended_actions_subtitle,
                                        // recommended_actions_title and scrollView are checked the
                                        // same way.
                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = eco.getgreen.R.id.greeting;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView4 != null) {
                                                i = eco.getgreen.R.id.header;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = eco.getgreen.R.id.notifications;
                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                    if (recyclerView3 != null) {
                                                        i = eco.getgreen.R.id.partner_image;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                        if (imageView != null) {
                                                            i = eco.getgreen.R.id.profile_image;
                                                            // ProfileImageView is a custom view type, so the
                                                            // layout must declare exactly that class at
                                                            // profile_image for the cast to hold.
                                                            ProfileImageView profileImageView = (ProfileImageView) ViewBindings.findChildViewById(inflate, i);
                                                            if (profileImageView != null) {
                                                                i = eco.getgreen.R.id.recommended_actions;
                                                                RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                if (recyclerView4 != null) {
                                                                    i = eco.getgreen.R.id.recommended_actions_group;
                                                                    Group group3 = (Group) ViewBindings.findChildViewById(inflate, i);
                                                                    if (group3 != null) {
                                                                        i = eco.getgreen.R.id.recommended_actions_subtitle;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                            i = eco.getgreen.R.id.recommended_actions_title;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                i = eco.getgreen.R.id.repeating_actions;
                                                                                RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (recyclerView5 != null) {
                                                                                    i = eco.getgreen.R.id.repeating_actions_show_more;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView5 != null) {
                                                                                        i = eco.getgreen.R.id.repeating_actions_title;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView6 != null) {
                                                                                            i = eco.getgreen.R.id.scrollView;
                                                                                            // scrollView is only required to be present; the
                                                                                            // binding keeps no reference to it.
                                                                                            if (((NestedScrollView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                i = eco.getgreen.R.id.see_all_goals;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView7 != null) {
                                                                                                    i = eco.getgreen.R.id.see_all_recommended;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (textView8 != null) {
                                                                                                        i = eco.getgreen.R.id.see_all_saved_actions;
                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (textView9 != null) {
                                                                                                            i = eco.getgreen.R.id.suggest_action;
                                                                                                            Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (button != null) {
                                                                                                                i = eco.getgreen.R.id.total_leaf_count;
                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (textView10 != null) {
                                                                                                                    // The cast requires the layout's top element to be a
                                                                                                                    // CoordinatorLayout.
                                                                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                                                    // Arguments follow the lookup order, skipping the
                                                                                                                    // views that were only checked for presence, and
                                                                                                                    // must match the FragmentHomeBinding constructor
                                                                                                                    // position by position; swapping two same-typed
                                                                                                                    // views such as TextViews would still compile but
                                                                                                                    // bind the wrong widgets.
                                                                                                                    return new FragmentHomeBinding(coordinatorLayout, recyclerView, textView, recyclerView2, group, textView2, bind, textView3, group2, textView4, recyclerView3, imageView, profileImageView, recyclerView4, group3, recyclerView5, textView5, textView6, textView7, textView8, textView9, button, textView10);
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
        // Reached only when a lookup returned null. getResourceName turns i into the full resource
        // name, so a missing profile_image yields a message ending in a name of the form
        // package:id/profile_image.
        String resourceName = inflate.getResources().getResourceName(i);
        // The unchecked exception makes a layout mismatch fail at inflation instead of leaving a
        // binding with null views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
