// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by
// Maven Central): the screen that UsercentricsActivityContract starts. It builds a Usercentrics instance from
// the arguments, initializes it and shows its predefined UI; when the UI is dismissed it returns the
// services' consents as "result_services" (RESULT_OK), or RESULT_CANCELED when the instance fails.
package com.usercentrics.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.model.types.LogLevel
import com.usercentrics.sdk.models.common.UserOptions

class UsercentricsActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = activityArguments
        if (args == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val given = args.userOptions
        // The predefined UI is what this screen shows, so it is always turned on.
        val options = UserOptions(given?.controllerId, given?.defaultLanguage, given?.version, predefinedUI = true,
            ruleSetId = given?.ruleSetId ?: "", includeVendors = given?.includeVendors ?: false,
            loggerLevel = given?.loggerLevel ?: LogLevel.NONE)
        val usercentrics = Usercentrics(args.settingsId, options, applicationContext)
        usercentrics.initialize({
            val view = usercentrics.getPredefinedUI(this, args.predefinedUISettings) { finishWithServices(usercentrics) }
            if (view == null) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                setContentView(view)
            }
        }, {
            setResult(Activity.RESULT_CANCELED)
            finish()
        })
    }

    private fun finishWithServices(usercentrics: Usercentrics) {
        val services = ArrayList(usercentrics.getServices().orEmpty().map { UCServiceConsentStatus(it.id, it.consent.status) })
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result_services", services))
        finish()
    }

    companion object {
        private var activityArguments: UsercentricsActivityArguments? = null

        internal fun setActivityArguments(args: UsercentricsActivityArguments) {
            activityArguments = args
        }
    }
}
