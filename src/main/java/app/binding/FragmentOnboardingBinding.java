/*
 * Inflates the onboarding layout into a given parent and keeps the pager, its tab dots and the
 * next button. The views are found with findViewById, so a view the layout lacks becomes a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eco.getgreen.R;

/**
 * Binding for fragment_onboarding: the page pager, its dots and the button shown on the last page.
 */
public final class FragmentOnboardingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final TabLayout tabDots;
    public final Button buttonNext;

    public FragmentOnboardingBinding(ConstraintLayout root, ViewPager2 viewPager, TabLayout tabDots, Button buttonNext) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabDots = tabDots;
        this.buttonNext = buttonNext;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater returns the layout's root only when parent is null or attachToParent is
        // false. With attachToParent true it returns parent, which the next line then casts and
        // searches.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, attachToParent);
        return new FragmentOnboardingBinding((ConstraintLayout) root, root.findViewById(R.id.view_pager),
                root.findViewById(R.id.tab_dots), root.findViewById(R.id.button_next));
    }
}
