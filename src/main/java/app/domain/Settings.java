/*
 * Holds the user's editable profile settings, including two lists of CheckableOption, and gives
 * them value equality, hashing and a text form. copy builds a new Settings in which each field
 * comes either from the old object or from an argument, chosen by one bit of a mask.
 */
package app.domain;

import app.domain.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Settings {
    public final List<CheckableOption> categoriesOfInterest;

    public final String email;
    public final String firstName;
    public final boolean isHomeowner;
    public final List<CheckableOption> neighbourhood;

    public final String username;

    public final String zipCode;

    /**
     * Bit 1 keeps firstName, 2 username, 4 email, 8 zipCode, 16 isHomeowner, 32 neighbourhood and
     * 64 categoriesOfInterest from settings; a cleared bit takes the argument instead. For
     * example, mask 111 (every bit but 16) keeps everything except isHomeowner, which becomes z,
     * and all other arguments are ignored.
     */
    public static Settings copy(Settings settings, String str, String str2, String str3, String str4, boolean z, List list, List list2, int i) {
        boolean z2;
        List list3;
        String firstName2 = (i & 1) != 0 ? settings.firstName : str;
        String username2 = (i & 2) != 0 ? settings.username : str2;
        String email2 = (i & 4) != 0 ? settings.email : str3;
        String zipCode2 = (i & 8) != 0 ? settings.zipCode : str4;
        if ((i & 16) != 0) {
            z2 = settings.isHomeowner;
        } else {
            z2 = z;
        }
        if ((i & 32) != 0) {
            list3 = settings.neighbourhood;
        } else {
            list3 = list;
        }
        List categoriesOfInterest2 = (i & 64) != 0 ? settings.categoriesOfInterest : list2;
        // Throws NullPointerException for a null settings, even when the mask reads none of its
        // fields.
        settings.getClass();
        // A cleared bit whose argument is null fails these checks, and this includes the two
        // lists, which the constructor does not check.
        Intrinsics.checkNotNullParameter(firstName2, "firstName");
        Intrinsics.checkNotNullParameter(username2, "username");
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(zipCode2, "zipCode");
        Intrinsics.checkNotNullParameter(list3, "neighbourhood");
        Intrinsics.checkNotNullParameter(categoriesOfInterest2, "categoriesOfInterest");
        return new Settings(firstName2, username2, email2, zipCode2, z2, list3, categoriesOfInterest2);
    }

    public final int hashCode() {
        // Folds firstName, username, email and zipCode, adds 1 when isHomeowner is true, then
        // multiplies by 31 and folds in neighbourhood before adding the hash of
        // categoriesOfInterest.
        int combineHash = HashCombiner.combineHash(this.zipCode, HashCombiner.combineHash(this.email, HashCombiner.combineHash(this.username, this.firstName.hashCode() * 31, 31), 31), 31) + (this.isHomeowner ? 1 : 0);
        return this.categoriesOfInterest.hashCode() + HashCombiner.combineHash(this.neighbourhood, combineHash * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Settings(firstName=");
        sb.append(this.firstName);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", isHomeowner=");
        sb.append(this.isHomeowner);
        sb.append(", neighbourhood=");
        sb.append(this.neighbourhood);
        sb.append(", categoriesOfInterest=");
        return StringBuilders.appendSuffixed(sb, this.categoriesOfInterest, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        if (!Intrinsics.areEqual(this.firstName, settings.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, settings.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, settings.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, settings.zipCode)) {
            return false;
        }
        if (this.isHomeowner != settings.isHomeowner) {
            return false;
        }
        // The option lists compare element by element, so both order and each option's isChecked
        // matter.
        if (!Intrinsics.areEqual(this.neighbourhood, settings.neighbourhood)) {
            return false;
        }
        return Intrinsics.areEqual(this.categoriesOfInterest, settings.categoriesOfInterest);
    }

    /**
     * Only the four strings are null-checked; the lists are stored as given.
     */
    public Settings(String firstName2, String username2, String email2, String zipCode2, boolean z, List<CheckableOption> neighbourhood, List<CheckableOption> categoriesOfInterest2) {
        Intrinsics.checkNotNullParameter(firstName2, "firstName");
        Intrinsics.checkNotNullParameter(username2, "username");
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(zipCode2, "zipCode");
        this.firstName = firstName2;
        this.username = username2;
        this.email = email2;
        this.zipCode = zipCode2;
        this.isHomeowner = z;
        this.neighbourhood = neighbourhood;
        this.categoriesOfInterest = categoriesOfInterest2;
    }
}
