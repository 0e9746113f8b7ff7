// Stand-in for com.google.firebase:firebase-common-ktx (Google's own repository, not served by Maven Central).
package com.google.firebase.ktx

/** Receiver of the Firebase Kotlin extensions (Firebase.analytics, ...). */
object Firebase
