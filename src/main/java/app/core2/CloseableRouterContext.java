/*
 * Exposes the mutable tag list a navigator tracks; its last element is the newest tag.
 */
package app.core2;

import java.util.LinkedList;

public interface CloseableRouterContext {

    LinkedList<String> getStack();
}
