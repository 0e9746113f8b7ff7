/*
 * Builds the booking Intent on the application context, choosing BookingActivity when
 * EECC_PREPAID_SHOPPING_CARD is enabled and the caller's oldActivity otherwise.
 */
package quadalia.myo2.utils

import android.content.Context
import android.content.Intent
import quadalia.myo2.app_globals.features.Feature
import quadalia.myo2.app_globals.features.FeatureManager
import quadalia.myo2.booking.BookingActivity

fun useRightActivityIntentForBooking(context: Context,
                                    featureManager: FeatureManager,
                                    oldActivity: Class<*>?): Intent {
    if (featureManager.isFeatureEnabled(Feature.EECC_PREPAID_SHOPPING_CARD)) {
        return Intent(context.applicationContext, BookingActivity::class.java)
    } else {
        return Intent(context.applicationContext, oldActivity)
    }
}
