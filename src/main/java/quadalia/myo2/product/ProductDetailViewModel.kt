/*
 * Drives a product checkout screen for either a subscription pack or a tariff. onLoad reads the
 * product, the pre-contractual data and the customer id from the arguments, then fills the price,
 * header and flag LiveData that the view observes. The next action either navigates straight to
 * the purchase confirmation or, when pre-contractual information is needed, may verify the entered
 * email first and then posts the pre-contractual request. The download URL that request returns
 * decides whether navigation happens. Fields such as infoNeeded, hasEmail, freePrice and
 * serviceItemCodes are set during onLoad and read by the later actions, so onLoad has to run
 * before the triggers fire.
 */
package quadalia.myo2.product

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import analytics2.AnalyticsTracker
import analytics3.AppLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.arch.util.LiveDataUtil.liveDataOf
import app.booking.PurchaseConfirmation
import app.email.EmailRequest
import app.email.UpdateEmailTask
import app.navigation.NavigationHelper
import app.talrovik.TalroVikHelper
import app.packs.CreatePreContractualInfoModel
import app.packs.PreContractualInfoModel
import app.packs.PreContractualPostResponse
import app.packs.SubscriptionPack
import app.params.ParamKey
import app.params.ParamSet
import quadalia.myo2.R
import app.tariffs.TariffDto
import app.viewmodel.CycleViewContract
import app.viewmodel.ViewModelBase
import action.model.ObservableTrigger
import legal.LegalCallback
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.repository.PrecontractualInfoRepository
import quadalia.myo2.arch.services.JsonParser
import quadalia.myo2.arch.services.StringResourceFormatter
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.SingleUseValue
import quadalia.myo2.utils.StringUtils
import dialogs.AlertLevel
import dialogs.DialogService
import java.util.Objects
import java.util.UUID

