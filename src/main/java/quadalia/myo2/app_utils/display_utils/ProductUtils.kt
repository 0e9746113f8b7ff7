/*
 * Formats subscription packs and tariffs for display. It turns a PackDto's warning state or
 * lifecycle status into a status text, a color and a circle drawable, builds duration and cost
 * text, and wires the legal-link and consumer-rights views with tracked clicks. Most members are
 * companion extensions marked @JvmStatic, so Java and Kotlin callers can apply them directly to
 * views. Pack state display takes one of two paths: when a top-up can be booked and a warning
 * state exists, the warning state decides; otherwise mapPackStatus derives a PackStatus.
 * setupLegalRights relies on getConsumerRightsText running first, because that call writes the
 * companion fields it then reads.
 */
package quadalia.myo2.app_utils.display_utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.R
import quadalia.myo2.app_datamodels.common.Price
import app.subscription.model.PriceDetails
import app.talrovik.DurationFormatter
import quadalia.myo2.app_datamodels.subscription.SubscriptionChangeType
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory
import quadalia.myo2.app_datamodels.subscription.PackStatus
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind
import quadalia.myo2.app_datamodels.mibevo.B2BUsage
import quadalia.myo2.app_globals.GATracker
import quadalia.myo2.app_navigation.BaseNavDrawerActivity
import quadalia.myo2.arch.services.LegalLinkHandler
import quadalia.myo2.arch.services.TextAccessor
import quadalia.myo2.arch.util.LiveDataUtil
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.product.Product
import quadalia.myo2.product.model.PackDto
import quadalia.myo2.tariffs.TariffDto
import quadalia.myo2.utils.date.DateFormatter
import controls.WarningState
import java.io.Serializable
import java.util.Date

/**
 * Has no instance state; every member lives in the companion object.
 */
