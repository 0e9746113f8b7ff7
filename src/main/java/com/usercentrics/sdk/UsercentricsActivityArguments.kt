/*
 * Launch inputs for UsercentricsActivityContract: a required settings id plus optional user
 * options and predefined UI settings.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

class UsercentricsActivityArguments constructor(
    val settingsId: String,
    val userOptions: UserOptions? = null,
    val predefinedUISettings: PredefinedUISettings? = null
)
