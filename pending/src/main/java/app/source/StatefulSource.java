/*
 * Declares two flows, both of type o0_2, for callers to observe.
 */
package app.source;

import kotlinx.coroutines.flow.o0_2;

public interface StatefulSource {
    o0_2 getFirstFlow();

    o0_2 getSecondFlow();
}
