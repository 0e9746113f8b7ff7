// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the Application container that the entry class Usercentrics
// (src/main/java/com/usercentrics/sdk/Usercentrics.kt) takes its services from. No network: the settings
// come from a plain local default, the user's consents are kept on the device (SharedPreferences), and
// every service stays denied until the user's own decision is saved.
package com.usercentrics.sdk.core.application

import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.HandleErrorType
import com.usercentrics.sdk.InitialValues
import com.usercentrics.sdk.UCNovelty
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.manager.UIDependencyManager
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.models.api.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.common.UserSessionDataConsent
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCDataExchangeSetting
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.models.settings.UCUISettings
import com.usercentrics.sdk.services.consents.ConsentsService
import com.usercentrics.sdk.services.events.UCEvent
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import java.util.Locale
import java.util.UUID

/** Holds what a Usercentrics instance was created with, until its Application is built. */
object UsercentricsApplication {

    private var context: Context? = null

    fun setInitialValues(settingsId: String, options: UserOptions?, appContext: Context?) {
        if (appContext != null) {
            context = appContext.applicationContext ?: appContext
        }
    }

    internal fun provide(): Application = Application(context)
}

internal class Application(context: Context?) {
    val logger = UCLogger()
    val storageInstance = DeviceStorage(context)
    val settingsInstance = SettingsService(storageInstance)
    val consentsService = DeviceConsentsService(storageInstance)
    val eventManager = EventManager()
    val dataFacadeInstance = DataFacade(settingsInstance, consentsService, eventManager)
    val eventDispatcherInstance = EventDispatcher()
    val languageInstance = LanguageService(storageInstance)
    val initialValuesStrategy = InitialValuesStrategy(settingsInstance, storageInstance)
    val noveltyInstance = NoveltyService(settingsInstance, storageInstance)
    val ccpaInstance = CCPAService(storageInstance)
    val tcfInstance = TCFService(settingsInstance, storageInstance)
    val uiDependencyManager: UIDependencyManager = object : UIDependencyManager {
        override val logger: UCLogger = this@Application.logger
        override val cookieInformationApi: UCCookieInformationApi = OfflineCookieInformationApi()
    }
}

/** The plain local default settings: the services that the app asks consent for. */
internal object LocalDefaultSettings {
    val languages = listOf("de", "en")

    /** The analytics service (Firebase analytics, template ag6eC64Tg) in its category. */
    fun load(settingsId: String, version: String, language: String, controllerId: String): UCExtendedSettings {
        val analytics = UCService("ag6eC64Tg", "Google Analytics for Firebase", "marketing", "1", "ag6eC64Tg", UCConsent(false))
        val categories = listOf(UCCategory("marketing", "Marketing", listOf(analytics)))
        return UCExtendedSettings(
            settingsId, controllerId, version, categories, categories.flatMap { it.services },
            isCcpaEnabled = false, isTcfEnabled = false,
            ui = UCUISettings(UCLanguageSettings(languages, language)), tcfui = null
        )
    }

    /** The language that the settings were loaded in. */
    fun languageOf(settings: UCExtendedSettings): String =
        (if (settings.isTcfEnabled) settings.tcfui else settings.ui)?.language?.selected ?: languages.first()
}

/** The SDK's storage on the device: settings id, controller id, language and the consents. */
internal class DeviceStorage(context: Context?) {

    private val prefs: SharedPreferences? =
        context?.getSharedPreferences("usercentrics_consents", Context.MODE_PRIVATE)
    /** Used only when no context was given. */
    private val memory = HashMap<String, String>()

    private fun read(key: String): String = prefs?.getString(key, null) ?: memory[key] ?: ""

    private fun write(values: Map<String, String?>) {
        if (prefs != null) {
            val editor = prefs.edit()
            for ((key, value) in values) {
                if (value == null) editor.remove(key) else editor.putString(key, value)
            }
            editor.commit()
        } else {
            for ((key, value) in values) {
                if (value == null) memory.remove(key) else memory[key] = value
            }
        }
    }

