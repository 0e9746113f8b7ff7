/*
 * Helpers for showing subscription packs and tariffs: they turn a pack's status flags, usage
 * counters and dates into status text, colors, icons, price LiveData, booking button text,
 * analytics event names and the legal-link and consumer-rights section of the booking screen.
 * Every member sits in the companion object and is stateless, except the two consumer-rights
 * fields. Those fields are written by loadConsumerRightsText and read back by bindConsumerRights
 * in the same call. For a status line, getPackStatus first picks a PackStatus. applyPackStatusText
 * then maps it to text and calls getPackStatusColor, with getStateChangedText supplying an
 * optional date suffix. Call bindLegalLinks before bindConsumerRights, because bindLegalLinks
 * hides the consumer-rights box that bindConsumerRights may show.
 */
package app.talrovik

import analytics2.AnalyticsTracker
import app.base.nav.LiveDataUtils
import app.packs.SubscriptionPack
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringResourceIds
import app.subscription.model.Price
import app.subscription.model.PriceDetails
import app.tariffs.TariffDto
import app.usage3.UsageCounter
import quadalia.myo2.app_datamodels.subscription.PackStatus
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind
import quadalia.myo2.app_navigation.BaseNavDrawerActivity
import quadalia.myo2.arch.services.LegalDocumentsService
import quadalia.myo2.arch.services.StringResourceFormatter
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.product.ProductItem
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import controls.WarningState
import date.DateUtils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.Serializable
import java.util.Date

abstract class TalroVikHelper {

