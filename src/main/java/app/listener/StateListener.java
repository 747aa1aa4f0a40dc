/*
 * Callback contract for visibility changes and for selecting an item by id.
 */
package app.listener;

public interface StateListener {
    void onVisibilityChanged(boolean isVisible);

    void onItemSelected(String itemId);
}