class ProductDetailViewModel(
		private val textAccessor: StringResourceFormatter,
		private val navigationService: NavigationHelper,
		private val emailVerificationEmailRepository: UpdateEmailTask,
		private val precontractualInformationRepository: PrecontractualInfoRepository,
		private val alertService: DialogService,
		private val jsonConverter: JsonParser,
		private val cmsResourceHelper: CMSResourceHelper,
		private val subscriptionManager: SubscriptionManager,
		private val gaTracker: AnalyticsTracker) : ViewModelBase(), CycleViewContract {

	private val productName = MutableLiveData<String?>()
	private val productPrice = MutableLiveData<String?>()
	private val productCode = MutableLiveData<String?>()
	private val productDetails = MutableLiveData<String?>()
	private val headerText = MutableLiveData<String?>()
	private val serviceItemCodes = mutableListOf<String>()
	private val downloadUrl = MutableLiveData<String?>()
	/**
	 * Emits a one-shot value when email verification fails, when the pre-contractual post fails,
	 * or when the post returns no download URL; it is exposed read-only through errorEventView.
	 */
	private val errorEvent = MutableLiveData<SingleUseValue<Unit>>()
	private val canContinue = MutableLiveData<Boolean>()
	private val emailHintVisible = MutableLiveData<Boolean>()
	/**
	 * Starts true, and isSelectable returns it directly.
	 */
	private val loading = MutableLiveData(true)
	private val email = MutableLiveData<String?>()

	private var productItem: ProductItem? = null
	private var preContractualInfo: PreContractualInfoModel? = null
	private var customerId: String = ""
	private var dataModel = EmailRequest()
	/**
	 * infoNeeded and hasEmail are set only by updateInfoNeeded, and hasEmail stays false unless
	 * the pre-contractual model carries an email.
	 */
	private var infoNeeded = false
	private var hasEmail = false
	private var freePrice = false
	private val showDisclaimer = MutableLiveData(false)
	private val canContinueView = canContinue
	private val emailView = email
	private val emailHintView: LiveData<Boolean> = emailHintVisible
	private val errorEventView: LiveData<SingleUseValue<Unit>> = errorEvent

	override fun getWarning(): LiveData<String?>
		= headerText
	override fun getData(): LiveData<String?>
		= TalroVikHelper.selectPriceLiveData(productPrice, freePrice)
	override fun getError(): LiveData<String?>
		= TalroVikHelper.selectPriceLiveData(productCode, freePrice)

	override fun getCycleLabel(): LiveData<*>
		= productDetails

	/**
	 * Builds a new trigger object on every call.
	 */
	override fun getNext(): ObservableTrigger<*>
		= createNextAction()

	override fun isSelectable(): LiveData<Boolean>
		= loading

	override fun isVisible(): LiveData<Boolean> {
		return liveDataOf(true)
	}

	override fun isEnabled(): LiveData<Boolean> {
		return liveDataOf(true)
	}

	override fun onLoad(bundle: Bundle?) {
		super.onLoad(bundle)
		headerText.value = textAccessor.getString(R.string.add_device_lower_tab_sim_btn_text)
		// Each argument may be absent: with no bundle, productItem and preContractualInfo stay
		// null and nothing below binds a price.
		productItem = bundle?.let { ProductDetailsFragment.parseArguments(it) }
		// The cast throws ClassCastException if this key holds a Serializable of some other type.
		preContractualInfo = bundle?.getSerializable("PRE_CONTRACTUAL_INFO_MODEL") as PreContractualInfoModel?
		customerId = bundle?.getString("EXTRAS_CUSTOMER_ID") ?: ""

		productItem?.let {
			when (it) {
				is ProductItem.Pack -> {
					it.dto?.let { pack ->
						freePrice = pack.isFreePrice()
						TalroVikHelper.bindPriceLiveData(freePrice, pack, productPrice, productCode, productDetails, textAccessor)
						// The list is appended to and never reset, and it becomes the ids that
						// buildSubmitModel sends.
						serviceItemCodes.add(pack.serviceItemCode)
						updateInfoNeeded(preContractualInfo, pack)
						// Only packs send a begin-checkout event; the tariff branch below does
						// not.
						trackBeginCheckout(pack)
					}
				}
				is ProductItem.Tariff -> {
					it.dto?.let { tariff ->
						freePrice = tariff.isFreePrice()
						TalroVikHelper.bindPriceLiveData(freePrice, tariff, productPrice, productCode, productDetails, textAccessor)
						serviceItemCodes.add(tariff.tariffId)
						updateInfoNeeded(preContractualInfo, tariff)
					}
				}
			}
		}
	}

	// region email

	fun sendEmailVerification() {
		// observeOnce hands the first response to handleEmailResponse, and a successful
		// verification goes straight on to submitPrecontractualInfo.
		observeOnce(emailVerificationEmailRepository.putData(buildEmailRequest())) { it: ApiResponse<*> ->
			handleEmailResponse(it)
		}
	}

	private fun handleEmailResponse(response: ApiResponse<*>) {
		if (isResponseValid(response)) {
			submitPrecontractualInfo()
		} else if (isResponseError(response)) {
			errorEvent.value = SingleUseValue(Unit)
		}
	}

	private fun buildEmailRequest(): ParamSet {
		// Writes into the shared dataModel on each call, so every request carries the email
		// current at the moment of sending.
		dataModel.email = email.value
		return ParamSet.builder()
				.putString(ParamKey.CUSTOMER_ID, customerId)
				.setDataModel(dataModel)
	}

	// endregion

	// region pk

	fun buildSubmitModel(): ParamSet {
		// A missing email is sent as an empty string, and ids carries every code gathered in
		// onLoad.
		val mail = emailView.value ?: ""
		val body = CreatePreContractualInfoModel(
				email = mail,
				frontendOrderId = preContractualInfo?.frontendOrderId,
				ids = serviceItemCodes
		)
		return ParamSet.builder().setDataModel(body).putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
	}

	private fun submitPrecontractualInfo() {
		observeOnce(precontractualInformationRepository.postData(buildSubmitModel())) { it: ApiResponse<*> ->
			handleSubmitResponse(it)
		}
	}

	private fun handleSubmitResponse(response: ApiResponse<*>) {
		if (isResponseValid(response)) {
			// A null model leaves downloadUrl null, which takes the error branch below.
			val model = jsonConverter.fromJsonClassOrNull(response.data as String?, PreContractualPostResponse::class.java) as PreContractualPostResponse?
			downloadUrl.value = model?.downloadUrl
			// A null or empty URL raises errorEvent instead of navigating, because the URL is
			// passed on to the confirmation.
			if ((downloadUrl.value != null) && (downloadUrl.value != "")) {
				navigateToOverview()
			} else {
				errorEvent.value = SingleUseValue(Unit)
			}
		} else if (isResponseError(response)) {
			// HTTP 408 gets its own timeout text. Any other error status shows the CMS text stored
			// under a fixed key, and the string template turns a null lookup into the text "null".
			val text = if (response.httpStatusCode == 408) {
				textAccessor.getString(R.string.precontractual_timeout_error_text)
			} else {
				val defaultErrorMessage = "eeccShoppingCardBackendErrorText"
				val message = cmsResourceHelper.getString(defaultErrorMessage)
				"${message}"
			}
			showErrorAlert(text)
		}
	}

	// endregion


	// Always null: the parsed CMS entry yields no URL, so the legal action never opens a link.
	private val legalDocumentUrl: String?
		get() {
			val cmsResourceKey: String?
			cmsResourceKey = if (subscriptionManager.isPostpaidOrBusiness()) {
				"legalDocuments_postpaid_mobile"
			} else if (subscriptionManager.isPrepaid()) {
				"legalDocuments_prepaid_mobile"
			} else if (subscriptionManager.isDsl()) {
				// Coax is checked only for DSL subscriptions.
				if (subscriptionManager.isCurrentCoax()) {
					"legalDocuments_postpaid_dsl_coax"
				} else {
					"legalDocuments_postpaid_dsl"
				}
			} else {
				""
			}
			val cms = cmsResourceHelper.getString(cmsResourceKey)
			val callback: LegalCallback? = jsonConverter.fromJsonClassOrNull(cms, LegalCallback::class.java) as LegalCallback?
			Objects.requireNonNull(callback)
			return null
		}

	fun getProductName(): MutableLiveData<String?> {
		return productName
	}

	fun getErrorLiveData(): LiveData<SingleUseValue<Unit>> {
		return errorEventView
	}

	fun getDisclaimerLiveData(): LiveData<Boolean> {
		return showDisclaimer
	}

	fun buildTrackingBundle(pack: SubscriptionPack, addTransaction: Boolean): Bundle {
		val item = Bundle()
		// item_id falls back to the pack name when the id is empty; see resolvePackName.
		item.putString("item_id", resolvePackName(pack))
		item.putString("item_name", pack.packName)
		item.putString("item_brand", "acmebrand")
		item.putDouble("price", pack.priceAmount)
		item.putInt("quantity", 1)
		item.putString("item_category", pack.itemPackCategory)

		val bundle = Bundle()
		bundle.putParcelableArray("items", arrayOf(item))
		// Purchase events add transaction fields. For example, a price of 9.99 gives value "9.99",
		// and each call gets a fresh transaction_id made of "app_" and a random UUID.
		if (addTransaction) {
			bundle.putString("value", pack.priceAmount.toString())
			bundle.putString("transaction_id", "app_" + UUID.randomUUID())
			bundle.putString("currency", "EUR")
		}
		return bundle
	}

	fun resolvePackName(pack: SubscriptionPack): String {
		// StringUtils.isEmpty decides the case: a pack whose id it reports as empty is identified
		// by its name.
		return if (StringUtils.isEmpty(pack.packId)) {
			pack.packName
		} else {
			pack.packId
		}
	}

	/**
	 * Accepts Any, and a value of any other type leaves productName unchanged.
	 */
	fun updateProductName(product: Any) {
		if (product is SubscriptionPack) {
			productName.value = product.packName
		} else if (product is TariffDto) {
			productName.value = product.tariffName
		}
	}

	private fun navigateToOverview() {
		// String templates turn null values into the text "null". For example, a productName that
		// updateProductName never set reaches the confirmation as "null".
		navigationService.navigate(
				PurchaseConfirmation.createConfirmation("${productName.value}",
												   "${productPrice.value}",
												   "${productCode.value}",
												   freePrice,
												   infoNeeded,
												   preContractualInfo?.frontendOrderId,
												   productItem,
												   "${downloadUrl.value}"))
	}

	private fun createNextAction(): ObservableTrigger<Any?> {
		return object : ObservableTrigger<Any?>() {
			override fun execute(o: Any?) {
				// Purchase tracking fires before any branch, so it is sent even if the email
				// request or the pre-contractual request fails later.
				trackPurchaseEvent()
				if (isInfoNeeded()) {
					// An email already known from the model, or an empty input, skips verification
					// and posts directly. A non-empty email typed in is verified first, and the
					// post follows only on success.
					if (hasEmail() || email.value.isNullOrEmpty()) {
						submitPrecontractualInfo()
					} else {
						sendEmailVerification()
					}
				} else {
					navigateToOverview()
				}
			}
		}
	}

	fun createLegalAction(): ObservableTrigger<Any?> {
		return object : ObservableTrigger<Any?>() {
			override fun execute(o: Any?) {
				// The getter is evaluated on every execute, so the CMS lookup and the parse run on
				// each tap.
				val link = legalDocumentUrl
				if (link != null) {
					getNavigationService().launchUri(
							Intent.ACTION_VIEW, Uri.parse(link))
				}
			}
		}
	}

	fun updateInfoNeeded(info: PreContractualInfoModel?, item: Any?) {
		info?.let {
			if (item is TariffDto) {
				// first throws NoSuchElementException when no pre-contractual item has this
				// product's code.
				val response = info.items.first { it.serviceItemCode == item.tariffId }
				infoNeeded = response.infoNeeded
			} else if (item is SubscriptionPack) {
				val response = info.items.first { it.serviceItemCode == item.serviceItemCode }
				infoNeeded = response.infoNeeded
			}
			// A null email leaves hasEmail as it was, and a non-null one sets it by whether the
			// email is non-empty.
			info.email?.let {
				hasEmail = it.isNotEmpty()
			}
			// Example: info needed with no email gives canContinue false and shows the email hint.
			// Info needed with an email gives canContinue true and no hint. No info needed makes
			// both false.
			canContinue.value = infoNeeded && hasEmail
			emailHintVisible.value = infoNeeded && !hasEmail
			updateDisclaimerVisibility()
		}
	}

	private fun updateDisclaimerVisibility() {
		// The disclaimer appears only for prepaid subscriptions that need no pre-contractual
		// information.
		showDisclaimer.value = subscriptionManager.isPrepaid() && !infoNeeded
	}

	fun showErrorAlert(message: String?) {
		alertService.create()
				.asViewAlert()
				.asLayoutChild()
				.setTitle(textAccessor.getString(R.string.Generic_MsgTitleHint))
				.addText(message)
				.setState(AlertLevel.DANGER)
				.asDismissible()
				.show()
	}

	fun trackBeginCheckout(pack: SubscriptionPack) {
		gaTracker.trackViewItem(getScreenName(), buildTrackingBundle(pack, false))
	}

	private fun trackPurchaseEvent() {
		// Only paid packs are tracked here. A free-price pack or a null DTO sends nothing, and a
		// tariff only writes a debug log.
		productItem?.let {
			if (it is ProductItem.Pack) {
				it.dto?.let { pack ->
					if (!pack.isFreePrice()) {
						gaTracker.trackPurchase(getScreenName(), buildTrackingBundle(pack, true))
					}
				}
			} else {
				AppLogger.logDebug("${ProductDetailViewModel::class.java.name}: trackPurchaseEvent: Has no PackDto")
			}
		}
	}

	fun getNavigationService(): NavigationHelper {
		return navigationService
	}

	fun hasEmail(): Boolean {
		return hasEmail
	}

	fun isInfoNeeded(): Boolean {
		return infoNeeded
	}

	companion object

}
