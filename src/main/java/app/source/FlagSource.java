package app.source;

/**
 * Stores a single boolean and streams its current value.
 */
public interface FlagSource {
    Object setFlag(boolean value, fp.d_2<? super bp.n_2> continuation);

    kotlinx.coroutines.flow.m_2 observeFlag();
}
