// Stand-in for the bug-reporting SDK's presenter contract (its artifact is not served): what a
// presenter offers its view; the contracts that extend it name the calls.
package mvp;

public interface BaseView {
}
