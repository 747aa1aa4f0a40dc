package app.source;

/**
 * Marker type for the subscription state source that follows the signed-in user.
 */
public interface UserAwareSource extends AccountSource {
}
