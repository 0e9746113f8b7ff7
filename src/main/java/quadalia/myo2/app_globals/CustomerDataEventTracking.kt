/*
 * Holds the event name and screen name for tracking the personal data screen.
 */
package quadalia.myo2.app_globals

@Suppress("ObjectPropertyName")
class CustomerDataEventTracking {

  companion object CustomerDataTracking {
    const val EVENT_NAME_PERSONAL_DATA = "openScreen"
    const val EVENT_SCREEN_NAME_PERSONAL_DATA = "personal_data"
  }
}