class ProductUtils {
	companion object {
		/**
		 * Public CMS keys; the two top-up keys pick the warning texts in setTextState, and the
		 * active-until key prefixes the formatted deactivation date.
		 */
		const val TOPUP_BOOKING_VOLUME_ALMOST_USED = "topupBookingVolumeAlmostUsed"
		const val TOPUP_BOOKING_VOLUME_USED = "topupBookingVolumeUsed"
		const val BOOK_OPTION_ACTIVE_UNTIL = "bookedOptionsPackActiveUntil"

		/**
		 * Tracking button names, chosen by pack type in getOrderButtonTag.
		 */
		private const val PACK_BUTTON_DATASNACK = "btn_clicked_datensnack_buchen"
		private const val PACK_BUTTON_OPTION = "btn_clicked_option_buchen"

		/**
		 * Tracking tags returned by getSuccessButtonTag and getTrackFailedTag, split by whether
		 * the booking action is CHANGE.
		 */
		private const val TALROVIK_PACK_ORDER_SUCCESS = "talrovik_pack_order_success"
		private const val TALROVIK_PACK_ADD_NEWPACK_ORDER_SUCCESS =
			"talrovik_pack_add_newpack_order_success"

		private const val TALROVIK_PACK_ORDER_FAILED = "talrovik_pack_order_failed"
		private const val TALROVIK_PACK_ADD_NEWPACK_ORDER_FAILED =
			"talrovik_pack_add_newpack_order_failed"

		/**
		 * CMS keys for the consumer-rights flag and checkbox text, with one pair for prepaid and
		 * one for postpaid.
		 */
		private const val PREPAID_CONSUMER_RIGHTS_ENABLED = "checkbox_consumerrights_prepaid"
		private const val PREPAID_CONSUMER_RIGHTS_TEXT = "checkboxinfo_consumerrights_prepaid"
		private const val POSTPAID_CONSUMER_RIGHTS_ENABLED = "checkbox_consumerrights"
		private const val POSTPAID_CONSUMER_RIGHTS_TEXT = "checkboxinfo_consumerrights"
		private const val CONSUMER_CHECKBOX_BUTTON_NAME = "talrovik_rights_checked"

		/**
		 * Shared mutable companion state that getConsumerRightsText overwrites on each call and
		 * setupLegalRights reads right after it, so the value always comes from the last caller in
		 * the process.
		 */
		private var consumerRightsEnabled = false
		private var consumerRightsText = ""

		/**
		 * Button names sent to trackButtonClick when the matching legal link is tapped.
		 */
		private const val LINK_TERM_NAME = "talrovik_legallink1"
		private const val LINK_REVOCATION_NAME = "talrovik_legallink2"
		private const val LINK_SERVICE_DESCRIPTION_NAME = "talrovik_legallink3"
		private const val LINK_PRICING_LIST = "talrovik_legallink4"

		/**
		 * retractionReason value that makes setupLegalLinks hide the revocation link.
		 */
		private const val SHOW_RETRACTION_DISABLED = "DISABLED"

		/**
		 * Replaces every $DATE$ placeholder with the date formatted as day, month and year and
		 * puts one space in front, so the result can be appended straight after another text;
		 * "until $DATE$" becomes " until " plus the formatted date.
		 */
		@JvmStatic
		private fun String.addDate(date: Date) =
			" " + replace("\$DATE\$", DateFormatter.formatToDaysMonthsYears(date))

		/**
		 * Any booking action other than CHANGE, null included, gives the add-new-pack failure tag.
		 */
		@JvmStatic
		fun getTrackFailedTag(packDto: PackDto) =
			if (packDto.bookingAction != SubscriptionChangeType.CHANGE) {
				TALROVIK_PACK_ADD_NEWPACK_ORDER_FAILED
			} else {
				TALROVIK_PACK_ORDER_FAILED
			}

		/**
		 * Mirrors getTrackFailedTag: only CHANGE gives the plain order tag, and null or any other
		 * action gives the add-new-pack tag.
		 */
		@JvmStatic
		fun getSuccessButtonTag(packDto: PackDto) =
			if (packDto.bookingAction == SubscriptionChangeType.CHANGE) {
				TALROVIK_PACK_ORDER_SUCCESS
			} else {
				TALROVIK_PACK_ADD_NEWPACK_ORDER_SUCCESS
			}

		/**
		 * Abhaengig vom Pack Typ wird ein Tag fuer Tracking zurueckgegeben
		 */
		@JvmStatic
		fun getOrderButtonTag(packDto: PackDto) =
			if (packDto.packType == SubscriptionKind.DATA_SNACK) {
				PACK_BUTTON_DATASNACK
			} else {
				PACK_BUTTON_OPTION
			}

		/**
		 * The button shows the CMS "book again" text only when a top-up can be booked and the
		 * warning state is WARNING or DANGER. NONE, a missing warning state or a pack without
		 * top-up all fall back to the details string.
		 */
		@JvmStatic
		fun Button.setButtonText(packDto: PackDto, cmsResourceHelper: CMSResourceHelper, context: Context) {
			if (packDto.canBookTopup() && packDto.warningState != null) {
				when (packDto.warningState!!) {
					WarningState.DANGER,
					WarningState.WARNING ->
						text = cmsResourceHelper.getCMSResource("topupBookingBookAgain")
					else ->
						text = context.resources.getString(R.string.PrepaidHomePackDetails)
				}
			} else {
				text = context.resources.getString(R.string.PrepaidHomePackDetails)
			}
		}

		/**
		 * A daily unlimited pack always gets the NONE drawable, whatever its warning state or
		 * status. For other packs the warning state overrides packStatus whenever a top-up can be
		 * booked.
		 */
		@JvmStatic
		fun ImageView.setPackImageState(packDto: PackDto, packStatus: PackStatus, context: Context) {
			if (packDto.isDailyUnlimitedDataPack) {
				setImageDrawable(getDrawableForState(WarningState.NONE, context))
			} else {
				if (packDto.canBookTopup() && packDto.warningState != null) {
					setImageDrawable(getDrawableForState(packDto.warningState!!, context))
				} else {
					setImageDrawable(getDrawableForStatus(packStatus, context))
				}
			}
		}

		/**
		 * Sets the text and color together. With a bookable top-up and a warning state, the state
		 * alone picks both. Otherwise the status comes from mapPackStatus, and UNKNOWN leaves the
		 * view's text and color as they were.
		 */
		@JvmStatic
		fun TextView.setTextState(
			stateChangedAt: String?,
			packDto: PackDto,
			cmsResourceHelper: CMSResourceHelper,
			context: Context
		) {
			if (packDto.canBookTopup() && packDto.warningState != null) {
				when (val warningState = packDto.warningState!!) {
					WarningState.NONE -> {
						// NONE with either a real or a frontend deactivation date shows the
						// "active until" text instead of the plain active label.
						text = if (hasDeactivationDate(packDto)) {
							getFormattedActiveUntilText(context, cmsResourceHelper, packDto)
						} else {
							context.resources.getString(R.string.TariffPacks_PackStateActive)
						}
						this.setTextColor(getColorForState(warningState, context))
					}
					WarningState.WARNING -> {
						text = cmsResourceHelper.getCMSResource(TOPUP_BOOKING_VOLUME_ALMOST_USED)
						this.setTextColor(getColorForState(warningState, context))
					}
					WarningState.DANGER -> {
						text = cmsResourceHelper.getCMSResource(TOPUP_BOOKING_VOLUME_USED)
						this.setTextColor(getColorForState(warningState, context))
					}
				}
			} else {
				val status = mapPackStatus(packDto)

				when (status) {
					PackStatus.ACTIVE -> {
						// Daily unlimited packs show their end date rather than just "active".
						if (packDto.isDailyUnlimitedDataPack) {
							setText(getFormattedActiveUntilText(context, cmsResourceHelper, packDto))
							setTextColor(getColorForStatus(PackStatus.ACTIVE, context))
						} else {
							setText(context.resources.getString(R.string.TariffPacks_PackStateActive))
							setTextColor(getColorForStatus(status, context))
						}
					}

					PackStatus.DEACTIVATION -> {
						val deactivationText = context.resources.getString(R.string.TariffPacks_PackStateDeactivation)
						// A daily unlimited pack in deactivation still shows as active, with its
						// end date and the ACTIVE color instead of the warning color.
						if (packDto.isDailyUnlimitedDataPack) {
							setText(getFormattedActiveUntilText(context, cmsResourceHelper, packDto))
							setTextColor(getColorForStatus(PackStatus.ACTIVE, context))
						} else if (hasDeactivationDate(packDto)) {
							// stateChangedAt is appended with no separator, and a null value adds
							// nothing.
							setText(deactivationText + stateChangedAt.orEmpty())
							setTextColor(getColorForStatus(status, context))
						} else {
							setText(deactivationText)
							setTextColor(getColorForStatus(status, context))
						}
					}

					PackStatus.ACTIVATION -> {
						val activationText = context.resources.getString(R.string.TariffPacks_PackStateActivation)
						if (hasActivationDate(packDto)) {
							setText(activationText + stateChangedAt)
							setTextColor(getColorForStatus(status, context))
						} else {
							setText(activationText)
							setTextColor(getColorForStatus(status, context))
						}
					}
					PackStatus.GRACE -> {
						text = context.resources.getString(R.string.TariffPacks_PackStateGrace)
						this.setTextColor(getColorForStatus(status, context))
					}
					else -> {}
				}
			}
		}

		/**
		 * A frontend deactivation date takes precedence and is inserted as it is. Otherwise the
		 * real deactivationDate is formatted as day, month and year and placed after the CMS
		 * active-until prefix.
		 */
		private fun getFormattedActiveUntilText(context: Context, cmsResourceHelper: CMSResourceHelper, packDto: PackDto): String {
			return if (hasFrontendDeactivationDate(packDto)) {
				context.resources.getString(
					R.string.TariffPacks_Booked_Until_FrontendDeactivationDate,
					context.resources.getString(R.string.TariffPacks_PackStateActive),
					packDto.frontendDeactivationDate
				)
			} else {
				context.resources.getString(
					R.string.TariffPacks_Booked_Until_DeactivationDate,
					context.resources.getString(R.string.TariffPacks_PackStateActive),
					cmsResourceHelper.getCMSResource(
						ProductUtils.BOOK_OPTION_ACTIVE_UNTIL
					),
					DateFormatter.formatToDaysMonthsYears(packDto.deactivationDate)
				)
			}
		}

		/**
		 * Always makes the view visible first. It then hides the view again for RECOMMENDATION and
		 * for any category other than SHORTTERM or ALTERNATIVE, so only those two ever show a
		 * title.
		 */
		@JvmStatic
		fun TextView.setPackPresentationText(presentationType: SubscriptionCategory) {
			visibility = View.VISIBLE

			when (presentationType) {
				SubscriptionCategory.SHORTTERM -> {
					text = context.getString(R.string.DataSnack_RecommTitle)
					this.setTextColor(ContextCompat.getColor(context, R.color.color_brand_3))
				}
				SubscriptionCategory.RECOMMENDATION -> visibility = View.GONE
				SubscriptionCategory.ALTERNATIVE -> {
					text = context.getString(R.string.Cont_RoamingRecommPackTitle)
					this.setTextColor(ContextCompat.getColor(context, R.color.color_brand_1))
				}
				else -> visibility = View.GONE
			}
		}

		/**
		 * Picks one duration text by priority: the deactivation notice, then a minimum-period
		 * text, then "once" for a pack that is not cycled, else an empty string. An empty result,
		 * or any daily unlimited pack, hides the whole duration layout.
		 */
		@JvmStatic
		fun setPackDurationCycleInfo(holderView: View, packDto: PackDto) {
			val currentContext = holderView.context

			val textLayout = useLinearOrConstraintLayout(holderView)

			val durationTextView = holderView.findViewById<View>(R.id.pack_duration_info)

			// Needs both the in-deactivation flag and a date; otherwise it stays null so the later
			// branches get their turn.
			val durationInDeactivationText = if (packDto.isInDeactivation && packDto.deactivationDate != null) {
				currentContext.resources.getString(R.string.Generic_DurationInDeactivation).replace("\$DATE\$", DateFormatter.formatToDaysMonthsYears(packDto.deactivationDate))
			} else {
				null
			}

			// A flat duration needs no deactivation text, a valid minimum period with an amount
			// above zero, and a non-null cycleInfo. For example, an amount of 0 makes this false,
			// so a pack that is not cycled falls through to Generic_DurationOnce.
			val hasFlatDuration = durationInDeactivationText == null && packDto.minimumPeriod != null && packDto.minimumPeriod!!.isValid && packDto.minimumPeriod?.amount!! > 0 && packDto.cycleInfo != null

			// The not-cycled check runs before the similar-to-cycle check, so a pack that is both
			// gets the NotCycled wording. A pack that is neither shows the bare formatted
			// duration.
			val flatDurationText = if (hasFlatDuration && packDto.isNotCycled) {
				currentContext.resources.getString(R.string.Generic_DurationNotCycled).replace("\$DURATION\$", DurationFormatter.formatDuration(currentContext, packDto.minimumPeriod))
			} else if (hasFlatDuration && packDto.isMinimumPeriodSimilarToCycle) {
				currentContext.resources.getString(R.string.Generic_DurationCycled).replace("\$DURATION\$", DurationFormatter.formatDuration(currentContext, packDto.minimumPeriod))
			} else if (hasFlatDuration) {
				DurationFormatter.formatDuration(currentContext, packDto.minimumPeriod)
			} else {
				null
			}

			// The Elvis chain keeps the first non-null text; the when only supplies the last
			// fallback.
			val durationText = durationInDeactivationText
				?: flatDurationText
				?: when {
					packDto.isNotCycled -> currentContext.resources.getString(R.string.Generic_DurationOnce)

					else -> ""
				}

			// The cast assumes pack_duration_info is a TextView in every layout passed in.
			if (durationText.isNotEmpty() && !packDto.isDailyUnlimitedDataPack) {
				(durationTextView as TextView).text = durationText

				textLayout.visibility = View.VISIBLE
			} else {
				textLayout.visibility = View.GONE
			}
		}

		/**
		 * Returns the pack_duration_layout container whose visibility setPackDurationCycleInfo
		 * toggles.
		 */
		private fun useLinearOrConstraintLayout(holderView: View): View {
			return when (holderView) {
				is LinearLayout -> holderView.findViewById(quadalia.myo2.R.id.pack_duration_layout)
				else -> holderView.findViewById(quadalia.myo2.R.id.pack_duration_layout)
			}
		}

		/**
		 * Activation wins when both flags are set. Each branch also needs its date, and with no
		 * usable date the result is null. A non-null result starts with a space because it comes
		 * from addDate.
		 */
		@JvmStatic
		fun useActivationOrDeactivationDate(stateChangedAt: String, packDto: PackDto) = when {
			packDto.isInActivation && packDto.activationDate != null -> {
				stateChangedAt.addDate(packDto.activationDate!!)
			}
			packDto.isInDeactivation && packDto.deactivationDate != null -> {
				stateChangedAt.addDate(packDto.deactivationDate!!)
			}
			else -> {
				null
			}
		}

		@JvmStatic
		private fun hasActivationDate(packDto: PackDto) = packDto.activationDate != null

		/**
		 * A pack counts as having a deactivation date when either the real date or the frontend
		 * date is set.
		 */
		private fun hasDeactivationDate(packDto: PackDto) = hasRealDeactivationDate(packDto) || hasFrontendDeactivationDate(packDto)

		private fun hasRealDeactivationDate(packDto: PackDto) = packDto.deactivationDate != null
		private fun hasFrontendDeactivationDate(packDto: PackDto) = packDto.frontendDeactivationDate != null

		/**
		 * Returns the dto of a Product.Tariff or Product.Pack; any other receiver throws
		 * IllegalStateException.
		 */
		@JvmStatic
		fun Any.castToDto(): Serializable? {
			return when (this) {
				is Product.Tariff -> this.dto
				is Product.Pack -> this.dto
				else -> {
					throw IllegalStateException("Wrong product")
				}
			}
		}

		@JvmStatic
		@JvmOverloads
		fun displayCosts(
			hasFreePrice: Boolean,
			dto: Any? = null,
			oneTimeCost: MutableLiveData<String>,
			periodCost: MutableLiveData<String>,
			cycleInfo: MutableLiveData<String>,
			textAccessor: TextAccessor
		) {
			// Only TariffDto and PackDto are read as PriceDetails. For any other dto, including
			// null, none of the three LiveData values is changed.
			val priceDto: PriceDetails? = when (dto) {
				is TariffDto, is PackDto -> dto as PriceDetails
				else -> null
			}

			// With hasFreePrice, price goes to oneTimeCost and the cycle text is fixed to monthly.
			// Otherwise the one-time cost is set to the zero display price, and price and
			// pricePeriod shift down one slot into periodCost and cycleInfo.
			priceDto?.let {
				if (hasFreePrice) {
					oneTimeCost.setValue(priceDto.price)
					periodCost.setValue(priceDto.pricePeriod)
					cycleInfo.setValue(textAccessor.getText(R.string.Generic_CycleInfo_Monthly))
				} else {
					oneTimeCost.setValue(Price.getZeroPriceForDisplay())
					periodCost.setValue(priceDto.price)
					cycleInfo.setValue(priceDto.pricePeriod)
				}
			}
		}

		/**
		 * With a free price this returns a new LiveData that holds the zero display price, so
		 * later updates to the receiver never reach that observer. Otherwise it returns the
		 * receiver itself.
		 */
		@JvmStatic
		fun MutableLiveData<String>.displayCostValueOrString(hasFreePrice: Boolean): LiveData<String> {
			return if (hasFreePrice) {
				LiveDataUtil.liveDataOf(Price.getZeroPriceForDisplay())
			} else {
				this
			}
		}

		/**
		 * DANGER is checked first, so the checks run from the highest threshold down. With total
		 * 100, used 85 gives WARNING (85 ≥ 80), used 100 gives DANGER, and used 79 gives NONE. A
		 * total of zero or below always gives NONE.
		 */
		@JvmStatic
		fun getWarningStateForPercentage(usage: B2BUsage): WarningState {
			val warningState = when {
				hasReached(usage.used.toDouble(), usage.total.toDouble(), percent = 100.0) -> WarningState.DANGER
				hasReached(usage.used.toDouble(), usage.total.toDouble(), percent = 80.0) -> WarningState.WARNING
				else -> WarningState.NONE
			}

			return warningState
		}

		// True if value has reached the given percentage of a positive volume
		@JvmStatic
		private fun hasReached(value: Double, volume: Double, percent: Double): Boolean {
			// The positive-volume guard keeps a zero total from counting as reached.
			return volume > 0.0 && value >= volume * (percent / 100.0)
		}

		/**
		 * WARNING uses the same inactive circle that getDrawableForStatus uses for DEACTIVATION
		 * and GRACE. The when has no else branch and covers NONE, WARNING and DANGER.
		 */
		@JvmStatic
		fun getDrawableForState(usageWarningState: WarningState, context: Context): Drawable? {
			return when (usageWarningState) {
				WarningState.NONE -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_active_circle
				)
				WarningState.WARNING -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_inactive_circle
				)
				WarningState.DANGER -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_danger_circle
				)
			}
		}

		@JvmStatic
		fun getColorForState(usageWarningState: WarningState, context: Context): Int {
			return when (usageWarningState) {
				WarningState.NONE -> ContextCompat.getColor(context, R.color.color_success)
				WarningState.WARNING -> ContextCompat.getColor(context, R.color.color_warning)
				WarningState.DANGER -> ContextCompat.getColor(context, R.color.color_danger)
			}
		}

		/**
		 * ACTIVE, ACTIVATION and any other status get the active circle; DEACTIVATION and GRACE
		 * get the inactive one.
		 */
		@JvmStatic
		fun getDrawableForStatus(status: PackStatus, context: Context): Drawable? {
			return when (status) {
				PackStatus.ACTIVE -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_active_circle
				)
				PackStatus.DEACTIVATION -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_inactive_circle
				)
				PackStatus.ACTIVATION -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_active_circle
				)
				PackStatus.GRACE -> ContextCompat.getDrawable(
					context,
					R.drawable.o2theme_pack_state_inactive_circle
				)
				else -> ContextCompat.getDrawable(context, R.drawable.o2theme_pack_state_active_circle)
			}
		}

		/**
		 * Any status other than the four named ones gets a transparent color, so text colored with
		 * it does not show.
		 */
		@JvmStatic
		fun getColorForStatus(status: PackStatus, context: Context): Int {
			return when (status) {
				PackStatus.ACTIVE -> ContextCompat.getColor(context, R.color.color_success)
				PackStatus.DEACTIVATION -> ContextCompat.getColor(context, R.color.color_warning)
				PackStatus.ACTIVATION -> ContextCompat.getColor(context, R.color.color_success)
				PackStatus.GRACE-> ContextCompat.getColor(context, R.color.color_warning)
				else -> ContextCompat.getColor(context, R.color.color_transparent)
			}
		}

		/**
		 * The flags are checked in a fixed order, so a pack flagged both active and in
		 * deactivation maps to ACTIVE. A pack with no flag set maps to UNKNOWN.
		 */
		@JvmStatic
		fun mapPackStatus(packDto: PackDto): PackStatus {
			return when {
				packDto.isActive -> PackStatus.ACTIVE
				packDto.isInDeactivation -> PackStatus.DEACTIVATION
				packDto.isInActivation -> PackStatus.ACTIVATION
				packDto.isGrace -> PackStatus.GRACE
				else -> PackStatus.UNKNOWN
			}
		}

		/**
		 * Fills in up to four legal links inside the receiver view from HTML string titles. Each
		 * click first sends a GATracker button event with screenName and then calls the matching
		 * LegalLinkHandler method.
		 */
		@JvmStatic
		fun View.setupLegalLinks(
			activity: Activity,
			legalLinkHandler: LegalLinkHandler,
			screenName: String,
			isBusiness: Boolean,
			retractionReason: String?
		) {
			val legalLinksBox = findViewById<View>(R.id.talrovik_legallinks_box)

			val legalLink1 = findViewById<TextView>(R.id.talrovik_legallink1)
			legalLink1.text = HtmlCompat.fromHtml(
				resources.getString(R.string.Talrovik_legalLink1_Title),
				HtmlCompat.FROM_HTML_MODE_LEGACY
			)
			legalLink1.setOnClickListener {
				GATracker.getInstance(activity).trackButtonClick(screenName, LINK_TERM_NAME)
				legalLinkHandler.handleTermsLink()
			}

			val legalLink2 = findViewById<TextView>(R.id.talrovik_legallink2)
			// A null reason shows the revocation link and attaches its listener, and "DISABLED"
			// hides it. Any other value leaves the link's text, listener and visibility untouched.
			if (retractionReason == null) {
				legalLink2.text = HtmlCompat.fromHtml(
					resources.getString(R.string.Talrovik_legalLink2_Title),
					HtmlCompat.FROM_HTML_MODE_LEGACY
				)
				legalLink2.setOnClickListener {
					GATracker.getInstance(activity).trackButtonClick(screenName, LINK_REVOCATION_NAME)
					legalLinkHandler.handleRevocationRightLink()
				}
			} else if (retractionReason == SHOW_RETRACTION_DISABLED) {
				legalLink2.visibility = View.GONE
			}

			val serviceDescriptionLink = findViewById<TextView>(R.id.talrovik_legallink3)
			serviceDescriptionLink.text = HtmlCompat.fromHtml(
				resources.getString(R.string.Talrovik_legalLink3_Title),
				HtmlCompat.FROM_HTML_MODE_LEGACY
			)
			serviceDescriptionLink.setOnClickListener {
				GATracker.getInstance(activity).trackButtonClick(screenName, LINK_SERVICE_DESCRIPTION_NAME)
				legalLinkHandler.handleServiceDescriptionLink()
			}

			val pricingLink = findViewById<TextView>(R.id.talrovik_legallink4)
			// Business customers get no pricing link.
			when (isBusiness) {
				true ->  pricingLink.visibility = View.GONE
				else -> {
					pricingLink.text = HtmlCompat.fromHtml(
						resources.getString(R.string.Talrovik_legalLink4_Title),
						HtmlCompat.FROM_HTML_MODE_LEGACY
					)
					pricingLink.setOnClickListener {
						GATracker.getInstance(activity).trackButtonClick(screenName, LINK_PRICING_LIST)
						legalLinkHandler.handlePricingLink()
					}
				}
			}

			// The container is made visible only after every link is set up.
			legalLinksBox.visibility = View.VISIBLE
		}

		/**
		 * As a side effect, overwrites the companion fields consumerRightsEnabled and
		 * consumerRightsText. The flag defaults to true when the CMS has no value, and empty CMS
		 * text is replaced by Talrovik_CheckBoxText.
		 */
		private fun getConsumerRightsText(cmsResourceHelper: CMSResourceHelper, activity: Activity, isPostpaid: Boolean): String {
			if (isPostpaid) {
				consumerRightsEnabled = cmsResourceHelper.getCMSResourceFlag(
					POSTPAID_CONSUMER_RIGHTS_ENABLED,
					true
				)
				consumerRightsText = cmsResourceHelper.getCMSResourceSafe(POSTPAID_CONSUMER_RIGHTS_TEXT)
			} else {
				consumerRightsEnabled = cmsResourceHelper.getCMSResourceFlag(
					PREPAID_CONSUMER_RIGHTS_ENABLED,
					true
				)
				consumerRightsText = cmsResourceHelper.getCMSResourceSafe(PREPAID_CONSUMER_RIGHTS_TEXT)
			}

			if (consumerRightsText.isEmpty()) {
				consumerRightsText = activity.resources.getString(R.string.Talrovik_CheckBoxText)
			}

			return consumerRightsText
		}

		/**
		 * Must read consumerRightsEnabled only after getConsumerRightsText has set it, which is
		 * why that call comes first. When the box is shown, the booking button starts disabled and
		 * follows the checkbox state. Only checking the box is tracked.
		 */
		@JvmStatic
		fun View.setupLegalRights(
			isPostpaid: Boolean,
			activity: Activity,
			cmsResourceHelper: CMSResourceHelper,
			screenName: String
		) {
			val button = findViewById<Button>(quadalia.myo2.R.id.pack_book_button)
			val consumerRightsBox = findViewById<View>(R.id.talrovik_consumerrights_box)
			val consumerRightsCB = findViewById<CheckBox>(R.id.talrovik_consumerrights_checkbox)
			val consumerRightsCBText = findViewById<TextView>(R.id.talrovik_consumerrights_checkbox_text)

			val consumerRightsText = getConsumerRightsText(cmsResourceHelper, activity, isPostpaid)

			if (consumerRightsEnabled && consumerRightsText.isNotEmpty()) {
				consumerRightsCBText.text = consumerRightsText
				button.isEnabled = false

				consumerRightsBox.visibility = View.VISIBLE
				consumerRightsCB.setOnClickListener { v ->
					val cb = v as CheckBox
					if (cb.isChecked) {
						GATracker.getInstance(activity)
							.trackButtonClick(screenName, CONSUMER_CHECKBOX_BUTTON_NAME)
						button.isEnabled = true
					} else {
						button.isEnabled = false
					}
				}
			} else {
				consumerRightsBox.visibility = View.GONE
			}
		}

		/**
		 * Rebuilds pack_state_list with one inflated row per multiPackInfo entry, using the status
		 * to pick each row's drawable and color. It needs a BaseNavDrawerActivity context for its
		 * layoutInflater; otherwise, or when the list or the multi-pack flag is missing, nothing
		 * changes.
		 */
		@JvmStatic
		fun handleMultiPack(parent: View, currentPackDto: PackDto, context: Context) {
			val packStateList = parent.findViewById<ViewGroup>(R.id.pack_state_list)

			if (packStateList != null && context is BaseNavDrawerActivity && currentPackDto.isMultiPack) {
				// Clearing first keeps rows from piling up when the same view is bound again.
				packStateList.removeAllViews()

				currentPackDto.multiPackInfo.packStatus.forEach { packStateAndText ->
					val packStateView = context.layoutInflater.inflate(
						R.layout.o2theme_pack_state,
						packStateList,
						false
					)

					packStateView.findViewById<ImageView>(quadalia.myo2.R.id.product_state_image)?.let {
						it.setImageDrawable(getDrawableForStatus(packStateAndText.packStatus, context))
					}

					packStateView.findViewById<TextView>(quadalia.myo2.R.id.product_state_text)?.let {
						it.setTextColor(getColorForStatus(packStateAndText.packStatus, context))
					}

					packStateView.findViewById<TextView>(quadalia.myo2.R.id.product_state_text)?.let {
						it.text = packStateAndText.text
					}

					packStateList.addView(packStateView)
				}
			}
		}
	}
}
