/*
 * A question and answer pair with an id supplied by the caller. The constructor null-checks all
 * three strings, and all three take part in equals and hashCode, so changing the answer yields an
 * unequal item with the same id.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class FaqItem implements Identifiable {
    public final String answer;
    public final String id;
    public final String question;

    public FaqItem(String id, String question, String answer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // For example, hashes of 1, 2 and 3 for id, question and answer give (1*31+2)*31+3 = 1026.
        return (((this.id.hashCode() * 31) + this.question.hashCode()) * 31) + this.answer.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) other;
        return Intrinsics.areEqual(this.id, faqItem.id) && Intrinsics.areEqual(this.question, faqItem.question) && Intrinsics.areEqual(this.answer, faqItem.answer);
    }

    public String toString() {
        return "FaqItem(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ")";
    }
}
