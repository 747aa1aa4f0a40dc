/*
 * Simplest holder for the tag list: getStack returns the same LinkedList on every call, so changes
 * persist.
 */
package app.core2;

import java.util.LinkedList;

public final class BackStackImpl implements CloseableRouterContext {

    public final LinkedList<String> stack = new LinkedList<>();

    @Override
    public final LinkedList<String> getStack() {
        return stack;
    }
}
