package app.source;

/**
 * Marker for a user-aware projects source; adds nothing beyond ActionsRepository.
 */
public interface UserAwareProjectsContract extends ActionsRepository {
}