    fun clear() {
        if (prefs != null) prefs.edit().clear().commit() else memory.clear()
    }

    fun getControllerId(): String = read("controllerId")

    fun getSettingsId(): String = read("settingsId")

    fun getSettingsVersion(): String = read("settingsVersion")

    fun getSettingsLanguage(): String = read("language")

    fun setSettingsLanguage(language: String) = write(mapOf("language" to language))

    fun setCMPID(id: String) = write(mapOf("cmpId" to id))

    /** Whether the user has taken a decision that still stands. */
    fun hasDecision(): Boolean = read("decided") == "true"

    /** Makes the banner ask again; the stored consents stay as they are until then. */
    fun markUndecided() = write(mapOf("decided" to null))

    /** The stored consent of a service; a service not decided on is denied. */
    fun consentFor(templateId: String): Boolean = read("service.$templateId") == "true"

    fun getUserSessionDataConsents(): List<UserSessionDataConsent> {
        val ids = read("services").split(',').filter { it.isNotEmpty() }
        return ids.map {
            UserSessionDataConsent(it, consentFor(it), read("timestamp.$it").toLongOrNull() ?: 0L)
        }
    }

    fun saveConsents(data: SaveConsentsData) {
        val values = HashMap<String, String?>()
        val ids = LinkedHashSet(read("services").split(',').filter { it.isNotEmpty() })
        for (consent in data.consents) {
            ids.add(consent.templateId)
            values["service.${consent.templateId}"] = consent.status.toString()
            values["timestamp.${consent.templateId}"] = consent.timestamp.toString()
        }
        values["services"] = ids.joinToString(",")
        values["controllerId"] = data.controllerId
        values["settingsId"] = data.settingsId
        values["settingsVersion"] = data.settingsVersion
        values["language"] = data.language
        values["decided"] = "true"
        data.consentString?.ccpaString?.let { values["ccpa"] = it }
        write(values)
    }

    fun getCcpaOptedOut(): Boolean? = read("ccpaOptedOut").toBooleanStrictOrNull()

    fun setCcpaOptedOut(optedOut: Boolean) = write(mapOf("ccpaOptedOut" to optedOut.toString()))

    fun getTCString(): String = read("tcString")

    fun setTCString(tcString: String) = write(mapOf("tcString" to tcString))
}

/** The settings as loaded for the settings id, version and language, with the stored consents. */
internal class SettingsService(private val storage: DeviceStorage) {

    var controllerId: String = ""
    var dataExchangeSettings: List<UCDataExchangeSetting>? = null
        private set
    private var settings: UCExtendedSettings? = null

    fun initSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        controllerId: String? = null,
        callback: () -> Unit,
        onFailure: HandleErrorType
    ) {
        val language = jsonFileLanguage.ifBlank { LocalDefaultSettings.languages.first() }
        this.controllerId = when {
            !controllerId.isNullOrBlank() -> controllerId
            storage.getControllerId().isNotBlank() -> storage.getControllerId()
            else -> UUID.randomUUID().toString()
        }
        settings = LocalDefaultSettings.load(settingsId, jsonFileVersion, language, this.controllerId)
        dataExchangeSettings = listOf()
        callback()
    }

    fun resetInstance() {
        settings = null
        controllerId = ""
        dataExchangeSettings = null
    }

    fun getSettings(): UCExtendedSettings = settings
        ?: LocalDefaultSettings.load(
            storage.getSettingsId(),
            storage.getSettingsVersion().ifBlank { "latest" },
            storage.getSettingsLanguage().ifBlank { LocalDefaultSettings.languages.first() },
            storage.getControllerId()
        )

    fun getBaseSettings(): UCSettings = getSettings().let { UCSettings(it.ui, it.tcfui) }

    fun getCategories(): List<UCCategory> = getSettings().categories.map { category ->
        UCCategory(category.slug, category.label, category.services.map(::withStoredConsent))
    }

    fun getServices(): List<UCService> = getSettings().services.map(::withStoredConsent)

    fun getConsentedToAny(): Boolean = getServices().any { it.consent.status }

    fun isCCPAEnabled(): Boolean = getSettings().isCcpaEnabled

    fun isTCFEnabled(): Boolean = getSettings().isTcfEnabled

    fun updateServicesWithConsent(services: List<UCService>, status: ConsentStatus): List<UCService> =
        services.map { it.copy(consent = UCConsent(status == ConsentStatus.TRUE)) }

    fun updateServicesWithConsents(services: List<UCService>, decisions: List<UserDecision>): List<UCService> =
        services.mapNotNull { service ->
            decisions.firstOrNull { it.serviceId == service.id }?.let { service.copy(consent = UCConsent(it.consent)) }
        }

    private fun withStoredConsent(service: UCService): UCService = service.copy(consent = UCConsent(storage.consentFor(service.id)))
}

