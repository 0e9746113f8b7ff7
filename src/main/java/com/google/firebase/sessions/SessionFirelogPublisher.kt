/*
 * Interface whose instance the companion looks up from the default Firebase app by class.
 */
package com.google.firebase.sessions

import com.google.firebase.Firebase
import com.google.firebase.app

internal interface SessionFirelogPublisher {
  fun a(sessionDetails: y_2)

  companion object {
    fun a(): SessionFirelogPublisher =
        Firebase.app[SessionFirelogPublisher::class.java]
  }
}
