/*
 * Holds the integer identifier of the isTablet boolean resource.
 */
package app.resources;

public abstract class BoolResources {
    public static int isTablet = 2131034114;
}
