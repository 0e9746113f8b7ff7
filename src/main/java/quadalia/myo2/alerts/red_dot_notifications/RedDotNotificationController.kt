/*
 * Decides whether to show a red-dot popup beside a navigation icon, based on subscription, red dot
 * configuration and invoice data loaded together. loadRedDots must run first: it stores the
 * activity in a weak reference and restores earlier click records from session settings. It then
 * binds the three repository reads, and onDataLoaded stores the configuration and invoice data on
 * the controller. showRedDotNotifications then checks each notification's bookable packs, click
 * history and navigation ids, and attaches a one-shot layout listener that shows the popup.
 * markNotificationClicked stamps matching notifications with the current time and writes the whole
 * list back as JSON, so later displayability checks see the click.
 */
package quadalia.myo2.alerts.red_dot_notifications

import android.app.Activity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.alerts.model.FrequencyRule
import app.base.nav.LiveDataBinder
import app.invoice.InvoiceAccount
import app.params.ParamKey
import app.params.ParamSet
import app.popup.PopupBuilder
import app.popup.PopupHelper
import app.prefs.AppSettings
import app.prefs.FieldDefinitions
import app.reddot.ClickedEntry
import app.reddot.RedDotNotificationCache
import app.reddot.RedDotNotificationModel
import app.reddot.RedDotNotificationsModel
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_navigation.BaseNavDrawerActivity
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseReviser
import quadalia.myo2.arch.repository.InvoicesRepository
import quadalia.myo2.arch.repository.MySubscriptionRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Date

