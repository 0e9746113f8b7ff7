/*
 * Adds one throwable as suppressed to another. It calls Throwable.addSuppressed directly on
 * Android SDK 19 or higher, or when no SDK level can be read, and otherwise falls back to the
 * reflective path in Suppressor.
 */
package app.compat

import app.exception.Suppressor

public abstract class SdkSuppressor : Suppressor() {

    override fun suppress(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }

    private fun isAtLeastSdk(sdkLevel: Int): Boolean {
        // A missing or non-positive level counts as new enough, so non-Android runtimes take the
        // direct call.
        val sdkInt = SdkVersion.sdkInt ?: return true
        return sdkInt >= sdkLevel
    }

    // Android SDK level read by reflection; null when not on Android
    private object SdkVersion {
        val sdkInt: Int?


        init {
            sdkInt = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (doNotFail: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }
}
