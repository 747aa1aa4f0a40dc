package auth;

/**
 * The social sign-in providers. OAuthBody.fromProvider goes by ordinal: the first sends an access
 * token, the others an id token, and only the third also sends the user's names.
 */
public enum OAuthProvider {
    /**
     * Declaration order is significant; reordering changes what OAuthBody.fromProvider sends.
     */
    FACEBOOK,
    GOOGLE,
    APPLE
}
