/*
 * Contract for types that expose one string value, such as StringValue.
 */
package app.value;

public interface ValueHolder {
    String getValue();
}
