// Stand-in for com.google.firebase:firebase-analytics-ktx (Google's own repository, not served by Maven Central).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The app's FirebaseAnalytics instance (the stand-in keeps one instance, whatever the context). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
