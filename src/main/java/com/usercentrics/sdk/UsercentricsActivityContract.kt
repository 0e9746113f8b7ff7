/*
 * Activity-result contract that starts UsercentricsActivity and turns its reply into a list of
 * service consent statuses.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class UsercentricsActivityContract :
    ActivityResultContract<UsercentricsActivityArguments, List<UCServiceConsentStatus>>() {

    override fun createIntent(context: Context, args: UsercentricsActivityArguments): Intent {
        val intent = Intent(context, UsercentricsActivity::class.java)
        // Arguments are handed to UsercentricsActivity directly rather than through Intent extras,
        // and this happens before the intent is returned.
        UsercentricsActivity.setActivityArguments(args)
        return intent
    }

    override fun parseResult(resultCode: Int, result: Intent?): List<UCServiceConsentStatus> {
        // Any result code other than RESULT_OK, a cancel included, gives an empty list.
        if (resultCode != Activity.RESULT_OK) {
            return emptyList()
        }
        // A missing intent or a missing result_services extra also falls back to an empty list.
        return result?.getParcelableArrayListExtra<UCServiceConsentStatus>("result_services")
            ?.toList() ?: emptyList()
    }
}
