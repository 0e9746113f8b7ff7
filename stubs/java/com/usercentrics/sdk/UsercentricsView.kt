// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the predefined consent view that Usercentrics.getPredefinedUI hands out. It
// lists the services of the settings and lets the user accept or deny all of them; the decision goes
// through the Usercentrics instance, and the view is dismissed afterwards.
package com.usercentrics.sdk

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.usercentrics.sdk.core.application.SettingsService
import com.usercentrics.sdk.manager.UIDependencyManager
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.ui.PredefinedUISettings

internal class UsercentricsView {

    private var usercentrics: Usercentrics? = null
    private var settingsInstance: SettingsService? = null

    fun initialize(
        usercentrics: Usercentrics,
        settings: PredefinedUISettings,
        uiVariant: UIVariant,
        settingsInstance: SettingsService
    ) {
        this.usercentrics = usercentrics
        this.settingsInstance = settingsInstance
    }

    fun getView(viewContext: Context?, dismissView: () -> Unit, uiDependencyManager: UIDependencyManager): UCPredefinedUI? {
        val sdk = usercentrics
        val settings = settingsInstance
        if (viewContext == null || sdk == null || settings == null) {
            uiDependencyManager.logger.error("The predefined UI needs a view context and an initialized instance")
            return null
        }
        val view = UCPredefinedUI(viewContext)
        val content = LinearLayout(viewContext).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(viewContext).apply { text = "Privacy settings" })
        for (service in settings.getServices()) {
            content.addView(TextView(viewContext).apply {
                text = service.name + ": " + if (service.consent.status) "granted" else "denied"
            })
        }
        val onFailure: HandleErrorType = { uiDependencyManager.logger.error(it.message, it) }
        content.addView(Button(viewContext).apply {
            text = "Accept all"
            setOnClickListener { sdk.acceptAllServices(UCConsentType.EXPLICIT, dismissView, onFailure) }
        })
        content.addView(Button(viewContext).apply {
            text = "Deny all"
            setOnClickListener { sdk.denyAllServices(UCConsentType.EXPLICIT, dismissView, onFailure) }
        })
        view.addView(content)
        return view
    }
}
