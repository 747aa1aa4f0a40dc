/*
 * Contract for objects that perform a flush and return Unit.
 */
package app.analytics.tracking;

import bp.Unit;

public interface Flushable {
    Unit flush();
}
