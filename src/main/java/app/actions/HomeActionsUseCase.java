/*
 * Holds one user-actions source that is checked for null on construction and kept in a public
 * final field.
 */
package app.actions;

import app.source.UserActionsSource;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActionsUseCase {
    public final UserActionsSource actionsSource;

    public HomeActionsUseCase(UserActionsSource actionsSource) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        this.actionsSource = actionsSource;
    }
}
