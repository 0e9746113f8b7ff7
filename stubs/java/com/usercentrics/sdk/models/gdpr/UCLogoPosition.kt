// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// where the banner's header shows the logo.
package com.usercentrics.sdk.models.gdpr

enum class UCLogoPosition { LEFT, CENTER, RIGHT }
