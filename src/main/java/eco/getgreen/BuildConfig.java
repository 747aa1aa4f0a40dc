package eco.getgreen;

/**
 * The build's constants (the Android build generates this class; here it is written by hand).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "eco.getgreen";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
