// Stand-in for the bug-reporting SDK's screen-loading store type (its artifact is not served).
package loading;

public interface UiLoadingStore {
}
