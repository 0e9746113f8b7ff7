/*
 * Holds the event name and action text for a personal data click in the menu bar.
 */
package quadalia.myo2.app_globals

@Suppress("ObjectPropertyName")
class MenuEventTracking {

  companion object MenuTracking {
    const val EVENT_NAME_PERSONAL_DATA = "menuBarNaviElementClick"
    const val EVENT_ACTION_PERSONAL_DATA = "click - personal data in menu bar"
  }
}
