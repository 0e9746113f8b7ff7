package app.viewmodel;

/**
 * Receives whether all requested permissions were granted.
 */
@FunctionalInterface
public interface PermissionCallback {
    void onResult(boolean granted);
}
