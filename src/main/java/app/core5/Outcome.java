package app.core5;

/**
 * Base of every state a view model hands to its screen.
 */
public abstract class Outcome {
}
