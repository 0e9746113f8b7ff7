package app.startup;

/**
 * Holds the resource id of the string that marks initializer entries in provider metadata.
 */
public abstract class StartupResources {
    // string resource id
    public static int androidx_startup = 2131888490;
}
