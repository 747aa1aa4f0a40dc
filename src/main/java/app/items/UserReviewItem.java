/*
 * A user review with an id supplied by the caller, the review text and the username. The
 * constructor null-checks all three strings, and all three take part in equals and hashCode, so
 * two reviews are equal only when the id, the text and the author all match.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class UserReviewItem implements Identifiable {
    public final String id;
    public final String review;
    public final String username;

    public UserReviewItem(String id, String review, String username) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(username, "username");
        this.id = id;
        this.review = review;
        this.username = username;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // For example, hashes of 1, 2 and 3 for id, review and username give (1*31+2)*31+3 = 1026.
        return (((this.id.hashCode() * 31) + this.review.hashCode()) * 31) + this.username.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserReviewItem)) {
            return false;
        }
        UserReviewItem userReviewItem = (UserReviewItem) other;
        return Intrinsics.areEqual(this.id, userReviewItem.id) && Intrinsics.areEqual(this.review, userReviewItem.review) && Intrinsics.areEqual(this.username, userReviewItem.username);
    }

    public String toString() {
        return "UserReviewItem(id=" + this.id + ", review=" + this.review + ", username=" + this.username + ")";
    }
}
