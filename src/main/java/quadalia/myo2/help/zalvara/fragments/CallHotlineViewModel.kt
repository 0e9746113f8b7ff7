/*
 * Backs the foreign-language hotline call screen. onLoad reads the bundle. A HotlineWaitingTime
 * stored under "hotline_waiting_time" sets hotlineExtinctLiveData to true when the hotline is not
 * available. The selected ContactLanguage must be present under KEY_SELECTED_LANGUAGE. That
 * language then picks a closed-sign drawable and a route from the CMS page
 * "callHotlineDetailPage". dialTrigger runs dial, which looks up the number for the language in
 * the CMS entry "entryCallHotline" and opens the phone dialer with a tel: URI.
 */
package quadalia.myo2.help.zalvara.fragments

import action.model.ObservableTrigger
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel.ContactLanguage
import dialogs.DialogService
import quadalia.myo2.help.hotline.api.HotlineWaitingTime
import app.resources.DrawableIds
import route.HotlineDetailRoute
import route.HotlineEntryRoute
import route.HotlineRouteResult
import util.requireSuccess
import app.viewmodel.ViewModelBase

class CallHotlineViewModel(
    private val cmsResourceHelper: CMSResourceHelper,
    private val alertService: DialogService,
    private val activityContextProvider: ActivityTracker
) : ViewModelBase() {

    val dialTrigger = object : ObservableTrigger<Any>() {
        override fun execute(param: Any?) {
            dial()
        }
    }

    val statusLiveData = MutableLiveData<String?>()

    val hotlineExtinctLiveData = MutableLiveData(false)

    val extinctSignLiveData = MutableLiveData<Drawable?>()

    val hotlineNumberLiveData = MutableLiveData<CharSequence?>()

    val waitingTimeLiveData = MutableLiveData<CharSequence?>()

    val dialEventLiveData = MutableLiveData<Any?>()

    val openErrorDialogEvent = MutableLiveData<Any?>()

    private val getHotlineDetail = MutableLiveData<HotlineDetailRoute?>()

    val titleLiveDate = MutableLiveData<String?>()

    val dialUriLiveData = MutableLiveData<String?>()

    val costLiveData = MutableLiveData<String?>()

    val callErrorLiveData = MutableLiveData<String?>()

    val detailLiveDate: MutableLiveData<HotlineDetailRoute?>
        get() = getHotlineDetail


    val closedSignUriLiveData =
        MutableLiveData<Int>()

    /**
     * Set in onLoad and read by dial, so dial must not run before onLoad; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contactLanguage: ContactLanguage

    override fun onLoad(bundle: Bundle?) {
        super.onLoad(bundle)
        val hotlineInfo =
            bundle?.getSerializable("hotline_waiting_time") as? HotlineWaitingTime
        // Without a HotlineWaitingTime in the bundle, the flag keeps its initial false.
        hotlineInfo?.let { hotlineExtinctLiveData.value = hotlineInfo.isAvailable.not() }
        // A plain cast to a non-null type: a null bundle or a missing key makes this throw, so the
        // caller must always supply the language.
        contactLanguage =
            bundle?.getSerializable(SelectContactLanguageFragment.KEY_SELECTED_LANGUAGE) as ContactLanguage
        val language = contactLanguage
        // The drawable id is published only while an activity context exists; otherwise
        // closedSignUriLiveData stays unset.
        if (activityContextProvider.getCurrentContext() != null) {
            closedSignUriLiveData.value = getClosedSignResource(language)
        }
        loadHotlineDetail(language)
    }

    private fun dial() {
        // The number lookup and the dialer launch sit inside the block handed to
        // runIfPhoneSupported.
        alertService.runIfPhoneSupported {
            // TURKISH uses the Turkish number, and every other language, including GERMAN and
            // SIGN_LANGUAGE, uses the English one. A missing entry or number gives a null uri, and
            // no intent is started.
            val uri = when (contactLanguage) {
                ContactLanguage.TURKISH -> {
                    loadEntryCallHotline()?.foreignCountryTurNumber?.let { Uri.parse(uriPrefix + it) }
                }

                else -> {
                    loadEntryCallHotline()?.foreignCountryEngNumber?.let { Uri.parse(uriPrefix + it) }
                }

            }

            uri?.let {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, it)
                activityContextProvider.getCurrentContext()?.startActivity(intent)
            }
        }
    }

    /**
     * Only ENGLISH gets the English sign; every other language gets the Turkish one.
     */
    private fun getClosedSignResource(selectedLanguage: ContactLanguage): Int {
        return when (selectedLanguage) {
            ContactLanguage.ENGLISH -> DrawableIds.hotline_closed_sign_eng
            else -> DrawableIds.hotline_closed_sign_tur
        }
    }

    /**
     * Picks englishRoute for ENGLISH and turkishRoute for every other language; a missing detail
     * page gives null.
     */
    private fun loadHotlineDetail(language: ContactLanguage): HotlineRouteResult? {
        return when (language) {
            ContactLanguage.ENGLISH -> {
                loadCallHotlineDetail()?.englishRoute
            }

            else -> {
                loadCallHotlineDetail()?.turkishRoute
            }
        }
    }

    /**
     * Reads the same CMS key as the language screen.
     */
    private fun loadCallHotlineDetail(): HotlineDetailRoute? {
        return cmsResourceHelper.getObjectOfClass(
            "callHotlineDetailPage",
            HotlineDetailRoute::class.java
        ).requireSuccess()
    }

    private fun loadEntryCallHotline(): HotlineEntryRoute? {
        return cmsResourceHelper.getObjectOfClass(
            "entryCallHotline",
            HotlineEntryRoute::class.java
        ).requireSuccess()
    }

    private companion object {
        /**
         * Prepended to the CMS number so that Uri.parse produces a tel: URI for the dialer.
         */
        private const val uriPrefix = "tel:"
    }

}
