package app.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Turns Firebase's data collection on or off with the user's consent.
 */
class FirebaseConsentSetter private constructor(private val analytics: FirebaseAnalytics) {

    fun setConsent(enabled: Boolean) {
        analytics.setAnalyticsCollectionEnabled(enabled)
    }

    companion object {
        @JvmStatic
        fun getInstance(firebase: Firebase): FirebaseConsentSetter = FirebaseConsentSetter(firebase.analytics)
    }
}