    companion object {

        /**
         * Shared mutable state for the whole process. loadConsumerRightsText overwrites it on
         * every bindConsumerRights call, and bindConsumerRights reads it right afterwards to
         * decide whether the checkbox box is shown.
         */
        @JvmStatic
        var isConsumerRightsEnabled = false

        /**
         * Holds the checkbox text from the most recent load. It is either the CMS value for the
         * postpaid or prepaid key, or the local string resource when the CMS value came back
         * empty.
         */
        @JvmStatic
        var consumerRightsText = ""

        /**
         * Activation is checked before deactivation, so a pack flagged for both with both dates
         * set gets the activation date. Returns null when neither flag has its matching date, and
         * callers then show the bare state label.
         */
        @JvmStatic
        fun getStateChangedText(stateChangedAt: String, packDto: SubscriptionPack): String? {
            return if (packDto.isInActivation && packDto.activationDate != null) {
                buildDateMessage(stateChangedAt, packDto.activationDate)
            } else if (packDto.isInDeactivation && packDto.deactivationDate != null) {
                buildDateMessage(stateChangedAt, packDto.deactivationDate)
            } else null
        }

        /**
         * Replaces every literal $DATE$ placeholder in the message with the formatted date. It
         * adds a leading space so the result can be appended straight after a state label, e.g.
         * label + " from <date>".
         */
        private fun buildDateMessage(message: String, date: Date): String {
            val dateStr = DateUtils.formatDate(date)
            return " " + message.replace("\$DATE\$", dateStr)
        }

        /**
         * Unwraps the serializable DTO from a product tariff or pack item. Any other object type
         * throws IllegalStateException instead of returning null.
         */
        fun getProductData(item: Any): Serializable? {
            return when (item) {
                is ProductItem.Tariff -> item.dto
                is ProductItem.Pack -> item.dto
                else -> throw IllegalStateException("Wrong product")
            }
        }

        /**
         * When forPrepaid is true, it returns a new LiveData that holds only the zero-price
         * display string, and the passed LiveData is ignored. Otherwise it returns the passed
         * LiveData itself. The cast makes the created LiveData fit the nullable String type.
         */
        @JvmStatic
        fun selectPriceLiveData(
            item: MutableLiveData<String?>,
            forPrepaid: Boolean
        ): LiveData<String?> = when (forPrepaid) {
            // A fresh LiveData is built on each call, so later updates to item do not reach
            // observers of this branch.
            true -> LiveDataUtils.createLiveData(Price.getZeroPriceForDisplay()) as LiveData<String?>
            false -> item
        }

        /**
         * Fills three price LiveData fields from a tariff or pack. Any other item type, including
         * null, leaves all three unchanged.
         */
        @JvmStatic
        fun bindPriceLiveData(
            forPrepaid: Boolean, item: Any?,
            oneTimeCost: MutableLiveData<String?>, periodCost: MutableLiveData<String?>,
            cycleInfo: MutableLiveData<String?>, textAccessor: StringResourceFormatter
        ) {
            // Both accepted types are read through PriceDetails. The cast on the first assignment
            // smart-casts item, so the next line can read pricePeriod without another cast.
            if (item is TariffDto || item is SubscriptionPack) {
                // With forPrepaid true, the item's price is shown as the one-time cost and the
                // cycle text is the fixed monthly string. With forPrepaid false, the one-time cost
                // is the zero-price display, the price goes to the period cost, and the item's own
                // pricePeriod becomes the cycle text.
                if (forPrepaid) {
                    oneTimeCost.value = (item as PriceDetails).price
                    periodCost.value = item.pricePeriod
                    cycleInfo.value = textAccessor.formatString(StringResourceIds.Generic_CycleInfo_Monthly)
                } else {
                    oneTimeCost.value = Price.getZeroPriceForDisplay()
                    periodCost.value = (item as PriceDetails).price
                    cycleInfo.value = item.pricePeriod
                }
            }
        }

        /**
         * The three warning levels map to the warning, danger and success colors, which match the
         * icons chosen by getUsageWarningDrawable.
         */
        fun getUsageWarningColor(usageWarningState: WarningState, context: Context): Int {
            return when (usageWarningState) {
                WarningState.WARNING -> ContextCompat.getColor(context, ColorResources.color_warning)
                WarningState.DANGER -> ContextCompat.getColor(context, ColorResources.color_danger)
                WarningState.NONE -> ContextCompat.getColor(context, ColorResources.color_success)
            }
        }

        /**
         * DEACTIVATION and GRACE share the warning color. Any other status, such as UNKNOWN, gets
         * the transparent color, so its text is not visible.
         */
        fun getPackStatusColor(status: PackStatus, context: Context): Int {
            return when (status) {
                PackStatus.ACTIVE -> ContextCompat.getColor(context, ColorResources.color_success)
                PackStatus.DEACTIVATION -> ContextCompat.getColor(context, ColorResources.color_warning)
                PackStatus.ACTIVATION -> ContextCompat.getColor(context, ColorResources.color_hint)
                PackStatus.GRACE -> ContextCompat.getColor(context, ColorResources.color_warning)
                else -> ContextCompat.getColor(context, ColorResources.color_transparent)
            }
        }

        /**
         * Picks the postpaid or prepaid CMS keys, stores the flag and text in the shared companion
         * fields, and returns the text. The flag lookup passes true next to each key.
         */
        private fun loadConsumerRightsText(
            cmsResourceHelper: CMSResourceHelper,
            context: Activity,
            isPostpaid: Boolean
        ): String {
            if (isPostpaid) {
                isConsumerRightsEnabled = cmsResourceHelper.getCMSResourceFlag("checkbox_consumerrights", true)
                consumerRightsText = cmsResourceHelper.getCMSResourceSafe("checkboxinfo_consumerrights")
            } else {
                isConsumerRightsEnabled = cmsResourceHelper.getCMSResourceFlag("checkbox_consumerrights_prepaid", true)
                consumerRightsText = cmsResourceHelper.getCMSResourceSafe("checkboxinfo_consumerrights_prepaid")
            }
            // An empty CMS text falls back to the local string resource, so the returned text is
            // empty only if that resource is empty too.
            if (consumerRightsText.isEmpty()) {
                consumerRightsText = context.resources.getString(StringResourceIds.Talrovik_CheckBoxText)
            }
            return consumerRightsText
        }

        /**
         * WARNING uses the same circle as an inactive pack, so a nearly used pack looks like a
         * deactivating one.
         */
        fun getUsageWarningDrawable(usageWarningState: WarningState, context: Context): Drawable? {
            return when (usageWarningState) {
                WarningState.WARNING -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_inactive_circle)
                WarningState.DANGER -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_danger_circle)
                WarningState.NONE -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_active_circle)
            }
        }

        /**
         * Unlike getPackStatusColor, unknown statuses fall back to the active circle rather than
         * to something invisible.
         */
        fun getPackStatusDrawable(status: PackStatus, context: Context): Drawable? {
            return when (status) {
                PackStatus.ACTIVE -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_active_circle)
                PackStatus.DEACTIVATION -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_inactive_circle)
                PackStatus.ACTIVATION -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_activation_circle)
                PackStatus.GRACE -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_inactive_circle)
                else -> ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_active_circle)
            }
        }

        /**
         * A frontend deactivation date is inserted as it stands into the format string, together
         * with the active label. Without one, the backend deactivation date is formatted through
         * DateUtils and combined with the CMS "active until" text.
         */
        private fun getBookedUntilText(context: Context, cmsResourceHelper: CMSResourceHelper, dto: SubscriptionPack): String {
            return when (hasFrontendDeactivationDate(dto)) {
                true -> context.resources.getString(
                    StringResourceIds.TariffPacks_Booked_Until_FrontendDeactivationDate,
                    context.resources.getString(StringResourceIds.TariffPacks_PackStateActive),
                    dto.frontendDeactivationDate
                )
                false -> context.resources.getString(
                    StringResourceIds.TariffPacks_Booked_Until_DeactivationDate,
                    context.resources.getString(StringResourceIds.TariffPacks_PackStateActive),
                    cmsResourceHelper.getString("bookedOptionsPackActiveUntil"),
                    DateUtils.formatDate(dto.deactivationDate)
                )
            }
        }

        /**
         * The analytics event name depends only on the pack type: the data-snack type gets its own
         * event and every other type shares the generic one.
         */
        @JvmStatic
        fun getBookButtonTrackingEvent(packDto: SubscriptionPack): String {
            return when (packDto.packType) {
                SubscriptionKind.DATA_SNACK -> "btn_clicked_datensnack_buchen"
                else -> "btn_clicked_option_buchen"
            }
        }

        /**
         * A CHANGE booking action reports the change-order success event. Every other action, null
         * included, counts as adding a new pack.
         */
        @JvmStatic
        fun getBookingSuccessEvent(packDto: SubscriptionPack): String {
            return when (packDto.bookingAction) {
                SubscriptionChangeType.CHANGE -> "talrovik_pack_order_success"
                else -> "talrovik_pack_add_newpack_order_success"
            }
        }

        /**
         * Mirrors getBookingSuccessEvent with the failure event names.
         */
        @JvmStatic
        fun getBookingFailureEvent(packDto: SubscriptionPack): String {
            return when (packDto.bookingAction) {
                SubscriptionChangeType.CHANGE -> "talrovik_pack_order_failed"
                else -> "talrovik_pack_add_newpack_order_failed"
            }
        }

        /**
         * The 100% check runs first, so a fully used counter is DANGER rather than WARNING.
         * Example: with used 80 and total 100, 80 >= 100 fails and 80 >= 80 passes, so the result
         * is WARNING. Used 120 of 100 gives DANGER. A total of zero or less always gives NONE.
         */
        @JvmStatic
        fun getUsageWarningState(usage: UsageCounter): WarningState {
            return if (isUsageAtLeast(
                    usage.used.toDouble(),
                    usage.total.toDouble(),
                    1.0
                )
            ) {
                WarningState.DANGER
            } else if (isUsageAtLeast(usage.used.toDouble(), usage.total.toDouble(), 0.8)) {
                WarningState.WARNING
            } else WarningState.NONE
        }

        /**
         * Rebuilds the per-part status rows of a multi-pack. It does nothing unless the parent has
         * the list view, the context is a BaseNavDrawerActivity (its layoutInflater is needed) and
         * the pack is a multi-pack.
         */
        @JvmStatic
        fun bindPackStateList(parent: View, currentPackDto: SubscriptionPack, context: Context) {
            val packStateListLayout = parent.findViewById<ViewGroup>(ResourceIds.pack_state_list)
            if (packStateListLayout != null && context is BaseNavDrawerActivity && currentPackDto.isMultiPack) {
                // Existing rows are cleared first, so binding the same view again, for example in
                // a recycled list cell, does not duplicate rows.
                packStateListLayout.removeAllViews()
                for (multiPackInfoitem in currentPackDto.multiPackInfo.packStatus) {
                    // The row is inflated without attaching (false) so it gets the list's layout
                    // params. It is added explicitly once it has been filled.
                    val packStateItem = context.layoutInflater.inflate(
                        LayoutIds.o2theme_pack_state,
                        packStateListLayout,
                        false
                    )

                    val packStateImageView = packStateItem.findViewById<ImageView>(ResourceIds.product_state_image)
                    if (packStateImageView != null) {
                        packStateImageView.setImageDrawable(getPackStatusDrawable(multiPackInfoitem.packStatus, context))
                    }

                    val packStateTextView = packStateItem.findViewById<TextView>(ResourceIds.product_state_text)
                    if (packStateTextView != null) {
                        packStateTextView.setTextColor(getPackStatusColor(multiPackInfoitem.packStatus, context))
                    }

                    // This lookup uses the same id as the color lookup above, so the colored view
                    // also receives the part's text.
                    val packTextView = packStateItem.findViewById<TextView>(ResourceIds.product_state_text)
                    if (packTextView != null) {
                        packTextView.text = multiPackInfoitem.text
                    }
                    packStateListLayout.addView(packStateItem)
                }
            }
        }

        /**
         * The order of checks sets precedence when several flags are true. For example, a pack
         * that is both active and in deactivation counts as ACTIVE. A pack with no flag set is
         * UNKNOWN.
         */
        @JvmStatic
        fun getPackStatus(packDto: SubscriptionPack): PackStatus {
            return when {
                packDto.isActive -> PackStatus.ACTIVE
                packDto.isInDeactivation -> PackStatus.DEACTIVATION
                packDto.isInActivation -> PackStatus.ACTIVATION
                packDto.isGrace -> PackStatus.GRACE
                else -> PackStatus.UNKNOWN
            }
        }

        /**
         * The CMS "book again" text appears only for a top-up-capable pack whose warning state is
         * WARNING or DANGER. Every other case, including a null warning state, shows the
         * pack-details string.
         */
        @JvmStatic
        fun applyBookButtonText(actionButton: Button, packDto: SubscriptionPack, cmsResourceHelper: CMSResourceHelper, context: Context) {
            if (packDto.canBookTopup() && packDto.warningState != null) {
                when (packDto.warningState!!) {
                    WarningState.WARNING, WarningState.DANGER -> actionButton.text =
                        cmsResourceHelper.getString("topupBookingBookAgain")
                    else -> actionButton.text =
                        context.resources.getString(StringResourceIds.PrepaidHomePackDetails)
                }
            } else {
                actionButton.text = context.resources.getString(StringResourceIds.PrepaidHomePackDetails)
            }
        }

        /**
         * A daily-unlimited pack always shows the no-warning icon, even if it has a warning state.
         * After that, the usage warning of a top-up-capable pack wins over the passed status.
         */
        @JvmStatic
        fun applyPackStateIcon(
            packStateIcon: ImageView,
            packDto: SubscriptionPack,
            packStatus: PackStatus,
            context: Context
        ) {
            when {
                packDto.isDailyUnlimitedDataPack -> {
                    packStateIcon.setImageDrawable(getUsageWarningDrawable(
                        WarningState.NONE,
                        context
                    ))
                }
                packDto.canBookTopup() && packDto.warningState != null -> {
                    packStateIcon.setImageDrawable(getUsageWarningDrawable(
                        packDto.warningState!!,
                        context
                    ))
                }
                else -> {
                    packStateIcon.setImageDrawable(getPackStatusDrawable(
                        packStatus,
                        context
                    ))
                }
            }
        }

        /**
         * The view is made visible first so that a recycled view hidden by an earlier bind
         * reappears for the two highlighted categories. RECOMMENDATION and every other category
         * hide it again.
         */
        @JvmStatic
        fun applyPresentationStyle(presentationView: TextView, presentationType: SubscriptionCategory) {
            presentationView.visibility = View.VISIBLE
            when (presentationType) {
                SubscriptionCategory.SHORTTERM -> {
                    presentationView.text =
                        presentationView.context.getString(StringResourceIds.DataSnack_RecommTitle)
                    presentationView.setTextColor(
                        ContextCompat.getColor(
                            presentationView.context, ColorResources.color_brand_3
                        )
                    )
                }
                SubscriptionCategory.ALTERNATIVE -> {
                    presentationView.text =
                        presentationView.context.getString(StringResourceIds.Cont_RoamingRecommPackTitle)
                    presentationView.setTextColor(
                        ContextCompat.getColor(
                            presentationView.context, ColorResources.color_brand_1
                        )
                    )
                }
                SubscriptionCategory.RECOMMENDATION -> {
                    presentationView.visibility = View.GONE
                }
                else -> { // unknown presentation
                    presentationView.visibility = View.GONE
                }
            }
        }

        /**
         * Usage warnings of top-up-capable packs win over the lifecycle status, which mirrors
         * applyPackStateIcon. The only exception is that a daily-unlimited pack still uses the
         * warning text here.
         */
        @JvmStatic
        fun applyPackStatusText(
            packStateView: TextView,
            stateChangedText: String?,
            packDto: SubscriptionPack,
            cmsResourceHelper: CMSResourceHelper,
            context: Context
        ) {
            // The explicit null check lets the non-null assertion below pass whenever warnSet is
            // true.
            val warnSet = packDto.canBookTopup() && packDto.warningState != null
            if (warnSet) {
                when (packDto.warningState!!) {
                    WarningState.WARNING -> {
                        packStateView.text =
                            cmsResourceHelper.getString("topupBookingVolumeAlmostUsed")
                        packStateView.setTextColor(
                            getUsageWarningColor(
                                WarningState.WARNING,
                                context
                            )
                        )
                    }
                    WarningState.DANGER -> {
                        packStateView.text = cmsResourceHelper.getString("topupBookingVolumeUsed")
                        packStateView.setTextColor(
                            getUsageWarningColor(
                                WarningState.DANGER,
                                context
                            )
                        )
                    }
                    WarningState.NONE -> {
                        packStateView.text =
                            context.resources.getString(StringResourceIds.TariffPacks_PackStateActive)
                        packStateView.setTextColor(
                            getUsageWarningColor(
                                WarningState.NONE,
                                context
                            )
                        )
                    }
                }
            } else {
                // The status is recomputed from the pack here, not taken as a parameter.
                val packStatus = getPackStatus(packDto)
                // UNKNOWN falls through to the empty branch and leaves the view's previous text
                // and color in place.
                when (packStatus) {
                    PackStatus.ACTIVE -> {
                        packStateView.text =
                            context.resources.getString(StringResourceIds.TariffPacks_PackStateActive)
                        packStateView.setTextColor(getPackStatusColor(packStatus, context))
                    }
                    PackStatus.DEACTIVATION -> {
                        val deactivation =
                            context.resources.getString(StringResourceIds.TariffPacks_PackStateDeactivation)
                        // A daily-unlimited pack in deactivation is shown as active until its end
                        // date, with the active color, and stateChangedText is not used.
                        if (packDto.isDailyUnlimitedDataPack) {
                            packStateView.text = getBookedUntilText(context, cmsResourceHelper, packDto)
                            packStateView.setTextColor(
                                getPackStatusColor(
                                    PackStatus.ACTIVE,
                                    context
                                )
                            )
                        } else if (hasAnyDeactivationDate(packDto)) {
                            // A deactivation date may exist only as a frontend date.
                            // getStateChangedText only looks at the backend date, so it then
                            // returns null and the label is shown without a suffix.
                            packStateView.text = deactivation + (stateChangedText ?: "")
                            packStateView.setTextColor(getPackStatusColor(packStatus, context))
                        } else if (!hasAnyDeactivationDate(packDto)) {
                            packStateView.text = deactivation
                            packStateView.setTextColor(getPackStatusColor(packStatus, context))
                        }
                    }
                    PackStatus.ACTIVATION -> {
                        val activation =
                            context.resources.getString(StringResourceIds.TariffPacks_PackStateActivation_in)
                        if (hasActivationDate(packDto)) {
                            // This branch assumes the caller built stateChangedText from the same
                            // pack. getStateChangedText returns a suffix whenever the activation
                            // flag and date are both set.
                            packStateView.text = activation + stateChangedText
                            packStateView.setTextColor(getPackStatusColor(packStatus, context))
                        } else if (!hasActivationDate(packDto)) {
                            packStateView.text = activation
                            packStateView.setTextColor(getPackStatusColor(packStatus, context))
                        }
                    }
                    PackStatus.GRACE -> {
                        packStateView.text =
                            context.resources.getString(StringResourceIds.TariffPacks_PackStateGrace)
                        packStateView.setTextColor(getPackStatusColor(packStatus, context))
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Shows the legal-links box and fills the four links. Each link click is tracked under
         * screenName before the matching LegalDocumentsService method opens the document. The
         * consumer-rights box is hidden here, so bindConsumerRights must run afterwards to show
         * it.
         */
        @JvmStatic
        fun bindLegalLinks(rootView: View, activity: Activity, legalLinkHandler: LegalDocumentsService, screenName: String, hidePricingLink: Boolean, link2Enable: String?) {
            val consumerRightsBox = rootView.findViewById<View>(ResourceIds.talrovik_consumerrights_box)
            consumerRightsBox.visibility = View.GONE
            val legalLinksBox = rootView.findViewById<View>(ResourceIds.talrovik_legallinks_box)
            val title = rootView.findViewById<View>(ResourceIds.pack_book_title)
            title.visibility = View.VISIBLE
            val link1TextView = rootView.findViewById<TextView>(ResourceIds.talrovik_legallink1)
            // The titles are string resources parsed as HTML with flag 0 (the legacy mode), so
            // markup in them is rendered as styled text.
            link1TextView.text = HtmlCompat.fromHtml(rootView.resources.getString(StringResourceIds.Talrovik_legalLink1_Title), 0)
            link1TextView.setOnClickListener {
                AnalyticsTracker.getInstance(activity).trackStandardClick(screenName, "talrovik_legallink1")
                legalLinkHandler.openTerms()
            }
            val link2TextView = rootView.findViewById<TextView>(ResourceIds.talrovik_legallink2)
            // no value shows the second link, "DISABLED" hides it, any other value leaves it untouched
            if (link2Enable == null) {
                link2TextView.text = HtmlCompat.fromHtml(rootView.resources.getString(StringResourceIds.Talrovik_legalLink2_Title), 0)
                link2TextView.setOnClickListener {
                    AnalyticsTracker.getInstance(activity).trackStandardClick(screenName, "talrovik_legallink2")
                    legalLinkHandler.openRevocationRight()
                }
            } else if (link2Enable == "DISABLED") {
                link2TextView.visibility = View.GONE
            }
            val link3TextView = rootView.findViewById<TextView>(ResourceIds.talrovik_legallink3)
            link3TextView.text = HtmlCompat.fromHtml(rootView.resources.getString(StringResourceIds.Talrovik_legalLink3_Title), 0)
            link3TextView.setOnClickListener {
                AnalyticsTracker.getInstance(activity).trackStandardClick(screenName, "talrovik_legallink3")
                legalLinkHandler.openServiceDescription()
            }
            val link4TextView = rootView.findViewById<TextView>(ResourceIds.talrovik_legallink4)
            // When hidePricingLink is set, the pricing link is hidden and gets neither text nor a
            // listener.
            if (hidePricingLink) {
                link4TextView.visibility = View.GONE
            } else {
                link4TextView.text = HtmlCompat.fromHtml(rootView.resources.getString(StringResourceIds.Talrovik_legalLink4_Title), 0)
                link4TextView.setOnClickListener {
                    AnalyticsTracker.getInstance(activity).trackStandardClick(screenName, "talrovik_legallink4")
                    legalLinkHandler.openPricing()
                }
            }
            legalLinksBox.visibility = View.VISIBLE
        }

        /**
         * While the consumer-rights box is shown, the book button starts disabled and is enabled
         * only while the checkbox is checked and the pack is bookable. Only checking is tracked,
         * not unchecking. When the box is hidden, the button's enabled state is not touched.
         */
        @JvmStatic
        fun bindConsumerRights(rootView: View, isPostpaid: Boolean, activity: Activity, cmsResourceHelper: CMSResourceHelper, screenName: String, bookable: Boolean) {
            // Every view except the headline is dereferenced without a null check, so the layout
            // must contain the button, the box, the checkbox and its text view.
            val actionButton = rootView.findViewById<Button>(ResourceIds.pack_book_button)
            val consumerRightsBox = rootView.findViewById<View>(ResourceIds.talrovik_consumerrights_box)
            val checkboxConsumerRights = rootView.findViewById<CheckBox>(ResourceIds.talrovik_consumerrights_checkbox)
            val checkboxConsumerRightsText =
                rootView.findViewById<TextView>(ResourceIds.talrovik_consumerrights_checkbox_text)
            // This call also sets the shared isConsumerRightsEnabled flag that the condition below
            // reads, so it must come before that check.
            val checkboxRightsText = loadConsumerRightsText(cmsResourceHelper, activity, isPostpaid)
            val legalshead =
                rootView.findViewById<TextView>(ResourceIds.legal_headline_tv)
            if (isConsumerRightsEnabled && checkboxRightsText.isNotEmpty()) {
                legalshead?.visibility = View.VISIBLE
                checkboxConsumerRightsText.text = checkboxRightsText
                actionButton.isEnabled = false
                consumerRightsBox.visibility = View.VISIBLE
                checkboxConsumerRights.setOnClickListener { v ->
                    if ((v as CheckBox).isChecked) {
                        AnalyticsTracker.getInstance(activity)
                            .trackStandardClick(screenName, "talrovik_rights_checked")
                        // A checked box enables the button only if the pack is bookable, so the
                        // checkbox cannot override a non-bookable pack.
                        actionButton.isEnabled = bookable
                    } else {
                        actionButton.isEnabled = false
                    }
                }
            } else {
                consumerRightsBox.visibility = View.GONE
            }
        }

        private fun hasActivationDate(packDto: SubscriptionPack): Boolean {
            return packDto.activationDate != null
        }

        private fun hasFrontendDeactivationDate(packDto: SubscriptionPack): Boolean {
            return packDto.frontendDeactivationDate != null
        }

        /**
         * Compares used against a fraction of the total. The total > 0 guard means a zero or
         * missing total never raises a warning. Example: used 0 of total 0 returns false for both
         * thresholds.
         */
        private fun isUsageAtLeast(used: Double, total: Double, percentage: Double): Boolean {
            return total > 0 && used >= total * percentage
        }

        private fun hasDeactivationDate(packDto: SubscriptionPack): Boolean {
            return packDto.deactivationDate != null
        }

        /**
         * True when either the backend or the frontend deactivation date is set.
         * applyPackStatusText uses this to decide whether a date suffix is appended.
         */
        private fun hasAnyDeactivationDate(packDto: SubscriptionPack): Boolean {
            return hasDeactivationDate(packDto) || hasFrontendDeactivationDate(packDto)
        }
    }
}
