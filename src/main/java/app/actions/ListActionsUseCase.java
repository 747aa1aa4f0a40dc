/*
 * Keeps a user-actions source, null-checked when constructed, in a public final field with no
 * further behavior.
 */
package app.actions;

import app.source.UserActionsSource;
import kotlin.jvm.internal.Intrinsics;

public final class ListActionsUseCase {
    public final UserActionsSource actionsSource;

    public ListActionsUseCase(UserActionsSource actionsSource) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        this.actionsSource = actionsSource;
    }
}
