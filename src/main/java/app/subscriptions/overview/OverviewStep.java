/*
 * Names the two steps of the subscription screens: overview and confirmation.
 */
package app.subscriptions.overview;

public enum OverviewStep {
    OVERVIEW,
    CONFIRMATION
}
