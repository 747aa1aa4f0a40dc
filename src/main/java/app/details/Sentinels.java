package app.details;

/**
 * Holds a shared marker object.
 */
public final class Sentinels {

    // Unique marker instance, compared by identity
    public static final Object sentinel = new Object();

}