/** Saves the decisions on the device; nothing is sent anywhere. */
internal class DeviceConsentsService(private val storage: DeviceStorage) : ConsentsService {

    /** Decisions are written to the device at once, so no buffer is ever left to process. */
    override fun processConsentsBuffer() {}

    override fun saveConsents(consentsData: SaveConsentsData) {
        storage.saveConsents(consentsData)
    }

    /** Only the consents kept on this device can be had, and only for its own controller id. */
    override fun getRemoteUserConsents(
        controllerId: String,
        onSuccess: (userConsents: List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (controllerId.isBlank() || controllerId != storage.getControllerId()) {
            onError(IllegalStateException("No consents are stored on this device for controller id $controllerId"))
            return
        }
        onSuccess(storage.getUserSessionDataConsents().map { UserConsentResponse(it.templateId, it.status, it.timestamp) })
    }

    /** Reads the stored consents of the services again, then calls back. */
    fun processGetConsents(
        settingsId: String,
        services: List<UCService>,
        callback: () -> Unit,
        onFailure: HandleErrorType
    ) {
        getRemoteUserConsents(
            storage.getControllerId(),
            { callback() },
            { onFailure(UCError(it.message ?: "The consents could not be read", it)) }
        )
    }

    override fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType
    ) {
        storage.setTCString(tcString)
    }
}

/** The listeners of subscribeEvent; each is told of every saved decision. */
internal class EventManager {
    private val listeners = ArrayList<Pair<String, (UCEvent) -> Unit>>()

    fun register(eventName: String, action: (UCEvent) -> Unit) {
        listeners.add(eventName to action)
    }

    fun dispatch(consentAction: UCConsentAction) {
        for ((name, action) in listeners.toList()) {
            action(UCEvent(name, consentAction.name))
        }
    }
}

/** Carries a decision to the consents service. */
internal class DataFacade(
    private val settings: SettingsService,
    private val consentsService: ConsentsService,
    private val eventManager: EventManager
) {
    fun execute(
        controllerId: String,
        services: List<UCService>,
        consentAction: UCConsentAction,
        consentType: UCConsentType,
        consentString: GraphQLConsentString? = null
    ) {
        val current = settings.getSettings()
        val now = System.currentTimeMillis()
        consentsService.saveConsents(
            SaveConsentsData(
                controllerId.ifBlank { settings.controllerId },
                current.id,
                current.version,
                LocalDefaultSettings.languageOf(current),
                services.map { UserSessionDataConsent(it.id, it.consent.status, now) },
                consentAction,
                consentType,
                consentString
            )
        )
        eventManager.dispatch(consentAction)
    }

    fun restoreUserSession(controllerId: String, onSuccess: () -> Unit, onFailure: HandleErrorType) {
        consentsService.getRemoteUserConsents(
            controllerId,
            { onSuccess() },
            { onFailure(UCError(it.message ?: "The user session could not be restored", it)) }
        )
    }
}

/** The data exchange targets that consent events would be pushed to (none in the local default). */
internal class EventDispatcher {
    var targets: List<UCDataExchangeSetting> = listOf()
        private set

    fun init(dataExchangeSettings: List<UCDataExchangeSetting>) {
        targets = dataExchangeSettings
    }
}

