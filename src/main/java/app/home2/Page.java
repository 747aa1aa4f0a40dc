/*
 * Home destinations, and HomeViewModel's goBack returns to HOME before anything else.
 */
package app.home2;

public enum Page {
    HOME,
    EXPLORE,
    PROJECTS,
    PROFILE,
}
