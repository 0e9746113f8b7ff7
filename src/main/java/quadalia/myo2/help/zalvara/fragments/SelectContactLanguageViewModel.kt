/*
 * Backs the contact language picker. onLoad reads the manage-subscription and from-hotline flags
 * and any FrontendCategoriesResponse from the bundle, then builds the list of offered languages.
 * languageTrigger routes a choice. GERMAN navigates to the reason screen built by ZalvaRaParams.
 * SIGN_LANGUAGE opens a web bridge with the title and URL from the CMS detail page. ENGLISH and
 * TURKISH post a waiting-time request with a matching Accept-Language header, then navigate to the
 * foreign hotline screen.
 */
package quadalia.myo2.help.zalvara.fragments

import action.model.ObservableTrigger
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.services.JsonParser
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse
import quadalia.myo2.webviews.webbridge.WebBridgeConfig
import app.zalvara.ZalvaRaParams
import quadalia.myo2.help.hotline.api.HotlineCallReason
import quadalia.myo2.help.hotline.api.HotlineWaitingTime
import quadalia.myo2.help.hotline.api.HotlineWaitingTimeRepository
import app.navigation.IntentFactory
import app.navigation.NavigationHelper
import app.params.ParamKey
import app.params.ParamSet
import app.resources.StringResourceIds
import route.HotlineDetailRoute
import route.HotlineEntryRoute
import util.requireSuccess
import app.viewmodel.ViewModelBase
import java.util.Locale

