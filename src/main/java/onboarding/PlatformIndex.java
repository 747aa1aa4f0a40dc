package onboarding;

/**
 * Position of a platform in the when-branches that map it: the platform values start at 1 (1 is
 * iOS, 2 is Android, as in RequestHelper.platformName), the positions at 0.
 */
public final class PlatformIndex {
    public static int indexOf(int platform) {
        // Example: 2 (Android) gives index 1. 0 or negative values give negative indices.
        return platform - 1;
    }
}
