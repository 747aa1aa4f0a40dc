package app.source;

/**
 * Marker for a user-aware projects source; adds nothing beyond ProjectsRepository.
 */
public interface UserAwareProjectsContract extends ProjectsRepository {
}
