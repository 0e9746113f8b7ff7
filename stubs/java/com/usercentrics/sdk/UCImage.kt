// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// a custom image (the logo that the app may give the predefined UI).
package com.usercentrics.sdk

class UCImage internal constructor(internal val image: ImageRes)
