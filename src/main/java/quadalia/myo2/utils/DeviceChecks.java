/*
 * Static checks for an emulator or a rooted device; isUnsafeDevice is true if either one holds.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.scottyab.rootbeer.RootBeer;

public abstract class DeviceChecks {
    public static boolean isEmulator(Context context) {
        String string = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
        // The device counts as an emulator if the build product contains "sdk", the hardware
        // contains "goldfish" or "ranchu", or the secure android_id is null.
        return ((Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) || string == null) ? true : false;
    }

    public static boolean isRooted(Context context) {
        return new RootBeer(context).isRooted();
    }

    public static boolean isUnsafeDevice(Context context) {
        return isEmulator(context) || isRooted(context);
    }
}
