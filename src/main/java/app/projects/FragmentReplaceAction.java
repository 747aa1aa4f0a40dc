/*
 * A one-argument function that ProjectsFragment passes to FragmentHelpersKt.commitTransaction.
 * Given a FragmentTransaction, it adds a replace of whatever fills projects_container with the
 * held fragment under the held tag, then returns that same transaction.
 */
package app.projects;

import app.viewjob.BaseFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentReplaceAction extends Lambda implements Function1 {
    public final Fragment fragment;
    public final String tag;

    @Override
    public final Object invoke(Object transaction) {
        FragmentTransaction inTransaction = (FragmentTransaction) transaction;
        inTransaction.replace(R.id.projects_container, this.fragment, this.tag);
        return inTransaction;
    }

    public FragmentReplaceAction(BaseFragment fragment, String tag) {
        super(1);
        this.fragment = fragment;
        this.tag = tag;
    }
}
