/*
 * Shows a dialog listing device storage disclosures for a cookie, either fetched from a URL or
 * passed in directly. A caller builds it through newInstance, which stores a parcelable model in
 * the fragment arguments. Once the view exists, the theme is applied, labels are read from the
 * cookie information API, and loading starts. Three areas share the body (a loading box, a retry
 * box and the list), and each stage makes exactly one of them visible. A successful fetch fills
 * the list, while a failed fetch shows the retry box, whose button restarts loading.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.bridge.AndroidDependencyManager
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.drawable.CloseIcon
import com.usercentrics.sdk.ui.theme.UCTheme

class UCCookiesDialog : DialogFragment() {

    /**
     * Resolved on first use rather than when the dialog is constructed.
     */
    private val cookieInformationApi: UCCookieInformationApi by lazy {
        AndroidDependencyManager.get().cookieInformationApi
    }
    private val logger: UCLogger? by lazy {
        AndroidDependencyManager.get().logger
    }
    private val ucTheme: UCTheme by lazy {
        UCTheme.get()
    }
    /**
     * Each view field resolves through requireView on first access, so it may only be read after
     * onCreateView has returned the inflated layout; the lookup result is cached afterwards.
     */
    private val ucCookieDialogTitle: UCTextView by lazy {
        requireView().findViewById(R.id.ucCookieDialogTitle) as UCTextView
    }
    private val ucCookieLoadingText: UCTextView by lazy {
        requireView().findViewById(R.id.ucCookieLoadingText) as UCTextView
    }
    private val ucCookieTryAgainBtn: UCTextView by lazy {
        requireView().findViewById(R.id.ucCookieTryAgainBtn) as UCTextView
    }
    private val ucCookieRetryMessage: UCTextView by lazy {
        requireView().findViewById(R.id.ucCookieRetryMessage) as UCTextView
    }
    private val ucCookieLoadingBox: LinearLayout by lazy {
        requireView().findViewById(R.id.ucCookieLoadingBox) as LinearLayout
    }
    private val ucCookieRetryBox: LinearLayout by lazy {
        requireView().findViewById(R.id.ucCookieRetryBox) as LinearLayout
    }
    private val ucCookieDialogList: RecyclerView by lazy {
        requireView().findViewById(R.id.ucCookieDialogList) as RecyclerView
    }
    private val ucCookieDialogClose: UCImageView by lazy {
        requireView().findViewById(R.id.ucCookieDialogClose) as UCImageView
    }

    companion object {
        /**
         * Key under which newInstance stores the model and loadInformation reads it back.
         */
        private const val DIALOG_MODEL_KEY = "DIALOG_MODEL"
        fun newInstance(model: UCCookiesDialogPM): UCCookiesDialog {
            val dialog = UCCookiesDialog()
            dialog.arguments = buildArguments(model)
            return dialog
        }

        private fun buildArguments(model: UCCookiesDialogPM): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(DIALOG_MODEL_KEY, model)
            return bundle
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogBaseTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drops the window title before the layout is inflated, so only the layout's own title
        // shows.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return layoutInflater.inflate(R.layout.uc_cookie_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Widens the dialog to the full screen width, with height fitting its content; assigning
        // the attributes back to the window makes it apply the changed values.
        dialog?.window?.attributes?.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theme first, then binding, which may dismiss the dialog early.
        applyTheme()
        bindView()
    }

    private fun applyTheme() {
        ucTheme.styleBody(ucCookieDialogTitle, isBold = true)
        ucTheme.styleBody(ucCookieLoadingText)
        ucTheme.styleBody(ucCookieTryAgainBtn, isBold = true)
        ucTheme.styleBody(ucCookieRetryMessage)
        ucCookieDialogClose.setImageDrawable(CloseIcon().getDrawable(requireContext()))
    }

    private fun bindView() {
        val bundle = arguments
        val labels = cookieInformationApi.cookieInformationLabels()
        // Without the model or the labels nothing can be shown, so the problem is logged and the
        // dialog closes before any view text is set.
        if (isMissingRequiredArguments(bundle) || labels == null) {
            logger?.error("Missing required arguments for cookie information dialog <$bundle> or cookie labels are invalid <$labels>")
            dismiss()
            return
        }

        ucCookieDialogTitle.text = labels.titleDetailed
        ucCookieLoadingText.text = labels.loading
        ucCookieRetryMessage.text = labels.error
        ucCookieTryAgainBtn.text = labels.tryAgain

        ucCookieDialogClose.setOnClickListener {
            dismiss()
        }
        loadInformation()
    }

    private fun isMissingRequiredArguments(arguments: Bundle?): Boolean {
        return arguments == null || !arguments.containsKey(DIALOG_MODEL_KEY)
    }

    private fun loadFromUrl(url: String) {
        cookieInformationApi.getCookiesInfo(
            url = url,
            success = ::showCookieInfo,
            error = ::showRetry
        )
    }

    private fun loadInformation() {
        ucCookieLoadingBox.visibility = VISIBLE
        ucCookieRetryBox.visibility = GONE
        ucCookieDialogList.visibility = GONE

        // A non-empty URL wins over disclosures, so when both are given only the fetch runs. If
        // neither is present, the loading box stays visible.
        val bundle = requireArguments().getParcelable<UCCookiesDialogPM>(DIALOG_MODEL_KEY)
        val disclosures = bundle?.disclosures
        val url = bundle?.url
        if (!url.isNullOrEmpty()) {
            loadFromUrl(url)
        } else if (!disclosures.isNullOrEmpty()) {
            showCookieInfo(disclosures)
        }
    }

    private fun showCookieInfo(data: List<UCDeviceStorageContent>) {
        // Skips the update when the fragment has no view, for example when the result arrives
        // after the dialog was closed.
        if (view == null) return
        ucCookieLoadingBox.visibility = GONE
        ucCookieRetryBox.visibility = GONE
        ucCookieDialogList.visibility = VISIBLE
        // A new adapter replaces any list from an earlier load.
        val adapter = CookieInformationAdapter(data)
        ucCookieDialogList.adapter = adapter
        ucCookieDialogList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun showRetry() {
        ucCookieLoadingBox.visibility = GONE
        ucCookieDialogList.visibility = GONE
        ucCookieRetryBox.visibility = VISIBLE

        // Retrying goes back through loadInformation, which shows the loading box again and
        // rereads the model from the arguments.
        ucCookieTryAgainBtn.setOnClickListener {
            loadInformation()
        }
    }
}
