/*
 * Stateless class; both constructors do nothing, ignoring any int given.
 */
package values;

public final class Placeholder {
    public Placeholder() {
    }
    public Placeholder(int i) {
    }
}
