// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the callback types, initial values and novelty that the entry class
// Usercentrics (src/main/java/com/usercentrics/sdk/Usercentrics.kt) uses, and the factory of its
// Application container.
package com.usercentrics.sdk

import com.usercentrics.sdk.core.application.Application
import com.usercentrics.sdk.core.application.UsercentricsApplication
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UIVariant

typealias HandleErrorType = (UCError) -> Unit

typealias HandleDataType = (InitialValues) -> Unit

/**
 * What initialize reports: the layer the banner must open on (FIRST_LAYER while a decision is still to
 * be collected, else NONE), which banner, and the controller id.
 */
class InitialValues(val initialLayer: InitialView, val uiVariant: UIVariant, val controllerId: String)

/** Whether changed settings call for asking the user again. */
class UCNovelty(val shouldTriggerGDPR: Boolean?)

/** Builds the container of the SDK's services from the values given to UsercentricsApplication. */
internal fun createApplication(): Application = UsercentricsApplication.provide()
