/*
 * Concrete thanks fragment; all behavior comes from BaseThanksFragment.
 */
package app.thanks;

public class ThanksFragment extends BaseThanksFragment {
}
