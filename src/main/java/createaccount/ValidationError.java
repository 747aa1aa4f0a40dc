/*
 * Validation failures, each linked to the field it concerns; EMAIL has two, invalid and already
 * existing.
 */
package createaccount;

public enum ValidationError {
    INVALID_FIRST_NAME(FieldType.FIRST_NAME),
    INVALID_EMAIL(FieldType.EMAIL),
    INVALID_PASSWORD(FieldType.PASSWORD),
    EXISTING_EMAIL(FieldType.EMAIL);
    
    public final FieldType field;

    ValidationError(FieldType field) {
        this.field = field;
    }
}
