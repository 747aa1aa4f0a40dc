/*
 * Holds one user-actions source, which is rejected at construction if null and is kept in a public
 * final field.
 */
package app.actions;

import app.source.UserActionsSource;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionsUseCase {
    public final UserActionsSource actionsSource;

    public AccountActionsUseCase(UserActionsSource actionsSource) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        this.actionsSource = actionsSource;
    }
}
