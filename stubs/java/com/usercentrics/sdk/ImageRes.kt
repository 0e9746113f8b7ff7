// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the image sources that the predefined UI shows (URL, drawable resource or bitmap; the subclasses are in
// src/main/java/com/usercentrics/sdk).
package com.usercentrics.sdk

internal abstract class ImageRes
