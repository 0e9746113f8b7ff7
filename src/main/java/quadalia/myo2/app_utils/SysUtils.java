/*
 * Gathers small process-wide helpers: building the app version string, handing out view ids,
 * resolving string resources by name, and checking connectivity and install location. The version
 * extension is static state shared by SetVersionExt, GetVersionExt and GetLongAppVersion, so a
 * value set once is appended to every later long version. The view id counter is an atomic shared
 * by all threads, so generateViewId needs no outside locking.
 */
package quadalia.myo2.app_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicInteger;

public class SysUtils {
    /**
     * Static for the whole process; stays null until SetVersionExt runs, and GetVersionExt maps
     * null to an empty string.
     */
    private static String mVersionExt;

    public static String GetLongAppVersion(Context context) {
        String nVersion = getAppVersion(context);
        String nBackEnd = RequestUrls.box7Mode.BETA.name();
        if ("PROD".equals(nBackEnd)) {
            nVersion += "_" + nBackEnd;
        }

        // Example: version "1.2.3" with extension "dbg" gives "1.2.3_dbg"; an empty or unset
        // extension appends nothing.
        String nExtension = GetVersionExt();
        if (nExtension != null && nExtension.length() > 0) {
            nVersion += "_" + nExtension;
        }

        return nVersion;
    }

    public static String GetVersionExt() {
        return (mVersionExt == null)? "" : mVersionExt;
    }

    public static void SetVersionExt(String aVersionExt) {
        mVersionExt = aVersionExt;
    }

    /**
     * Starts at 1, so the first id handed out is 1 and 0 is never returned.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Generates a view id that is unique within this process
     */
    public static int generateViewId() {
        // Compare-and-set retry loop: if another thread moved the counter between get and
        // compareAndSet, the set fails and the loop reads the new value and tries again, so no two
        // callers get the same id before rollover.
        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            // Example: when the counter holds 0x00FFFFFF, that value is returned and the counter
            // is reset to 1, keeping every id in 1 to 0x00FFFFFF.
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Get App version
     */
    public static String getAppVersion(final Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Parameter context must not be null");
        }

        // get app version
        String ret = "unknown";
        try {
            // If the package cannot be found, the error is logged and "unknown" is returned
            // instead of throwing.
            ret = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e.getMessage(), e);
        }

        // return result
        return ret;
    }

    /**
     * Return the current date and time in milliseconds
     */
    public static long getNowMillis() {
        return new GregorianCalendar().getTimeInMillis();
    }

    /**
     * Get string resource id
     */
    public static int getStringResourceId(final Context context, final String message) {

        if (context != null && !StringUtils.isEmpty(message)) {

            try {
                // getIdentifier yields 0 when no string resource has that name, so callers can get
                // 0 for an unknown name and -1 for a null context, an empty name or an exception.
                return context.getResources().getIdentifier(message, "string", context.getPackageName());
            } catch (Exception e) {
                L.e("Cannot find string resource id for string " + message, e);
            }
        }

        return -1;
    }

    /**
     * Checks if a connection is available
     *
     * @return Whether a connection is available and ready to use
     */
    public static boolean isConnectionAvailable(final Context context) { return ConnectionService.fromContext(context).hasConnectedWlanOrMobile(); }

    @SuppressLint("WrongConstant")
    public static boolean isInstalledExternal(final Context context) {
        boolean isExternal = false;

        try {
            ApplicationInfo appInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).applicationInfo;
            // True only when the FLAG_EXTERNAL_STORAGE bit is set in the application flags; a
            // package lookup failure leaves the result false.
            isExternal = ((appInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return isExternal;
    }

}
