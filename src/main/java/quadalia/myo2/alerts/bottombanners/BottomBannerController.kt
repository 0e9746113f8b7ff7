/*
 * Decides whether to show one promotional banner at the bottom of the host screen, and shows it.
 * When the host starts and the user is logged in, it requests the banner config and the
 * subscription together, then picks the first banner whose conditions all match the current
 * screen, and hands view data to the host. A map of per-banner state (count of clicks and closes,
 * click and close times) is keyed by login name plus banner id. It is read from session storage on
 * start, written back on pause, and decides whether a dismissed banner may reopen. attachCallback
 * must run first, since it registers the controller as the host's lifecycle observer.
 */
package quadalia.myo2.alerts.bottombanners

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.alerts.model.AimType
import app.alerts.model.ButtonAim
import app.base.nav.LiveDataBinder
import app.navigation.NavigationHelper
import app.params.ParamKey
import app.prefs.AppSettings
import app.prefs.FieldDefinitions
import app.update.config.Banner
import app.update.config.Banner.BannerStats
import app.update.config.BottomBannersConfig
import app.update.config.RepeatSchedule
import analytics2.AnalyticsTracker
import date.DateDiffs.daysBetween
import date.DateTimeUtils
import drawables.GradientColorDrawable
import quadalia.myo2.alerts.popups.PopupConditionChecker
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_navigation.BaseNavDrawerActivity
import quadalia.myo2.app_navigation.NavigationRequest
import quadalia.myo2.app_navigation.NavigationTarget
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseReviser
import quadalia.myo2.arch.repository.BottomBannersRepository
import quadalia.myo2.arch.repository.MySubscriptionRepository
import quadalia.myo2.arch.services.PicassoImageLoader
import quadalia.myo2.login.LoginData
import quadalia.myo2.login.LoginUtils
import quadalia.myo2.mibevo.widget.UsageWidgetHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * The host passed to attachCallback must also be a LifecycleOwner, because getLifecycleOwner casts
 * it to one.
 */
