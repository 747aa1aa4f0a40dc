/*
 * Holds a user-actions source that must be non-null at construction and is kept in a public final
 * field.
 */
package app.actions;

import app.source.UserActionsSource;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionsUseCase {
    public final UserActionsSource actionsSource;

    public ChatActionsUseCase(UserActionsSource actionsSource) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        this.actionsSource = actionsSource;
    }
}