/** Picks the language: the one asked for, else the stored one, else the device's, else the first. */
internal class LanguageService(private val storage: DeviceStorage) {
    fun resolveLanguage(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (String) -> Unit,
        onFailure: HandleErrorType
    ) {
        val available = LocalDefaultSettings.languages
        val language = listOf(jsonFileLanguage, storage.getSettingsLanguage(), Locale.getDefault().language)
            .firstOrNull { available.contains(it) } ?: available.first()
        onSuccess(language)
    }
}

/** Whether the banner must ask: no decision stands, or a service has none. */
internal class InitialValuesStrategy(private val settings: SettingsService, private val storage: DeviceStorage) {

    fun handleAndGetInitialValues(isFirstInitialization: Boolean, controllerId: String): InitialValues {
        val decided = storage.getUserSessionDataConsents().map { it.templateId }
        val shouldCollect = !storage.hasDecision() || settings.getServices().any { !decided.contains(it.id) }
        return InitialValues(
            if (shouldCollect) InitialView.FIRST_LAYER else InitialView.NONE,
            getUIVariant(settings.getSettings()),
            controllerId.ifBlank { settings.controllerId }
        )
    }

    fun getUIVariant(settings: UCExtendedSettings): UIVariant = when {
        settings.isTcfEnabled -> UIVariant.TCF
        settings.isCcpaEnabled -> UIVariant.CCPA
        else -> UIVariant.DEFAULT
    }
}

/** A decision taken under another settings version asks the user again. */
internal class NoveltyService(private val settings: SettingsService, private val storage: DeviceStorage) {

    fun getNovelty(): UCNovelty? {
        val stored = storage.getSettingsVersion()
        if (!storage.hasDecision() || stored.isBlank()) return null
        return UCNovelty(stored != settings.getSettings().version)
    }

    fun setupNoveltyBanner() {
        storage.markUndecided()
    }
}

/** The CCPA opt-out, kept on the device. */
internal class CCPAService(private val storage: DeviceStorage) {

    fun isOptedOut(): Boolean? = storage.getCcpaOptedOut()

    fun setCcpaStorage(isOptedOut: Boolean) = storage.setCcpaOptedOut(isOptedOut)

    fun getCCPAData(): CCPAData = CCPAData(1, true, storage.getCcpaOptedOut(), false)

    fun getCCPADataAsString(): String = getCCPAData().toUSPString()
}

/** TCF: off in the local default settings, so no vendor is disclosed and decisions are refused. */
internal class TCFService(private val settings: SettingsService, private val storage: DeviceStorage) {

    var isUIOpen: Boolean = false
        private set

    private fun refuse(onFailure: (error: UCError) -> Unit): Boolean {
        if (settings.isTCFEnabled()) return false
        onFailure(UCError("TCF is not enabled in the settings", IllegalStateException()))
        return true
    }

    fun acceptAllDisclosed(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (error: UCError) -> Unit) {
        if (!refuse(onFailure)) onSuccess()
    }

    fun denyAllDisclosed(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (error: UCError) -> Unit) {
        if (!refuse(onFailure)) onSuccess()
    }

    fun updateChoices(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (error: UCError) -> Unit
    ) {
        if (!refuse(onFailure)) onSuccess()
    }

    fun getTCFData(): TCFData = TCFData(getTCString(), getVendorsDisclosed())

    fun getTCString(): String = storage.getTCString()

    fun getVendorsDisclosed(): List<Int> = listOf()

    fun setUIAsOpen() {
        isUIOpen = true
    }

    fun setUIAsClosed() {
        isUIOpen = false
    }
}

/**
 * The services' storage disclosures would be fetched from their URLs; with no network they can't be
 * had, so a fetch always ends in the dialog's retry state.
 */
internal class OfflineCookieInformationApi : UCCookieInformationApi {

    override fun cookieInformationLabels(): UCCookieInformationLabels =
        UCCookieInformationLabels("Storage information", "Loading...", "The storage information could not be loaded.", "Try again")

    override fun getCookiesInfo(url: String, success: (List<UCDeviceStorageContent>) -> Unit, error: () -> Unit) {
        error()
    }
}