class RedDotNotificationController(
    private val redDotNotificationRepository: RedDotNotificationCache,
    private val subscriptionRepository: MySubscriptionRepository,
    private val invoiceRepository: InvoicesRepository) : LiveDataBinder
{
    companion object
    {
        /** @return true if the subscription and red dot responses succeeded, false otherwise */
        @JvmStatic
        fun onDataLoaded(
            thiz: RedDotNotificationController,
            navigationId: String?,
            imageView: ImageView,
            frameLayout: FrameLayout,
            subscriptionApiResponse: ApiResponse<*>?,
            redDotApiResponse: ApiResponse<*>?,
            subscriptionDataApiResponse: ApiResponse<*>?): Boolean
        {
            // Both the subscription and the red dot configuration are required. Invoice data is
            // optional and only feeds the bill-cycle repeat check.
            if (ApiResponseReviser.isSuccessWithData(subscriptionApiResponse) && ApiResponseReviser.isSuccessWithData(redDotApiResponse))
            {
                if (ApiResponseReviser.isSuccessWithData(subscriptionDataApiResponse))
                {
                    // On failure the previous invoice data is kept. On a first load it stays null,
                    // so a clicked bill-cycle notification stays hidden.
                    thiz.subscriptionData = subscriptionDataApiResponse?.data as InvoiceAccount?
                }

                val redDotConfig = redDotApiResponse?.data as RedDotNotificationsModel?
                if (redDotConfig != null)
                {
                    thiz.redDotConfig = redDotConfig
                    thiz.showRedDotNotifications(navigationId, imageView, frameLayout, (subscriptionApiResponse?.data as Subscription?)!!)
                }
                // Success is reported even when the configuration data is null and nothing was
                // shown.
                return true
            }
            return false
        }
    }

    // lateinit, so any method that reads it before loadRedDots throws
    // UninitializedPropertyAccessException.
    private lateinit var callingActivity: WeakReference<BaseNavDrawerActivity>
    // Holds one entry per notification id. markNotificationClicked updates the timestamp in place
    // instead of adding duplicates.
    private val clickedNotifications: MutableList<ClickedEntry> = mutableListOf()
    private var redDotConfig: RedDotNotificationsModel? = null
    private var subscriptionData: InvoiceAccount? = null

    fun attachLayoutListener(imageView: ImageView,
                             frameLayout: FrameLayout,
                             context: Activity
    )
    {
        // Each call registers a new listener, which fires on the next global layout pass of the
        // icon's view tree.
        imageView.viewTreeObserver.addOnGlobalLayoutListener(
            RedDotNotificationController.GlobalLayoutListener(
                activity = context,
                frameLayout = frameLayout,
                imageView = imageView
            )
        )
    }

    fun showRedDotNotifications(
        navigationId: String?,
        alert_icon: ImageView,
        parentframeLayout: FrameLayout,
        subscription: Subscription)
    {
        // With no configuration loaded, nothing is shown.
        redDotConfig?.run {
            this.redDotNotifications?.forEach { notification ->

                if (matchesBookablePacks(notification.conditions, subscription) &&
                    isNotificationDisplayable(notification))
                {
                    notification.markedNavigationItems?.forEach { mni ->

                        if (isNavigationMatch(mni.appNavigationId, navigationId)) {
                            // If the activity has been collected, the loop moves on to the
                            // remaining items instead of returning.
                            val activity = callingActivity.get()

                            if (null != activity)
                            {
                                // The first matching item of a displayable notification
                                // attaches the listener and ends the search.
                                attachLayoutListener(alert_icon, parentframeLayout, activity)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A clicked notification is shown again only if it repeats per bill cycle
     * and was clicked outside the current bill cycle.
     */
    fun isNotificationDisplayable(notification: RedDotNotificationModel): Boolean {
        // A notification with no click record is always displayable.
        val clickedEntry = clickedNotifications.find { it.notificationId == notification.id }
        if( null == clickedEntry)
        {
            return true
        }

        // Only the "bill_cycle" repeat rule can bring back a clicked notification. Any other rule,
        // or missing invoice data, keeps it hidden.
        if( notification.conditions?.repeat == "bill_cycle" && subscriptionData?.latestInvoice != null) {
            val billCycleFromDate = subscriptionData?.latestInvoice?.billCycleFromDate
            val billCycleToDate = subscriptionData?.latestInvoice?.billCycleEndDate

            if (billCycleFromDate != null && billCycleToDate != null) {
                // The notification shows again when the click is not strictly inside the cycle.
                // Example: with a cycle from F to E, a click at F itself or before it, or at E or
                // after it, returns true. A click between them falls through to false.
                if (!Date(clickedEntry.timeStamp).after(billCycleFromDate) || !Date(clickedEntry.timeStamp).before(billCycleToDate)) {
                    return true
                }
            }
        }
        return false
    }

    fun matchesBookablePacks(conditions: FrequencyRule?,
                             subscription: Subscription): Boolean {
        // Null conditions or an empty pack list match every subscription. Non-null conditions with
        // a null pack list reach the elvis, and the whole function returns false.
        return conditions == null
                || conditions.bookablePacks?.isEmpty() == true
                || subscription.hasBookablePacks(conditions.bookablePacks ?: return false)
    }

    fun loadRedDots(callingActivity: BaseNavDrawerActivity,
                    imageView: ImageView,
                    frameLayout: FrameLayout,
                    navigationId: String?,
                    apiParameter: ParamSet)
    {
        // Must be set before loadClickedNotifications, which reads the activity from this
        // reference.
        this.callingActivity = WeakReference(callingActivity)
        loadClickedNotifications()
        // The same parameter set, with this flag added, is passed to all three reads.
        apiParameter.putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
        multiBindOnce(
            subscriptionRepository.readData(apiParameter, true),
            redDotNotificationRepository.readData(apiParameter, true),
            invoiceRepository.readData(apiParameter, false)
        ) {
            // The callback receives the responses in the order the sources are listed above:
            // subscription, red dot configuration, invoice.
            subscriptionApiResponse, redDotApiResponse, extraDataApiResponse ->
            RedDotNotificationController.onDataLoaded(
                thiz = this,
                navigationId = navigationId,
                imageView = imageView,
                frameLayout = frameLayout,
                subscriptionApiResponse = subscriptionApiResponse as ApiResponse<*>?,
                redDotApiResponse = redDotApiResponse as ApiResponse<*>?,
                subscriptionDataApiResponse = extraDataApiResponse as ApiResponse<*>?)
        }
    }
    /**
     * bind to this when / if using multiBindOnce(...)
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        // The activity serves as lifecycle owner. If it has been collected, the !! throws.
        return callingActivity.get()!!
    }

    fun translateNavigationId(navigationId: String?): String? {
        // Maps tab and home-screen ids to the ids used in the configuration. Both invoice tabs map
        // to the same id. Unknown ids pass through unchanged, so the configuration can also name
        // raw ids.
        return when (navigationId) {
            "btn_clicked_tabbar_Startseite" -> "show_startpage_clicked"
            "btn_clicked_tabbar_MeinGuthaben" -> "show_balance_and_top_up_clicked"
            "btn_clicked_tabbar_Angebote" -> "show_offers_clicked"
            "btn_clicked_tabbar_Rechnung" -> "show_invoices_clicked"
            "btn_clicked_tabbar_Jahresuebersicht" -> "show_invoices_clicked"
            "home_offers" -> "show_offers_clicked"
            "home_roaming" -> "show_roaming_clicked"
            "home_netspeed" -> "show_netz_and_speed_clicked"
            "home_help_contact" -> "show_help_and_contact_clicked"
            "manage_sim_clicked" -> "show_sim_administration"
            "order_clicked" -> "order_and_delivery_documents_clicked"
            else -> navigationId
        }
    }

    fun loadClickedNotifications() {
        // A non-empty list is not reloaded, so repeated loadRedDots calls don't append the stored
        // entries twice.
        if (clickedNotifications.isNotEmpty()) {
            return
        }
        val activity = callingActivity.get()
        if (null != activity)
        {
            val sessionString = AppSettings.getInstance(activity).getSessionString(
                FieldDefinitions.CLICKED_RED_DOT_NOTIFICATIONS
            )
            sessionString?.run {
                // The TypeToken keeps the generic list type, which Gson needs to build
                // ClickedEntry objects rather than plain maps.
                val clickedNotificationsListType = object : TypeToken<List<ClickedEntry?>?>()
                {}.type
                clickedNotifications.addAll(
                    Gson().fromJson<List<ClickedEntry>>(
                        this,
                        clickedNotificationsListType
                    )!!
                )
            }
        }
    }

    fun isNavigationMatch(appNavigationId: String?,
                          navigationId: String?
    ): Boolean
    {
        // A null configured id never matches, even when navigationId is also null and translates
        // to null.
        return appNavigationId != null && appNavigationId == translateNavigationId(navigationId)
    }

    fun markNotificationClicked(navigationId: String?)
    {
        // One timestamp is taken per click, so every notification matched in this call gets the
        // same time.
        val clickedDate = System.currentTimeMillis()
        redDotConfig?.redDotNotifications?.forEach { redDotNotificationModel ->
            redDotNotificationModel.markedNavigationItems?.forEach { mni ->
                if(isNavigationMatch(mni.appNavigationId, navigationId))
                {
                    redDotNotificationModel.id?.run {
                        // Either adds a first entry for this id or overwrites the existing entry's
                        // time. Because of this, isNotificationDisplayable compares against the
                        // latest click.
                        if (clickedNotifications.find { cn ->
                                cn.notificationId == this } == null)
                        {
                            clickedNotifications.add(ClickedEntry(this, clickedDate))
                        }
                        else
                        {
                            clickedNotifications.find { cn ->
                                cn.notificationId == this
                            }!!.timeStamp = clickedDate
                        }
                    }
                }
            }
        }

        // The list is saved even when no notification matched.
        saveClickedNotifications()
    }

    fun saveClickedNotifications() {
        val activity = callingActivity.get()
        if (null != activity)
        {
            // The full list is serialized and stored under one session key, replacing the previous
            // value.
            AppSettings.getInstance(activity).putSessionString(
                FieldDefinitions.CLICKED_RED_DOT_NOTIFICATIONS, Gson().toJson(clickedNotifications)
            )
        }
    }

    // Shows the popup anchored to the icon once its view has been laid out.
    class GlobalLayoutListener(
        private val activity: Activity,
        private val imageView: ImageView,
        private val frameLayout : FrameLayout) : ViewTreeObserver.OnGlobalLayoutListener
    {
        override fun onGlobalLayout()
        {
            val builder = PopupBuilder.create(activity)
            builder.setMarginTop(20)
            builder.setMarginBottom(20)
            PopupHelper.showPopup(builder, imageView, frameLayout)

            // Removing itself after showing makes the listener one-shot. Without this, every later
            // layout pass would open another popup.
            imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
