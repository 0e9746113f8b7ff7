/*
 * Holds the event name and action text for opening the menu bar.
 */
package quadalia.myo2.app_globals

@Suppress("ObjectPropertyName")
class TabBarEventTracking {

  companion object TabBarTracking {
    const val EVENT_NAME_MENU = "menuBarOpenClick"
    const val EVENT_ACTION_MENU = "click - menu bar open"
  }
}
