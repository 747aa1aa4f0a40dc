/*
 * A logger that discards every info and warn message and always reports the name NOP, so callers
 * can share the single INSTANCE.
 */
package app.logging4;

public final class NOPLogger extends BaseLogger {
    public static final NOPLogger INSTANCE = new NOPLogger();

    @Override
    public final void info(String msg) {
    }

    @Override
    public final void warn(String msg) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }
}
