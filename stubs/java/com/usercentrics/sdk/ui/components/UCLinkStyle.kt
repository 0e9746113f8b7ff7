// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the text styles of a link in the predefined UI.
package com.usercentrics.sdk.ui.components

enum class UCLinkStyle { SMALL, NORMAL, NORMAL_ACCENT }
