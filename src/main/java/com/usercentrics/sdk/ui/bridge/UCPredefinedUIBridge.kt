/*
 * Turns the consent view data into presentation models for the current layer and binds them to a
 * view, then routes user actions from the mapped header, footer and cards back into consent and
 * view handlers. Handler methods are passed to the mappers as function references, so taps on
 * buttons, links and toggles end up in the region below. Whenever a layer is built, the shared
 * mediator is reset, given fresh toggle binders for every card, and only then started. Navigating
 * between layers or changing the language rebuilds the whole layer. Every accept, deny, save or OK
 * action ends with a teardown and then dismissal.
 */
package com.usercentrics.sdk.ui.bridge

import android.content.Intent
import android.net.Uri
import android.provider.Browser
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.UCViewData
import com.usercentrics.sdk.models.api.UCLinkType
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UCResultCallback
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCLayerSettings
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.UCCardsContentPM
import com.usercentrics.sdk.ui.UCLayerContentPM
import com.usercentrics.sdk.ui.UCLayerPM
import com.usercentrics.sdk.ui.UCLayerTabPM
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UCUIHolder
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.cards.UCControllerIdPM
import com.usercentrics.sdk.ui.components.cookie.UCCookiesDialog
import com.usercentrics.sdk.ui.components.cookie.UCCookiesDialogPM
import com.usercentrics.sdk.ui.extensions.copyToClipboard
import com.usercentrics.sdk.ui.extensions.toast
import com.usercentrics.sdk.ui.extensions.addHttpsIfNeeded
import com.usercentrics.sdk.ui.mappers.UCCategoryMapper
import com.usercentrics.sdk.ui.mappers.UCCategoryMapperImpl
import com.usercentrics.sdk.ui.mappers.UCFooterMapper
import com.usercentrics.sdk.ui.mappers.UCFooterMapperImpl
import com.usercentrics.sdk.ui.mappers.UCHeaderLinkMapper
import com.usercentrics.sdk.ui.mappers.UCHeaderMapper
import com.usercentrics.sdk.ui.mappers.UCHeaderMapperImpl
import com.usercentrics.sdk.ui.mappers.UCServiceMapper
import com.usercentrics.sdk.ui.mappers.UCServiceMapperImpl
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * This class acts as a bridge between the UI layer "models" and the view.
 * It maps UI SDK data to "view models", which in turn the view will bind accordingly.
 *
 * The footer mapper reports the opt-out switch through [onOptOutSwitchChanged], which sets
 * the "optOutToggleValue" state that gets used on [onOkSettings].
 */
