/*
 * Names the three account-creation form inputs that validation can target.
 */
package createaccount;

public enum FieldType {
    FIRST_NAME,
    EMAIL,
    PASSWORD
}
