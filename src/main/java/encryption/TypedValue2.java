/*
 * Mutable pair of type and value strings that toString renders as "type: …, value: …".
 */
package encryption;

public final class TypedValue2 {
    public String type;
    public String value;

    public TypedValue2(String type, String value) {
        this.type = "";
        this.value = "";
        this.type = type;
        this.value = value;
    }

    public TypedValue2() {
        this.type = "";
        this.value = "";
        // The no-arg form sets type to encryption_state and keeps value at its initial default.
        this.type = "encryption_state";
    }

    @Override
    public final String toString() {
        return "type: " + this.type + ", value: " + this.value;
    }
}
