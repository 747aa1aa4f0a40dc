package app.source;

/**
 * Controls a cached action store and exposes its state, status and data.
 */
public interface ActionsStore {
    bp.n_2 refresh();

    bp.n_2 reset();

    bp.n_2 clear();

    kotlinx.coroutines.flow.b1_2 stateFlow();

    bp.n_2 invalidate();

    kotlinx.coroutines.flow.b1_2 statusFlow();

    kotlinx.coroutines.flow.b1_2 dataFlow();
}
