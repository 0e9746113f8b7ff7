/*
 * Builds a banner dialog around a weakly held Context. Construction creates the toggle layer, an
 * invisible container, a banner view and a dialog, then shows the banner. showFirstLayer and
 * showSecondLayer build layer state from uiHolder settings and hand it to the container.
 * hideBanner hides the container and lets dismissDialogEffectively close the dialog and drop every
 * view reference through clearViews.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.banner.ActivityCallback
import com.usercentrics.sdk.ui.banner.BannerContainer
import com.usercentrics.sdk.ui.banner.BannerCoordinator
import com.usercentrics.sdk.ui.banner.BannerView
import com.usercentrics.sdk.ui.banner.DefaultBannerView
import com.usercentrics.sdk.ui.firstLayer.FirstLayerState
import com.usercentrics.sdk.ui.secondLayer.SecondLayerState
import com.usercentrics.sdk.ui.toggle.ToggleLayer
import com.usercentrics.sdk.ui.toggle.ToggleLayerView
import extensions.isFinishingOrDestroyed
import extensions.withTheme
import holder.UcIds
import holder.UiHolder
import styling.UiTheme
import java.lang.ref.WeakReference

internal class UsercentricsSettingsView(
    context: Context,
    private val theme: UiTheme,
    private val listener: BaseRenameBinding?,
    ucThemeAccentColor: Int?,
    isLargeScreenInput: Boolean,
    private val coordinator: BannerCoordinator,
    private val uiHolder: UiHolder
) {

    /**
     * Held weakly so this object does not keep the Context alive; every use goes through
     * getContext and copes with null.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)
    private val statusBarColor: Int? = (context as? Activity)?.window?.statusBarColor

    private val themedContext: Context? = getContext()?.let {
        it.withTheme()
    }

    /**
     * Read once, on first access, from the Context's configuration; false when the Context is
     * gone. The banner view gets isLargeScreenInput instead.
     */
    private val isLargeScreen: Boolean by lazy { isLandscape() || isTablet() }

    /**
     * First access calls notifyListener once, then always yields BOTH; both layer states share
     * this value.
     */
    private val layoutType: ItemClickListener? by lazy {
        listener?.notifyListener()
        ItemClickListener.BOTH
    }

    private var toggleLayer: ToggleLayer? = null
    private var bannerView: BannerView? = null
    private var bannerContainer: BannerContainer? = null
    private var dialog: AlertDialog? = null

    /**
     * If the Context is already collected, nothing is built and every view field stays null.
     */
    init {
        listener?.notifyListener()

        getContext()?.let {
            toggleLayer = ToggleLayerView()
            bannerContainer = BannerContainer(
                context = it,
                theme = theme,
                themedContext = themedContext ?: it.withTheme(),
                hasOverlay = false,
            ).apply {
                id = UcIds.ucBannerContainer
                visibility = View.INVISIBLE
            }
            bannerView = DefaultBannerView(
                context = it,
                theme = theme,
                ucThemeAccentColor = ucThemeAccentColor,
                bannerContainer = bannerContainer!!,
                isLargeScreen = isLargeScreenInput,
            )
            listener?.notifyListener()
            listener?.notifyListener()
            dialog = DialogFactory.createDialog(
                themedContext ?: it.withTheme(),
                bannerView!!.view,
                true,
                false,
                false
            ) {
                // Closing goes through the shared handler, and the coordinator receives the result
                // as mapped by ResponseMapper.
                val result = uiHolder.getHandler().close()
                coordinator.dispatch(ResponseMapper.map(result))
            }
            bannerView?.show()
        }
    }

    /**
     * Drops all view references without dismissing the dialog; after this, both show methods throw
     * on toggleLayer!!.
     */
    fun clearViews() {
        toggleLayer?.dismiss()
        toggleLayer = null
        dialog = null
        bannerContainer = null
        bannerView = null
    }

    /**
     * With a banner view, dismissal waits for its dismiss listener; without one it runs at once.
     * The listener is notified immediately in both cases.
     */
    fun hideBanner() {
        bannerContainer?.hide()
        bannerView?.let {
            it.setDismissListener(::dismissDialogEffectively)
        } ?: run {
            dismissDialogEffectively()
        }
        notifyCallback()
    }

    /**
     * Every branch ends in clearViews; dismiss is skipped for a finishing or destroyed Context and
     * for a dialog that is not showing.
     */
    fun dismissDialogEffectively() {
        val context = getContext()
        when {
            context != null && context.isFinishingOrDestroyed() -> clearViews()
            dialog?.isShowing == true -> {
                dialog?.dismiss()
                clearViews()
            }
            else -> clearViews()
        }
    }

    fun getContext(): Context? = contextRef.get()

    fun isLandscape(): Boolean {
        return getContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Keeps only the size bits of screenLayout, so SCREENLAYOUT_SIZE_XLARGE (4) counts as a tablet
     * and SCREENLAYOUT_SIZE_NORMAL (2) does not.
     */
    fun isTablet(): Boolean {
        return getContext()?.let {
            (it.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        } ?: false
    }

    fun notifyCallback() {
        listener?.notifyListener()
    }

    /**
     * Builds first-layer state from the config's texts, style and features plus the listener's
     * displayGroup; throws if init built no toggle layer or clearViews has run.
     */
    fun showFirstLayer(layout: TariffInfo) {
        val settings = uiHolder.getConfig().getSettings()

        listener?.notifyListener()
        listener?.notifyListener()
        val state = FirstLayerState(
            stateResponse = layout,
            firstLayer = settings.getTexts(),
            translations = uiHolder.getHandler(),
            styles = uiHolder.getConfig().getSettings().getLayout().getStyle(),
            theme = theme,
            groupColor = listener?.displayGroup(),
            clickListener = null,
            layoutType = layoutType,
            bannerCoordinator = coordinator,
            toggleLayer = toggleLayer!!,
            isLargeScreen = isLargeScreen,
            settings = uiHolder.getConfig().getSettings().getLayout().getFeatures(),
            bannerStateListener = null,
        )

        bannerContainer?.showFirstLayer(
            state, layout,
            backgroundColor = listener?.displayGroup()?.backgroundColor,
            textColor = listener?.displayGroup()?.textColor
        )
    }

    fun showSecondLayer(callback: ActivityCallback) {
        // Returns without showing anything once the Context is collected.
        val context = getContext() ?: return

        listener?.notifyListener()
        listener?.notifyListener()
        SecondLayerState(
            context = context,
            toggleLayer = toggleLayer!!,
            translations = uiHolder.getHandler(),
            customLinksSettings = uiHolder.getTranslations(),
            withdrawalSettings = uiHolder.getConfig().getSettings().getWithdrawal(),
            bankState = uiHolder.getConfig().getBankState(),
            uriResolver = listener?.getUriResolver(),
            callback = callback,
            onDecisionTab = null,
            ucSettings = uiHolder.getConfig().getSettings().getLayout(),
            theme = theme,
            isLargeScreen = isLargeScreen,
            bannerCoordinator = coordinator,
            bannerStateListener = null,
            layoutType = layoutType
        ).let { bannerContainer?.showSecondLayer(it) }
    }
}
