package callbacks;

/**
 * The class whose static state the callback listeners read before running a callback.
 */
public final class CallbackScreen {
    /**
     * A compile-time constant 0, so Java callers get it inlined.
     */
    public static final int MARKER = 0;
}
