// Stand-in for an unidentified bug-reporting SDK internal (its artifact is not served): the mode
// that app.core2.DeferredAction's default kind reads before attaching the feature manager.
package lj;

public final class Defaults {
    public static int mode;

    private Defaults() {
    }
}
