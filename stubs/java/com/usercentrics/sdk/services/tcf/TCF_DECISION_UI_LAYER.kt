// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the banner layer a TCF decision was taken on.
package com.usercentrics.sdk.services.tcf

enum class TCF_DECISION_UI_LAYER { FIRST_LAYER, SECOND_LAYER }
