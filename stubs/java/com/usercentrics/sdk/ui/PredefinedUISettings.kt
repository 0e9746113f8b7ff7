// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the settings of the predefined consent UI; the stand-in keeps the defaults.
package com.usercentrics.sdk.ui

class PredefinedUISettings(val hideCornerViews: Boolean = false)
