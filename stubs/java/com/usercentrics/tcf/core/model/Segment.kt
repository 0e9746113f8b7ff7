// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the segments of an IAB TCF v2 TC string.
package com.usercentrics.tcf.core.model

enum class Segment { CORE, VENDORS_DISCLOSED, VENDORS_ALLOWED, PUBLISHER_TC }
