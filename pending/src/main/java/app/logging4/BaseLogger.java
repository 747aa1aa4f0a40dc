/*
 * Renders a logger as its class's fully qualified name followed by its logger name in parentheses,
 * for example app.logging4.NOPLogger(NOP).
 */
package app.logging4;

public abstract class BaseLogger extends SerializableLogger {
    @Override
    public final String toString() {
        String simpleName = getClass().getName();
        String name = getName();
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append('(');
        sb.append(name);
        sb.append(')');
        return sb.toString();
    }
}
