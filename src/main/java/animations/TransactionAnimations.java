package animations;

import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

/**
 * The animations of the navigator's fragment transactions: a screen added on top slides in from
 * the right, a replaced screen fades, and a details screen comes up from the bottom. Each pops back
 * the way it came.
 */
public final class TransactionAnimations {
    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private TransactionAnimations() {
    }

    /**
     * The arguments are enter, exit, popEnter, popExit. The screen underneath stays still while
     * the new one slides in over it, and on pop it slides out.
     */
    public static FragmentTransaction applyAddAnimations(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.nothing, R.anim.nothing, R.anim.slide_out_right);
    }

    /**
     * The same fade is used both ways.
     */
    public static FragmentTransaction applyReplaceAnimations(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
    }

    public static FragmentTransaction applyDetailsAnimations(FragmentTransaction transaction) {
        // The screen below stays still while details rise from the bottom and sink back on pop.
        return transaction.setCustomAnimations(R.anim.fragment_bottom_enter, R.anim.nothing, R.anim.nothing, R.anim.fragment_bottom_exit);
    }
}
