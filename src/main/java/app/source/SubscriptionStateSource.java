package app.source;

/**
 * The user's subscription state as the server reports it; the user-aware wrapper of this source is
 * bound as {@link AccountSource}.
 */
public interface SubscriptionStateSource extends AccountSource {
}
