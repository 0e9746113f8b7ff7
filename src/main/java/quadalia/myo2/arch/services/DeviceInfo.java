/*
 * Reports the device model and a formatted Android version string, both taken from
 * android.os.Build.
 */
package quadalia.myo2.arch.services;

import app.resources.StringResourceIds;

import android.os.Build;

public class DeviceInfo {
    public final StringResourceFormatter stringResolver;

    public DeviceInfo(StringResourceFormatter stringResourceFormatter) {
        this.stringResolver = stringResourceFormatter;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        StringResourceFormatter stringResourceFormatter = this.stringResolver;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = Build.VERSION.RELEASE;
        formatArgs[1] = Build.VERSION.SDK_INT;
        // The format resource receives the release name first and the SDK level second, so its
        // placeholders must take them in that order.
        return stringResourceFormatter.formatString(StringResourceIds.generic_android_version_format, formatArgs);
    }
}