class BottomBannerController(

    private val bottomBannerRepository: BottomBannersRepository,
    private val subscriptionRepository: MySubscriptionRepository,
    private val baseSubSelector: SubscriptionManager,
    private val imageLoaderService: PicassoImageLoader,
    private val popupConditionsUtil: PopupConditionChecker,
    private val dataStorage: AppSettings,
    private val navigationService: NavigationHelper,
    private val loginUtils: LoginUtils,
    private val gaTracker: AnalyticsTracker,
    private val loginData: LoginData

):
    LifecycleObserver, LiveDataBinder {
    /**
     * Keys join login name and banner id with no separator, so login "u1" and banner "b7" give
     * "u1b7". loadStates replaces the whole map, but only while it is empty.
     */
    private var bannerStates: MutableMap<String, BannerStats> = mutableMapOf()
    /**
     * Stays null until a load succeeds with both responses. While it is null, navigateToPack does
     * nothing and the condition checks receive null.
     */
    private var currentSubscription: Subscription? = null
    /**
     * Held weakly so the controller does not keep the host alive. It is empty before
     * attachCallback and after a pause.
     */
    private var callbackRef: WeakReference<BottomBannerHost> = WeakReference(null)

    fun attachCallback(callbackInstance: BottomBannerHost) {
        callbackRef = WeakReference(callbackInstance)
        // Adding the observer makes the lifecycle replay events up to its current state, so an
        // already started host triggers loadBottomBanners at once.
        getLifecycleOwner().lifecycle.addObserver(this)
    }

    /**
     * Must only be called while a host is attached, since a cleared reference cannot be cast to
     * LifecycleOwner.
     */
    override fun getLifecycleOwner(): LifecycleOwner = callbackRef.get() as LifecycleOwner

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterForCallback() {
        // Persisting first means clicks and closes from this screen survive into the next one.
        saveStates()
        // The observer must be removed before clear(), because removal reaches the lifecycle
        // through callbackRef.
        getLifecycleOwner().lifecycle.removeObserver(this)
        callbackRef.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadBottomBanners() {
        // Logged-out users never get a banner, and neither request is made.
        if (!loginUtils.isLoggedIn) {
            return
        }

        // Skips loading when the host is gone or already shows a banner, so two banners never
        // stack.
        callbackRef.get()?.takeIf { !it.isBottomBannerVisible }?.let {
            // Only fills the map from storage when it is empty, so in-memory updates from this
            // session are not overwritten.
            loadStates()

            // Both requests mark failures as self-handled, and the result lambda receives both
            // responses together, cast to their expected types.
            multiBindOnce(
                bottomBannerRepository.readData(
                    baseSubSelector.trackingParams.putBoolean(
                        ParamKey.FAILURE_SELF_HANDLED, true
                    ), true
                ),
                subscriptionRepository.readData(
                    baseSubSelector.trackingParams.putBoolean(
                        ParamKey.FAILURE_SELF_HANDLED,
                        true
                    ), true
                )
            ) { response, subscriptionResponse ->
                handleLoadedResponses(response as ApiResponse<BottomBannersConfig>?, subscriptionResponse as ApiResponse<Subscription>?)
            }
        }
    }

    private fun handleLoadedResponses(
        response: ApiResponse<BottomBannersConfig>?, subscriptionResponse: ApiResponse<Subscription>?
    ): Boolean {
        // A banner is considered only when both the config and the subscription arrived
        // successfully with data. Otherwise the method returns false and nothing is shown.
        if (ApiResponseReviser.isSuccessWithData(response) &&
            ApiResponseReviser.isSuccessWithData(subscriptionResponse)
        ) {
            currentSubscription = subscriptionResponse?.data

            // The config order acts as priority: only the first banner passing every check is
            // shown. The checks run left to right and stop at the first failure.
            response?.data?.bottomBanners
                ?.firstOrNull {
                    // The response may arrive after the host stopped, so the banner is shown only
                    // if the host is still at least STARTED.
                    it.conditions?.screenIds?.contains(getCurrentScreenName()) ?: false &&
                            isReopenAllowed(it) && isInTimeRange(it) && meetsAllConditions(it)
                }?.takeIf { isOwnerStarted() }
                ?.let { showBanner(it) }

            // True means the data was usable, even when no banner matched.
            return true
        }

        return false
    }

    private fun isOwnerStarted(): Boolean {
        return callbackRef.get()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
    }

    /**
     * No stored state means the user never clicked or closed this banner, so it may show. A
     * permanent banner always may. A banner without a reopen rule never returns once interacted
     * with, and any past click blocks it for good.
     */
    private fun isReopenAllowed(banner: Banner): Boolean {
        bannerStates["${loginData.loginName}${banner.id}"]?.let { bannerState ->
            if (banner.conditions?.permanent == true)
                return true

            banner.conditions?.reopen?.let { reopen ->
                if (bannerState.clickedAt != null)
                    return false

                return isRepeatDue(reopen, bannerState)
            }

            return false
        }

        return true
    }

    /**
     * repeat null or 0 never reopens, and -1 reopens without limit once the period has passed. A
     * positive N reopens while N >= count. For example, repeat 2 with count 2 still reopens after
     * the period, but count 3 does not. Clicked banners were already excluded, so count here is
     * the number of closes.
     */
    private fun isRepeatDue(
        reopen: RepeatSchedule,
        bannerState: BannerStats
    ) = when (reopen.repeat?.toInt()) {
        null -> false
        0 -> false
        -1 -> isPeriodElapsed(reopen.period, bannerState.closedAt)
        else -> if ((reopen.repeat?.toInt() ?: 0) >= bannerState.count) {
            isPeriodElapsed(reopen.period, bannerState.closedAt)
        } else {
            false
        }
    }

    /**
     * False when either the period or the close time is missing. With period 7 and a close 8 days
     * ago (as counted by daysBetween), 8 >= 7 gives true.
     */
    private fun isPeriodElapsed(periodDays: Int?, since: Long?): Boolean {
        periodDays?.let { days ->
            since?.let { strt ->
                val daysSinceLastClick = daysBetween(Date(strt), Date())
                return daysSinceLastClick >=  days
            }
        }

        return false
    }

    /**
     * A banner without conditions fails here, and also fails meetsAllConditions, so conditions are
     * required for any banner to show.
     */
    private fun isInTimeRange(banner: Banner): Boolean {
        banner.conditions?.let { conditions ->
            return conditions.isInTimeRange()
        }

        return false
    }

    /**
     * Combines OS, app version, subscription type, shared popup rules, deeplink, notice period,
     * feature and second-login checks. Every one must pass.
     */
    private fun meetsAllConditions(banner: Banner): Boolean {
        banner.conditions?.let { condition ->
            if (
                condition.osMatches() &&
                condition.versionMatches() &&
                matchesSubscriptionType(banner) &&
                popupConditionsUtil.matchesBaseConditions(banner.id, condition, currentSubscription) &&
                popupConditionsUtil.isPopupVisible(banner, currentSubscription) &&
                popupConditionsUtil.checkFlags(banner.id, condition, currentSubscription) &&
                popupConditionsUtil.checkPriorityCampaigns(condition, currentSubscription) &&
                matchesDeeplink(banner) &&
                matchesNoticePeriod(banner) &&
                isFeatureAllowed(banner) &&
                isSecondLoginConditionMet(banner)
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Only the APP_WIDGET_PROMO feature is checked. It is rejected when the 2x2 widget slot is
     * already taken, and every other feature value passes.
     */
    private fun isFeatureAllowed(banner: Banner): Boolean {
        banner.feature?.takeIf {
            it.contentEquals("APP_WIDGET_PROMO")
        }?.let{
            if (UsageWidgetHelper.isSlotTaken(callbackRef.get() as? BaseNavDrawerActivity, UsageWidgetHelper.WidgetPromoSlot.W2X2)) {
                return false
            }
        }

        return true
    }

    private fun isSecondLoginConditionMet(banner: Banner): Boolean {
        // A user who has logged in only once does not see banners flagged for second-login new app
        // users. After more logins the flag is ignored.
        return if(!loginUtils.hasLoggedInMoreThanOnce()) !(banner.conditions?.isShowOnSecondLoginNewAppUser ?: false) else true
    }

    private fun matchesNoticePeriod(banner: Banner): Boolean {

        // With no notice days the check passes. With notice days but no contract end date it
        // fails.
        banner.conditions?.noticeVvlInDays?.let { days ->
            currentSubscription?.currentContractEndDate?.let { contractEnd ->
                val today: Calendar = Calendar.getInstance()
                val contractEndDate: Calendar = Calendar.getInstance()
                contractEndDate.time = contractEnd
                // The threshold is the contract end moved back by the notice days. With the end 90
                // days away and 60 notice days, the threshold is 30 days ahead, so the banner
                // stays hidden until then and stays eligible afterwards.
                contractEndDate.add(Calendar.DAY_OF_MONTH, -days)

                return DateTimeUtils.isSameDay(today.time, contractEndDate.time) || today.after(contractEndDate)
            } ?: return false

        } ?: return true
    }

    private fun matchesSubscriptionType(banner: Banner): Boolean {
        // A null or empty type list accepts every subscription type.
        return if (!banner.conditions?.subscriptionTypes.isNullOrEmpty()) {
            banner.conditions?.subscriptionTypes?.contains(baseSubSelector.subscriptionType) ?: false
        } else {
            true
        }
    }

    private fun matchesDeeplink(banner: Banner): Boolean {
        banner.conditions?.let {
            // A deeplinkable banner shows only when the host was opened through an app link naming
            // this banner's id.
            if (it.isDeeplinkable) return banner.id.equals(getDeeplinkBannerId())
        }

        return true
    }

    private fun getDeeplinkBannerId(): String? {
        (callbackRef.get() as? BaseNavDrawerActivity)?.let {
            it.intent.extras?.apply {
                // Both extras are needed: the app-link flag and a non-null banner id.
                if (getBoolean(EXTRA_IS_APP_LINK, false) &&
                    getString(EXTRA_SHOW_BOTTOM_BANNER) != null
                ) {
                    return getString(EXTRA_SHOW_BOTTOM_BANNER)
                }
            }
        }
        return null
    }

    /**
     * Falls back to an empty name when the host is not a BaseNavDrawerActivity or has no screen
     * name.
     */
    private fun getCurrentScreenName(): String {
        (callbackRef.get() as? BaseNavDrawerActivity)?.trackScreenname?.let {
            return it
        }

        return ""
    }

    /**
     * Builds view data from the banner and wires both click handlers. The host receives the data
     * only after the image request emits.
     */
    private fun showBanner(banner: Banner) {
        val option = BottomBannerView.BottomBannerViewData(
            textHeader = banner.heading,
            textDetails = banner.description,
            textAction = banner.buttons?.firstOrNull()?.name,
            backgroundDrawable = createBackgroundDrawable(banner),
            bannerSize = banner.conditions?.size
        )
        // Closing hides the banner, reports it, and records the close time, which raises the
        // count. Banners without an id leave no state.
        option.closeClickEvent = {
            hideBanner()
            reportCloseClick(banner)
            banner.id?.let {
                updateLoadState("${loginData.loginName}${it}", clickTime = null, closeTime = System.currentTimeMillis())
            }
        }
        // Runs the button action before reporting. See processBannerClick for how state and hiding
        // are handled.
        option.actionClickEvent = {
            processBannerClick(banner)
            reportCtaClick(banner)
        }
        // Passes 120 to the image loader. A banner with an image URL is shown only once a non-null
        // drawable arrives. A banner without one is shown with whatever the loader emits. Each
        // qualifying emission reports a display and updates the host again.
        bind(imageLoaderService.loadDensityImage(banner.imageurl, 120), Observer {
            if (banner.imageurl.isNullOrEmpty() || (!banner.imageurl.isNullOrEmpty() && it != null)) {
                option.iconDrawable = it
                reportDisplay(banner)
                callbackRef.get()?.updateBottomBanner(option)
            }
        })
    }

    private fun createBackgroundDrawable(banner: Banner): Drawable? {
        // More than one gradient entry gives a gradient drawable, and exactly one gives a plain
        // light color. A missing or empty gradient list yields no background, even when a light
        // color exists.
        banner.background?.light?.gradient?.takeIf { it.isNotEmpty() }?.let {
            return when {
                it.size > 1 -> GradientColorDrawable(
                    banner.background?.lightGradientColorList
                )
                else -> banner.background?.lightColor?.let { color ->
                    ColorDrawable(color.toInt())
                }
            }

        }

        return null
    }

    private fun navigateToPack(button: ButtonAim) {
        // Needs the loaded subscription to pick the pack offer. isMobile is checked before
        // isPrepaidMobile, and a subscription that is neither navigates nowhere.
        currentSubscription?.let {
            val pack = popupConditionsUtil.getPackOffer(it, button.aim)
            (callbackRef.get() as? BaseNavDrawerActivity)?.apply {

                if(baseSubSelector.isMobile) {
                    navigateTo(
                        NavigationRequest(
                            pack,
                            NavigationTarget.TARIFF_OPTIONS,
                            NavigationTarget.PACK
                        )
                    )
                } else if(baseSubSelector.isPrepaidMobile) {
                    navigateTo(
                        NavigationRequest(
                            pack,
                            NavigationTarget.TARIFF_OPTIONS_PREPAID,
                            NavigationTarget.PACK_PREPAID
                        )
                    )
                }
            }
        }
    }

    private fun navigateToInternalAim(button: ButtonAim) {
        (callbackRef.get() as? BaseNavDrawerActivity)?.apply {

            // Aim strings not listed here are ignored. DATA_OPTIONS picks the postpaid or prepaid
            // route, like pack navigation.
            when (button.aim) {
                "UM_NATIONAL" -> navigateTo(NavigationRequest(NavigationTarget.UM_NATIONAL))
                "TU_NATIONAL" -> navigateTo(
                    NavigationRequest(
                        NavigationTarget.UM_NATIONAL,
                        NavigationTarget.TU_NATIONAL
                    )
                )
                "TU_INTERNATIONAL" -> navigateTo(
                    NavigationRequest(
                        NavigationTarget.UM_INTERNATIONAL,
                        NavigationTarget.TU_INTERNATIONAL
                    )
                )
                "UM_INTERNATIONAL" -> navigateTo(
                    NavigationRequest(
                        NavigationTarget.UM_INTERNATIONAL
                    )
                )
                "TACO" -> navigateTo(
                    NavigationRequest(
                        NavigationTarget.TARIFF_OPTIONS,
                        NavigationTarget.TACO
                    )
                )
                "DATA_OPTIONS" -> {
                    if(baseSubSelector.isMobile) { navigateTo(NavigationRequest(NavigationTarget.TARIFF_OPTIONS, NavigationTarget.DATA_OPTIONS)) }
                    else if (baseSubSelector.isPrepaidMobile) { navigateTo(NavigationRequest(NavigationTarget.TARIFF_OPTIONS_PREPAID, NavigationTarget.DATA_OPTIONS_PREPAID)) }
                }
                "BILLING" -> navigateTo(NavigationRequest(NavigationTarget.BILLING))
                "SIM_CHOOSER" -> navigateTo(NavigationRequest(NavigationTarget.SIM_CHOOSER))
            }
        }
    }

    private fun loadStates() {
        if (bannerStates.isEmpty()) {
            // The stored JSON is parsed by Gson into the state map. A missing session entry leaves
            // the map empty.
            dataStorage.getSessionString(FieldDefinitions.BOTTOM_BANNER_STATES)?.let { states ->
                bannerStates = Gson().fromJson(states, object : TypeToken<Map<String, BannerStats>>() {}.type)
            }
        }
    }

    private fun saveStates() {
        // Stores the whole map as JSON, overwriting the previous session value.
        dataStorage.putSessionString(FieldDefinitions.BOTTOM_BANNER_STATES, Gson().toJson(bannerStates))
    }

    /**
     * An existing entry is changed in place, and otherwise a new one is created and stored. A null
     * time leaves that field as it was. For example, a first close gives count 1 with closedAt
     * set, and a later click gives count 2 with clickedAt set while closedAt is kept.
     */
    private fun updateLoadState(key: String, clickTime: Long? = null, closeTime: Long? = null) {
        bannerStates[key]?.apply {
            count += 1
            clickTime?.let {
                clickedAt = it
            }

            closeTime?.let {
                closedAt = it
            }
        } ?: BannerStats().apply {
            count += 1
            clickTime?.let {
                clickedAt = it
            }

            closeTime?.let {
                closedAt = it
            }
        }.let {
            bannerStates[key] = it
        }
    }

    private fun processBannerClick(banner: Banner) {
        banner.id?.let {
            // State is recorded before navigating, so the click blocks reopening even if
            // navigation leaves the screen.
            updateLoadState("${loginData.loginName}${it}", clickTime = System.currentTimeMillis(), closeTime = null)
        }
        // Only the first button acts, dispatched by its aim type. Other types do nothing.
        banner.buttons?.firstOrNull()?.let { button ->
            when(button.aim.type) {
                AimType.PACK -> navigateToPack(button.aim)
                AimType.INTERNAL -> navigateToInternalAim(button.aim)
                AimType.EXTERNAL -> openExternalAim(button.aim)
                else -> {}
            }
        }

        // Only an explicit permanent == false hides the banner after a click. A null flag leaves
        // it visible.
        if (banner.conditions?.permanent == false) {
            hideBanner()
        }
    }

    private fun hideBanner() {
        callbackRef.get()?.hideBottomBanner()
    }

    private fun openExternalAim(button: ButtonAim) {
        button.browser
        // External aims are opened through the login handover with the aim value.
        loginUtils.startLoginHandover(button.aim)
    }

    /**
     * Display, close and CTA events share one format, differing only in the action text, with
     * position always 0.
     */
    private fun reportDisplay(banner: Banner) {
        gaTracker.trackBannerDisplay(
            getCurrentScreenName(),
            "display",
            "bottom banner",
            banner.id,
            0,
            getBackgroundColorText(banner),
            getBannerSize(banner)
        )
    }

    private fun reportCloseClick(banner: Banner) {
        gaTracker.trackBannerClick(
            getCurrentScreenName(),
            "click - close",
            "bottom banner",
            banner.id,
            0,
            getBackgroundColorText(banner),
            getBannerSize(banner)
        )
    }

    private fun reportCtaClick(banner: Banner) {
        gaTracker.trackBannerClick(
            getCurrentScreenName(),
            "click - cta",
            "bottom banner",
            banner.id,
            0,
            getBackgroundColorText(banner),
            getBannerSize(banner)
        )
    }

    /**
     * Without a gradient list of more than one entry, the light color is reported instead.
     */
    private fun getBackgroundColorText(banner: Banner): String? {
        return when {
            (banner.background?.light?.gradient?.size ?: 0) > 1 -> {
                // The size check above proves the list is non-null here.
                banner.background?.light?.gradient!!.joinToString(separator = ",")
            }
            else -> {
                // Kotlin renders a missing light color as the text "null".
                banner.background?.lightColor.toString()
            }
        }
    }

    private fun getBannerSize(banner: Banner): String? {
        // Null when the banner has no conditions or no size.
        return banner.conditions?.size?.toString()
    }

    companion object {
        /**
         * These keys are read from the host activity's intent extras by getDeeplinkBannerId.
         */
        const val EXTRA_IS_APP_LINK = "EXTRA_IS_APP_LINK"
        const val EXTRA_SHOW_BOTTOM_BANNER = "EXTRA_SHOW_BOTTOM_BANNER"
    }
}
