/*
 * Represents one selectable answer in a questionnaire, identified by its question id. Instances
 * never change; selection is toggled by building a copy through withSelected. Equality covers all
 * four values, so a toggled copy keeps the same id but compares unequal to the original.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An interactive item that has an image, a text, and a selectable state.
 */
public final class QuestionnaireItem implements Identifiable {

    public final String questionId;
    public final String text;
    public final String imageUrl;
    // If true, indicates that this item was selected
    public final boolean isSelected;

    public QuestionnaireItem(
            String id,
            String text,
            String imageUrl,
            boolean isSelected
    ) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // The id parameter is stored as questionId, though toString still labels it id.
        this.questionId = id;
        this.text = text;
        this.isSelected = isSelected;
        this.imageUrl = imageUrl;
    }


    @Override
    public Object getId() {
        return this.questionId;
    }


    /**
     * Copies every field except the selection flag from the given item, leaving the item itself
     * unchanged. For an item with isSelected false, withSelected(item, true) returns a new item
     * that differs only in that flag.
     */
    public static QuestionnaireItem withSelected(
            QuestionnaireItem item,
            boolean selected
    ) {
        return new QuestionnaireItem(
                item.questionId,
                item.text,
                item.imageUrl,
                selected
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof QuestionnaireItem)) {
            return false;
        } else {
            QuestionnaireItem that = (QuestionnaireItem) o;
            return Intrinsics.areEqual(this.questionId, that.questionId)
                    && Intrinsics.areEqual(this.text, that.text)
                    && this.isSelected == that.isSelected
                    && Intrinsics.areEqual(this.imageUrl, that.imageUrl);
        }
    }

    @Override
    public int hashCode() {
        // Hashes in the same order that equals compares: questionId, text, isSelected as 1 or 0,
        // then imageUrl, multiplying by 31 at each step.
        return ((((this.questionId.hashCode() * 31) + this.text.hashCode()) * 31) + (this.isSelected ? 1 : 0)) * 31 + this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("QuestionnaireItem(")
                .append("id")
                .append('=')
                .append(this.questionId)
                .append(", text")
                .append('=')
                .append(this.text)
                .append(", isSelected")
                .append('=')
                .append(this.isSelected)
                .append(", imageUrl")
                .append('=')
                .append(this.imageUrl)
                .append(')')
                .toString();
    }
}
