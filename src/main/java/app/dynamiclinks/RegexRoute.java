/*
 * Pairs a URL pattern with the factory that turns its match into LinkDetails, with equality,
 * hashing and printing over both fields.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexRoute {
    public final Regex regex;
    public final Function1<MatchResult, LinkDetails> factory;

    public RegexRoute(Regex regex, Function1<? super MatchResult, ? extends LinkDetails> constructor) {
        // Only the factory is null-checked; regex is stored exactly as given.
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        this.regex = regex;
        // The unchecked cast drops the wildcard bounds so the field has one fixed type; no runtime
        // check happens here.
        this.factory = (Function1<MatchResult, LinkDetails>) constructor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegexRoute)) {
            return false;
        }
        RegexRoute other = (RegexRoute) obj;
        if (!Intrinsics.areEqual(this.regex, other.regex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factory, other.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals regex.hashCode() * 31 + factory.hashCode(), the usual two-field combination,
        // consistent with equals comparing both fields.
        return this.factory.hashCode() + (this.regex.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RegexWithConstructor(regex=" + this.regex + ", constructor=" + this.factory + ')';
    }
}
