/*
 * Holds the DEQUEUED and COMPLETED codes passed to ThreadPoolStats and turns them into text.
 */
package app.threading2;

public final class TaskLogUtils {

    static final int DEQUEUED = 1;
    static final int COMPLETED = 2;


    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }

    public static String stateName(int state) {
        if (state == DEQUEUED) {
            return "DEQUEUED";
        }
        // Any code other than 1 or 2 throws NullPointerException.
        if (state != COMPLETED) {
            throw new NullPointerException();
        }
        return "COMPLETED";
    }
}
