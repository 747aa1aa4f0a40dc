// Stand-in for the bug-reporting SDK's lazily set logger holder (its artifact is not served): a
// log level and the logger a caller puts in it. (app.core4.LoggerHolder is an unrelated class of
// the app, a date formatter.)
package app.tagging;

public final class LoggerHolder {
    /** The android.util.Log level the holder was made for (3: DEBUG). */
    public final int level;
    public Object logger;

    public LoggerHolder(int level) {
        this.level = level;
    }
}
