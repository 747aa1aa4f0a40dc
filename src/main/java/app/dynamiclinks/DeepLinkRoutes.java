/*
 * Static, read-only table that pairs each deep-link URL pattern with the route function building
 * its LinkDetails.
 */
package app.dynamiclinks;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class DeepLinkRoutes {
    public static final List<RegexRoute> routes;

    static {
        // The first three patterns capture everything after the path prefix as group 1, which
        // their routes read as an id; "(.+)" needs at least one character, so ".../goal/" alone is
        // not a goal link.
        Regex regex = new Regex("https://www.sample-app.example/action/(.+)");
        Regex regex_2 = new Regex("https://www.sample-app.example/project/(.+)");
        Regex regex_3 = new Regex("https://www.sample-app.example/goal/(.+)");
        Regex regex_4 = new Regex("https://www.sample-app.example/profile");
        Regex regex_5 = new Regex("https://www.sample-app.example/explore");
        // ".../projects" does not match the project pattern, because the character after "project"
        // is "s" rather than "/".
        Regex regex_6 = new Regex("https://www.sample-app.example/projects");
        Regex regex_7 = new Regex("https://www.sample-app.example/premium");

        List<RegexRoute> listOfRoutes = CollectionsKt.listOf(new RegexRoute[] {
                new RegexRoute(regex, ActionRoute.instance),
                new RegexRoute(regex_2, ProjectRoute.instance),
                new RegexRoute(regex_3, GoalRoute.instance),
                new RegexRoute(regex_4, ProfileRoute.instance),
                new RegexRoute(regex_5, ExploreRoute.instance),
                new RegexRoute(regex_6, ProjectsRoute.instance),
                new RegexRoute(regex_7, PremiumRoute.instance) });

        routes = listOfRoutes;
    }
}
