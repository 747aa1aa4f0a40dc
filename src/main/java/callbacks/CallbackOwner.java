package callbacks;

/**
 * Holds a callback that a click listener runs.
 */
public final class CallbackOwner {
    /**
     * Set once at construction; the listener runs it as given.
     */
    public final Runnable callback;

    public CallbackOwner(Runnable callback) {
        this.callback = callback;
    }
}
