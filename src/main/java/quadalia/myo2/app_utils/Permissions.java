/*
 * Answers whether the app holds a given Android permission. Each public check except
 * canAccessAppSpecificStorage delegates to hasPermission, which counts every permission as granted
 * below API 23 and otherwise asks the context at runtime. canAccessAppSpecificStorage reports true
 * from API 19 onward without any check, and falls back to the write-storage check below that.
 */
package quadalia.myo2.app_utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class Permissions {

    public static boolean canAccessAppSpecificStorage(Context context) {
        // on api19+ no permission is needed for the app-specific directory;
        // below api19 the general storage permission is required
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
               canAccessStorage(context);
    }

    public static boolean canAccessCamera(Context context) {
        return hasPermission(context, Manifest.permission.CAMERA);
    }

    public static boolean canAccessContacts(Context context) {
        return hasPermission(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean canAccessLocation(Context context) {
        // Both coarse and fine location must be granted; if either is denied the result is false.
        return (hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    public static boolean canAccessPhoneState(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean canAccessStorage(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean canReadStorage(Context context) {
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Short-circuit order matters: below API 23 the result is true before
     * Context.checkSelfPermission, which only exists from API 23, is ever called.
     */
    private static boolean hasPermission(final Context context, final String permission) {
        return (
                // before API23 permissions are granted at install time
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        // runtime check whether the permission has been granted
                        || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        );
    }


}
