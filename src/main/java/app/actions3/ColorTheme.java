/*
 * Two color theme choices, light and dark.
 */
package app.actions3;

public enum ColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
