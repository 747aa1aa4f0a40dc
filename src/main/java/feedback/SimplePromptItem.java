/*
 * PromptItem subclass that adds nothing and inherits the final type-based equals and hashCode.
 */
package feedback;

public final class SimplePromptItem extends PromptItem {
}
