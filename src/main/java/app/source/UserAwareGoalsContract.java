/*
 * Marker interface that adds no members beyond GoalsSource2.
 */
package app.source;

public interface UserAwareGoalsContract extends GoalsSource2 {
}