class SelectContactLanguageViewModel(
    private val contextProvider: ActivityTracker,
    private val baseSubSelector: SubscriptionManager,
    private val cmsResourceHelper: CMSResourceHelper,
    private val navigationService: NavigationHelper,
    private val waitingTimeRepository: HotlineWaitingTimeRepository,
    private val jsonConverter: JsonParser
) : ViewModelBase() {

    /**
     * Only ENGLISH and TURKISH reach postContactRequest; GERMAN and SIGN_LANGUAGE are handled by
     * their own branches in languageTrigger.
     */
    enum class ContactLanguage {
        GERMAN,
        ENGLISH,
        TURKISH,
        SIGN_LANGUAGE
    }

    /**
     * Created anew by each openWebBridge call; because it is lateinit, reading it before the first
     * call throws.
     */
    lateinit var webBridgeConfig: WebBridgeConfig

    private var showManageSubs = false

    private var isFromHotlineScreen = false

    private var frontendCategories: FrontendCategoriesResponse? = null

    /**
     * The JDK has no Turkish Locale constant, so one is built here; its language gives "tr" for
     * the request header.
     */
    private val locale = Locale("tr", "TR")

    val languageTrigger = object : ObservableTrigger<ContactLanguage>() {
        override fun execute(param: ContactLanguage?) {
            // A null choice is ignored.
            param?.let {
                when (it) {
                    ContactLanguage.GERMAN -> {
                        val paramSet = ZalvaRaParams.manageOrContactReason(
                            frontendCategories, showManageSubs, isFromHotlineScreen
                        )
                        navigationService.navigate(paramSet)
                    }

                    ContactLanguage.SIGN_LANGUAGE -> {
                        openWebBridge()
                    }

                    else -> {
                        postContactRequest(it)
                    }
                }
            }
        }
    }

    val headerTextData = MutableLiveData<String>()

    val listOfLanguages = MutableLiveData<List<ContactLanguage>>()

    override fun onLoad(bundle: Bundle?) {
        super.onLoad(bundle)
        // With a null bundle, both flags stay false and frontendCategories stays null, but the
        // language list is still built.
        if (bundle != null) {
            showManageSubs =
                bundle.getBoolean(SelectContactLanguageFragment.KEY_SHOW_MANAGE_SUBSCRIPTION, false)
            isFromHotlineScreen =
                bundle.getBoolean(SelectContactLanguageFragment.KEY_FROM_HOTLINE, false)
            val categoryObject = bundle.get("frontend_categories")
            // A safe cast: a value of any other type becomes null instead of throwing.
            frontendCategories = categoryObject as? FrontendCategoriesResponse
        }
        initLanguages()
    }

    private fun buildRequest(selectedLanguage: ContactLanguage): ParamSet {
        // The current subscription id goes both into the data model and into the SUBSCRIPTION_ID
        // param, while the headers carry only the language.
        return ParamSet.builder()
            .setDataModel(HotlineCallReason(0L, baseSubSelector.currentSubscriptionId, ""))
            .putString(ParamKey.SUBSCRIPTION_ID, baseSubSelector.currentSubscriptionId)
            .putMap(ParamKey.HEADERS, buildHeaders(selectedLanguage))
    }

    private fun buildHeaders(selectedLanguage: ContactLanguage): Map<String, String> {
        // ENGLISH maps to "en", TURKISH to "tr", and every other value to "de"; for example,
        // TURKISH yields Accept-Language: tr.
        val languageCode = when (selectedLanguage) {
            ContactLanguage.ENGLISH -> Locale.ENGLISH.language
            ContactLanguage.TURKISH -> locale.language
            else -> Locale.GERMAN.language
        }
        return mapOf("Accept-Language" to languageCode)
    }

    /**
     * The German label is a string resource and needs an activity context; the other three labels
     * come from the CMS entry. Each label is null when its source is missing.
     */
    fun getLanguageTitle(contactLanguage: ContactLanguage): String? {
        return when (contactLanguage) {
            ContactLanguage.GERMAN -> {
                contextProvider.getCurrentContext()
                    ?.getString(StringResourceIds.contact_select_language_de)
            }

            ContactLanguage.SIGN_LANGUAGE -> {
                loadEntryCallHotline()?.signLanguageLabel
            }

            ContactLanguage.ENGLISH -> {
                loadEntryCallHotline()?.foreignCountryEngLabel
            }

            ContactLanguage.TURKISH -> {
                loadEntryCallHotline()?.foreignCountryTurLabel
            }

        }
    }

    private fun initLanguages() {
        val list = emptyList<ContactLanguage>().toMutableList()
        var header = ""

        // German and the header text are offered only while an activity context exists; without
        // one, German is left out of the list.
        contextProvider.getCurrentContext()?.let {
            header = it.getString(StringResourceIds.contact_select_language_header_text_de)
            list.add(ContactLanguage.GERMAN)
        }

        // A foreign language is offered only when its CMS flag is exactly 1; a missing entry or
        // any other value leaves it out. The entry is fetched once per flag, and the list order is
        // fixed as German, English, Turkish, then sign language.
        if (loadEntryCallHotline()?.foreignLanguagesEnglishCalls == 1) {
            list.add(ContactLanguage.ENGLISH)
        }

        if (loadEntryCallHotline()?.foreignLanguagesTurkishCalls == 1) {
            list.add(ContactLanguage.TURKISH)
        }

        if (loadEntryCallHotline()?.foreignLanguagesSignLanguageCalls == 1) {
            list.add(ContactLanguage.SIGN_LANGUAGE)
        }

        headerTextData.value = header
        listOfLanguages.value = list
    }

    private fun postContactRequest(selectedLanguage: ContactLanguage) {
        // Navigation happens only for a response that isResponseValid accepts; any other response
        // leads nowhere.
        observeOnce(waitingTimeRepository.postData(buildRequest(selectedLanguage))) { response: ApiResponse<*> ->
            if (isResponseValid(response)) {
                // The hotline info handed on can be null, in which case CallHotlineViewModel
                // leaves its availability flag at false.
                val hotlineInfo =
                    jsonConverter.fromJsonClassOrNull((response.data as String), HotlineWaitingTime::class.java)
                navigationService.navigate(
                    ZalvaRaParams.hotlineForeign(selectedLanguage, hotlineInfo)
                )
            }
        }
    }

    private fun openWebBridge() {
        // The detail page is read twice, once for the title and once for the URL, and either value
        // is null when the page is missing.
        webBridgeConfig = WebBridgeConfig()
        webBridgeConfig.title = loadCallHotlineDetail()?.signLanguageTitle
        webBridgeConfig.url = loadCallHotlineDetail()?.signLanguageUrl
        navigationService.open(IntentFactory.openWebBridgeBrowser(webBridgeConfig))
    }

    /**
     * Reads the same CMS key that CallHotlineViewModel uses for the phone numbers.
     */
    private fun loadEntryCallHotline(): HotlineEntryRoute? {
        return cmsResourceHelper.getObjectOfClass(
            "entryCallHotline",
            HotlineEntryRoute::class.java
        )
            .requireSuccess()
    }

    private fun loadCallHotlineDetail(): HotlineDetailRoute? {
        return cmsResourceHelper.getObjectOfClass(
            "callHotlineDetailPage",
            HotlineDetailRoute::class.java
        ).requireSuccess()
    }

    companion object
}
