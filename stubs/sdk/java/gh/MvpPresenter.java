// Stand-in for the bug-reporting SDK's presenter contract (its artifact is not served): what a
// screen (gh.BaseFragment) holds as its presenter; k5.BasePresenter is one.
package gh;

public interface MvpPresenter {
}
