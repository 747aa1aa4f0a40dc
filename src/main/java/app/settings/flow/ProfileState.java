/*
 * Models what a profile screen can publish as Outcome values: a full snapshot of the user's
 * profile fields and feature flags, the app's version name, and an optional partner name. Each
 * variant is an immutable value class whose equals and hashCode cover all of its fields, so equal
 * data yields equal states. Only Partner allows a null name.
 */
package app.settings.flow;

import app.core5.Outcome;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileState extends Outcome {

    /**
     * Immutable snapshot of five strings, six booleans and one int, built together in a single
     * constructor call.
     */
    public static final class CurrentValues extends ProfileState {
        public final String firstName;
        public final String username;
        public final String email;
        public final String zipCode;
        public final String neighbourhood;
        public final boolean isHomeowner;
        public final boolean isChangePasswordAvailable;
        public final boolean isGeofencingAvailable;
        public final boolean isLocationEnabled;
        public final boolean overridePremium;
        public final boolean isPremium;
        public final int year;

        public CurrentValues(String firstName,
                             String username,
                             String email,
                             String zipCode,
                             String neighbourhood,
                             boolean isHomeowner,
                             boolean isChangePasswordAvailable,
                             boolean isGeofencingAvailable,
                             boolean isLocationEnabled,
                             boolean overridePremium,
                             boolean isPremium,
                             int year) {
            // firstName, username, email and zipCode are rejected at construction if null.
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(zipCode, "zipCode");
            this.firstName = firstName;
            this.username = username;
            this.email = email;
            this.zipCode = zipCode;
            this.neighbourhood = neighbourhood;
            this.isHomeowner = isHomeowner;
            this.isChangePasswordAvailable = isChangePasswordAvailable;
            this.isGeofencingAvailable = isGeofencingAvailable;
            this.isLocationEnabled = isLocationEnabled;
            this.overridePremium = overridePremium;
            this.isPremium = isPremium;
            this.year = year;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order as h = h*31 + fieldHash. Booleans count as 1
            // or 0, and year hashes to its own int value; int overflow wraps silently. For
            // example, if the first eleven fields fold to h, a year of 7 gives a final result of
            // h*31 + 7.
            return (((((((((((((((((((((this.firstName.hashCode() * 31) + this.username.hashCode()) * 31) + this.email.hashCode()) * 31) + this.zipCode.hashCode()) * 31) + this.neighbourhood.hashCode()) * 31) + (this.isHomeowner ? 1 : 0)) * 31) + (this.isChangePasswordAvailable ? 1 : 0)) * 31) + (this.isGeofencingAvailable ? 1 : 0)) * 31) + (this.isLocationEnabled ? 1 : 0)) * 31) + (this.overridePremium ? 1 : 0)) * 31) + (this.isPremium ? 1 : 0)) * 31) + Integer.hashCode(this.year);
        }

        @Override
        public String toString() {
            return "CurrentValues(firstName=" + this.firstName + ", username=" + this.username + ", email=" + this.email + ", zipCode=" + this.zipCode + ", neighbourhood=" + this.neighbourhood + ", isHomeowner=" + this.isHomeowner + ", isChangePasswordAvailable=" + this.isChangePasswordAvailable + ", isGeofencingAvailable=" + this.isGeofencingAvailable + ", isLocationEnabled=" + this.isLocationEnabled + ", overridePremium=" + this.overridePremium + ", isPremium=" + this.isPremium + ", year=" + this.year + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentValues)) {
                return false;
            }
            CurrentValues currentValues = (CurrentValues) other;
            // Compares the same twelve fields that hashCode uses, strings by areEqual content
            // equality and primitives with ==. Equal snapshots therefore always hash alike, and
            // any single differing flag makes them unequal.
            return Intrinsics.areEqual(this.firstName, currentValues.firstName)
                    && Intrinsics.areEqual(this.username, currentValues.username)
                    && Intrinsics.areEqual(this.email, currentValues.email)
                    && Intrinsics.areEqual(this.zipCode, currentValues.zipCode)
                    && Intrinsics.areEqual(this.neighbourhood, currentValues.neighbourhood)
                    && this.isHomeowner == currentValues.isHomeowner
                    && this.isChangePasswordAvailable == currentValues.isChangePasswordAvailable
                    && this.isGeofencingAvailable == currentValues.isGeofencingAvailable
                    && this.isLocationEnabled == currentValues.isLocationEnabled
                    && this.overridePremium == currentValues.overridePremium
                    && this.isPremium == currentValues.isPremium
                    && this.year == currentValues.year;
        }
    }


    /**
     * Carries a non-null version name. Equality and hash follow the string's content.
     */
    public static final class Version extends ProfileState {
        public final String name;

        public Version(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public String toString() {
            return "Version(name=" + this.name + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Version)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, ((Version) other).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

    }

    /**
     * Unlike the other states, name is not null-checked, so a Partner may hold null.
     */
    public static final class Partner extends ProfileState {
        public final String name;

        public Partner(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Partner)) {
                return false;
            }
            // areEqual treats two nulls as equal, so two Partners without a name compare equal.
            return Intrinsics.areEqual(this.name, ((Partner) other).name);
        }

        @Override
        public int hashCode() {
            // A null name hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals above.
            String name = this.name;
            if (name == null) {
                return 0;
            }
            return name.hashCode();
        }

        @Override
        public String toString() {
            // A null name prints as Partner(name=null) through string concatenation.
            return "Partner(name=" + this.name + ")";
        }
    }

}
