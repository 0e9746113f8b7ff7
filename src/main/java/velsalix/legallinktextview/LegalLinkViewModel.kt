/*
 * Supplies the legal text for LegalLinkTextView and opens tapped PDF links. At construction it
 * injects its dependencies, then reads the CMS field for the current subscription type into
 * agbInfo. openPdf builds a file name from the URL and passes both to a PDFLoader that logs when
 * access is refused.
 */
package velsalix.legallinktextview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ViewModelBase
import quadalia.myo2.O2Application
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.app_requests.download.PDFLoader
import analytics3.AppLogger
import javax.inject.Inject

class LegalLinkViewModel : ViewModelBase() {
    /**
     * Only this class writes the value; outside callers see it through the read-only agbInfo.
     */
    private val mutableAgbInfo: MutableLiveData<String> = MutableLiveData()

    val agbInfo: LiveData<String>
        get() = mutableAgbInfo

    init {
        // Injection must come first, because the next line reads cmsResourceHelper and
        // subscriptionType reads baseSubSelector.
        O2Application.getAppComponent().inject(this)
        mutableAgbInfo.value = cmsResourceHelper.getStringField(
            "eeccShoppingCartAGBInfo",
            subscriptionType
        )
    }

    @Inject
    lateinit var contextProvider: ActivityTracker

    @Inject
    lateinit var cmsResourceHelper: CMSResourceHelper

    @Inject
    lateinit var baseSubSelector: SubscriptionManager

    fun toPdfFileName(url: String): String {
        // Keeps the last path segment: "docs/legal/agb" becomes "agb.pdf", and a URL with
        // no "/" keeps its whole text before ".pdf".
        return url.substringAfterLast("/") + ".pdf"
    }

    fun openPdf(url: String) {
        PdfDocumentLoader(contextProvider.currentContext)
            .showPDFDoc(url, toPdfFileName(url), null)
    }

    val subscriptionType: String
        get() {
            // The checks run in order, so a subscription flagged as both DSL and prepaid yields
            // "DSL".
            return when {
                baseSubSelector.isDsl -> "DSL"
                baseSubSelector.isPrepaid -> "PREPAID_MOBILE"
                else -> "MOBILE"
            }
        }

    private class PdfDocumentLoader(context: Context) : PDFLoader(context) {
        override fun onNotAuthorized() {
            AppLogger.logVerbose("LegalLinkText not authorized to show pdf")
        }
    }

    companion object
}
