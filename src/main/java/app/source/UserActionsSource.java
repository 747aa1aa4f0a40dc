/*
 * Declares no members of its own; it only extends ActionsSource.
 */
package app.source;

public interface UserActionsSource extends ActionsSource {
}
