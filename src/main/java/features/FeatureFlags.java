package features;

/**
 * The feature switches StartActivity injects; it reads none of them.
 */
public interface FeatureFlags {
}