internal class UCPredefinedUIBridge (
    private val context: FragmentActivity,
    private val uiHolder: UCUIHolder
) {
    /**
     * Stays null until bindView runs; the handlers use safe calls, so navigating earlier only
     * changes the settings and updates no view.
     */
    private var targetView: UCPredefinedUIView? = null

    // Mappers
    private val headerLinkMapper = UCHeaderLinkMapper(::onOpenUrl, ::onNavigateToSecondLayer)

    /**
     * The same back handler is passed for two of the header callbacks, so both behave exactly like
     * the hardware back button.
     */
    private val headerMapper: UCHeaderMapper = UCHeaderMapperImpl(
        headerLinkMapper,
        ::onSelectLanguage,
        ::onBackButtonPressed,
        ::onBackButtonPressed
    )
    private val footerMapper: UCFooterMapper = UCFooterMapperImpl(
        ::onOpenUrl,
        ::onOptOutSwitchChanged,
        ::onSaveSettings,
        ::onOkSettings,
        ::onAcceptAllSettings,
        ::onDenyAllSettings,
        ::onManageSettings
    )
    private val categoryMapper: UCCategoryMapper = UCCategoryMapperImpl()
    private val serviceMapper: UCServiceMapper = UCServiceMapperImpl(
        ::onOpenUrl,
        ::showCookiesDialog
    )
    /**
     * Shared by every category and service card of the current layer; onSaveSettings reads the
     * user's decisions from it.
     */
    private val categoriesServicesMediator = CategoriesServicesMediator()

    /**
     * Any non-null value, even false, makes the back button act as OK; tearDown sets it back to
     * null.
     */
    private var optOutToggleValue: Boolean? = null // null =  disabled
    private val predefinedUISettings = uiHolder.predefinedUISettings
    private val viewHandlers = uiHolder.viewHandlers
    private val consentHandlers = uiHolder.consentHandlers
    /**
     * Both this and dataSettings are replaced after a successful language change, so the handlers
     * always read the latest data.
     */
    private var viewData: UCViewData = uiHolder.data
    private var dataSettings: UCViewSettings = viewData.settings

    init {
        // Runs once with the initial settings; a later language change rebuilds the layer but does
        // not re-initialise the theme.
        initTheme(dataSettings)
    }

    // region Bind view

    fun bindView(view: UCPredefinedUIView) {
        resetMediators()

        // Stored before the layer is built, so that navigation and language callbacks can rebind
        // this same view later.
        targetView = view
        view.bindBackButton(::onBackButtonPressed)
        view.bindLayer(buildLayerPM())
    }

    // endregion

    // region Builders

    private fun buildCategoriesContent(tabContent: UCCategoriesContent): List<UCCardsContentPM> {
        return tabContent.cardUISections.map { cardContent ->
            val cards = cardContent.cards.map { card ->
                val mainToggleBinder = createMainToggleBinder(card)

                // Each card gets its own main toggle binder from the mediator; this must happen
                // before startMediators runs in buildLayerPM.
                categoryMapper.map(card, mainToggleBinder, categoriesServicesMediator)
            }
            
            // Category sections never carry a controller ID, unlike service sections, which use
            // buildControllerID.
            UCCardsContentPM(title = cardContent.title, cards,  controllerID = null)
        }
    }

    private fun buildContent(layerSettings: UCLayerSettings): UCLayerContentPM {
        val initialTabIndex = layerSettings.contentSettings.initialTabIndex
        // The when has no else branch, so the compiler requires these two cases to cover every tab
        // content type.
        val tabsPM: List<UCLayerTabPM> = layerSettings.contentSettings.tabs.map { tabSettings ->
            when (val tabContent = tabSettings.content) {
                is UCServicesContent -> UCLayerTabPM(tabSettings.title, buildServicesContent(tabContent))
                is UCCategoriesContent -> UCLayerTabPM(tabSettings.title, buildCategoriesContent(tabContent))
            }
        }
        return UCLayerContentPM(initialTabIndex, tabsPM)
    }

    private fun buildControllerID(cardUISection: UCCardUISection): UCControllerIdPM? {
        // Returns null when the section has no controller ID; the copy action then reads
        // viewData.controllerId at click time rather than the value shown here.
        return cardUISection.controllerID?.let { controllerIDSettings ->
            UCControllerIdPM(
                label = controllerIDSettings.label,
                value = controllerIDSettings.value,
                onClickCopy = ::onCopyControllerId
            )
        }
    }

    private fun buildFooter(layerSettings: UCLayerSettings): UCFooterPM {
        return footerMapper.map(layerSettings.footerSettings)
    }

    private fun buildHeader(layerSettings: UCLayerSettings): UCHeaderPM {
        // canNavigateBack is true on the second layer, which matches the first branch of
        // onBackButtonPressed.
        return headerMapper.map(
            headerSettings = layerSettings.headerSettings,
            internationalizationLabels = dataSettings.internationalizationLabels,
            customLogo = predefinedUISettings.customLogo,
            logoUrl = dataSettings.customization.logoUrl(),
            showCloseButton = predefinedUISettings.showCloseButton,
            canNavigateBack = dataSettings.isShowingSecondLayer
        )
    }

    private fun buildLayerPM(): UCLayerPM {
        // The reset drops binders from the previous build. Building the content creates new
        // binders, and start runs only after all of them exist.
        resetMediators()
        val layerSettings = dataSettings.layerSettings
        val layerPM = UCLayerPM(
            header = buildHeader(layerSettings),
            footer = buildFooter(layerSettings),
            content = buildContent(layerSettings)
        )

        startMediators()
        return layerPM
    }

    private fun buildServicesContent(tabContent: UCServicesContent): List<UCCardsContentPM> {
        return tabContent.cardUISections.map { cardContent ->
            val cards = cardContent.cards.map { card ->
                val mainToggleBinder = createMainToggleBinder(card)

                serviceMapper.map(
                    cardUI = card,
                    mainToggleBinder = mainToggleBinder,
                    categoriesServicesMediator = categoriesServicesMediator,
                    labels = dataSettings.internationalizationLabels
                )
            }
            UCCardsContentPM(title = cardContent.title, cards, buildControllerID(cardContent))
        }
    }

    // endregion

    // region Handlers

    private fun onAcceptAllSettings() {
        // Passes the decision layer with a null second argument, while onOkSettings does the
        // opposite: a null layer and a boolean.
        consentHandlers.acceptAllServices(uiHolder.decisionLayer(), null)
        dismissView()
    }

    /**
     * Behaviour:
     * - 2nd layer? Go back to the 1st layer
     * - opt-out? OK button
     * - otherwise dismiss, if the close button is allowed
     */
    private fun onBackButtonPressed(): Boolean {
        // userHandled is always true; false is returned only on the first layer when there is no
        // opt-out action and the close button is hidden.
        val showingOptOutAction = optOutToggleValue != null
        val userHandled = true

        // Reads viewData.settings, which after a language change is the same object as
        // dataSettings.
        if (viewData.settings.isShowingSecondLayer) {
            viewData.settings.showFirstLayer()
            // The layer is rebuilt after switching, so the header loses its back option and the
            // mediator gets new binders.
            targetView?.navigateBack(buildLayerPM())

        } else if (showingOptOutAction) {
            onOkSettings()

        } else {
            if (!predefinedUISettings.showCloseButton) {
                // Back cannot close the UI here: a toast is shown and false reports the press as
                // not handled.
                context.toast("⛔️", unblockUI = false)
                return false
            }

            dismissView()
        }

        return userHandled
    }

    private fun onCopyControllerId() {
        context.copyToClipboard(
            label = viewData.controllerId,
            promptText = dataSettings.internationalizationLabels.general.controllerId,
        )
    }

    private fun onDenyAllSettings() {
        consentHandlers.denyAllServices(uiHolder.decisionLayer(), null)
        dismissView()
    }

    private fun onManageSettings() {
        onNavigateToSecondLayer(UCLinkType.MANAGE_SETTINGS)
    }

    private fun onNavigateToSecondLayer(linkType: UCLinkType) {
        viewData.settings.showSecondLayer(linkType)
        targetView?.navigateForward(buildLayerPM())
    }

    /**
     * Handles the opt-out toggle state:
     * - Opt-out
     */
    private fun onOkSettings() {
        // Only an explicit true denies. For example, the switch turned on gives
        // denyAllServices(null, true), while a null or false value gives acceptAllServices(null,
        // false).
        val consentType = optOutToggleValue == true
        if (consentType) {
            consentHandlers.denyAllServices(null, consentType)
        } else {
            consentHandlers.acceptAllServices(null, consentType)
        }
        dismissView()
    }

    private fun onOpenUrl(url: String) {
        try {
            // A blank URL is thrown on purpose so that it is logged through the same catch as
            // every other failure.
            if (url.isBlank()) throw IllegalArgumentException("Empty URL")

            // The application ID extra tells the browser which app sent the link, so the browser
            // can reuse its window for links from this app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.addHttpsIfNeeded()))
                .putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)

            context.startActivity(intent)

        } catch (error: Throwable) {
            // Any Throwable, such as no activity found for the intent, is only logged and never
            // rethrown; nothing is logged when no logger is set.
            AndroidDependencyManager.get().logger?.error("Error when opening URL<$url>", error)
        }
    }

    private fun onOptOutSwitchChanged(state: Boolean) {
        optOutToggleValue = state
    }

    private fun onSaveSettings() {
        consentHandlers.updateServices(
            decisionLayer = uiHolder.decisionLayer(),
            consents = categoriesServicesMediator.getUserDecisions()
        )
        dismissView()
    }

    private fun onSelectLanguage(selectedLanguage: String, callback: (Boolean) -> Unit) {
        viewHandlers.updateLanguage(selectedLanguage, object : UCResultCallback<UCViewData> {
            override fun onSuccess(result: UCViewData) {
                // The caller's callback runs before the new data is stored and the view is
                // rebound.
                callback(true)
                viewData = result
                dataSettings = viewData.settings
                // Rebuilding resets and restarts the mediator, so toggle binders now follow the
                // new language's data.
                targetView?.bindLayer(buildLayerPM())
            }

            override fun onError(error: UCError?) {
                callback(false)
            }
        })
    }

    // endregion

    // region Mediators

    private fun createMainToggleBinder(cardUI: UCCardUI): UCToggleBinderHolder {
        return categoriesServicesMediator.createMainToggleBinder(cardUI)
    }

    private fun resetMediators() {
        categoriesServicesMediator.reset()
    }

    private fun startMediators() {
        categoriesServicesMediator.start()
    }

    // endregion

    // region Partials

    private fun dismissView() {
        // tearDown runs first, so the opt-out state is already cleared when the view handler
        // dismisses.
        tearDown()
        viewHandlers.dismissView()
    }

    private fun initTheme(dataSettings: UCViewSettings) {
        UCTheme.init(dataSettings, predefinedUISettings.customFont, dataSettings.customization.color.toggles)
    }

    private fun showCookiesDialog(model: UCCookiesDialogPM) {
        val dialogFragment = UCCookiesDialog.newInstance(model)
        // The dialog's simple class name is used as the fragment tag.
        dialogFragment.show(context.supportFragmentManager, UCCookiesDialog::class.simpleName)
    }

    /**
     * Called when view is dismissed
     */
    private fun tearDown() {
        // Cleared so that a later session does not treat the back button as OK until the footer
        // reports the switch again.
        optOutToggleValue = null
        AndroidDependencyManager.tearDown()
    }

    // endregion
}
