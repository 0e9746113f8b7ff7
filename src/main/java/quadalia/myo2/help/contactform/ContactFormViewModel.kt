/*
 * Collects the form through two-way bound fields, loads the customer's email and the
 * subscription's SIM cards in onLoad, and posts everything as one ContactFormData on submit.
 * onLoad has to run first: it reads the channel and subscription type that submit sends as the two
 * categories, and it decides which optional sections show. Validation writes each field's message
 * into its error LiveData before any request is made. The submit button stays disabled while the
 * message is blank and while a post is under way; success is reported through getLoading.
 */
package quadalia.myo2.help.contactform

import action.model.ObservableTrigger
import analytics2.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.NavigationHelper
import app.resources.StringResourceIds
import app.viewmodel.ViewModelBase
import button.model.ValidationState
import quadalia.myo2.app_datamodels.customer.Customer
import quadalia.myo2.app_datamodels.subscription.SimCard
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.app_requests.contactform.AddressDetails
import quadalia.myo2.app_requests.contactform.ContactFormData
import quadalia.myo2.app_requests.contactform.UploadContactFormRepository
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.repository.CustomerRepository
import quadalia.myo2.arch.repository.SimCardInfosMapper
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.cms.CMSResourceHelper
import subclasses.FloatLabelInput
import java.io.File
import java.net.URLConnection

/**
 * The contact form: the customer's message with optional address, invoice number, SIM card and up
 * to two attachments, posted to the contact form endpoint. The arguments name the chosen contact
 * channel ("contact_channel") and the subscription type ("subscription_type").
 */
class ContactFormViewModel(
    private val cmsResourceHelper: CMSResourceHelper,
    private val customerRepository: CustomerRepository,
    private val activityTracker: ActivityTracker,
    private val subscriptionManager: SubscriptionManager,
    private val tracker: AnalyticsTracker,
    private val navigationHelper: NavigationHelper,
    private val simCardInfosMapper: SimCardInfosMapper,
    private val uploadRepository: UploadContactFormRepository
) : ViewModelBase() {

    /**
     * One attached file: its id in the list, its file name, its path and its content as a data URI.
     */
    class ImageInfo(id: Int, uploadedImageName: String, val uploadAttachment: String, val base64Data: String) {
        /**
         * imageId and imageName copy the constructor's id and file name; uploadAttachment and
         * base64Data are kept as given.
         */
        val imageId: Int = id
        val imageName: String = uploadedImageName
    }

    /**
     * One SIM card of the current subscription, offered in the SIM selection.
     */
    class SimNumberConfig(val simCardNumber: String?, val iccid: String?)

    /**
     * Bound to the form inputs and read by validate and submit, where a null becomes an empty
     * string.
     */
    val cityInput = ObservableField<String>()
    val streetInput = ObservableField<String>()
    val streetNumberInput = ObservableField<String>()
    val zipInput = ObservableField<String>()
    val invoiceNumberInput = ObservableField<String>()
    val freeTextField = ObservableField<String>()
    /**
     * Preset in onLoad with the first SIM card when nothing has been chosen yet.
     */
    val simCardInput = ObservableField<SimNumberConfig>()

    /**
     * Error texts set by validate, submit and toDataUri; null clears the shown message.
     */
    val cityError = MutableLiveData<String>()
    val streetError = MutableLiveData<String>()
    val invoiceError = MutableLiveData<String>()
    val simError = MutableLiveData<String>()
    val iccidError = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    val generalFormError = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val imageError = MutableLiveData<String>()

    /**
     * Filled from the customer data in onLoad and sent as the email at submit.
     */
    val emailLiveDataValue = MutableLiveData<String>()
    /**
     * Mirrors the MSISDN of the chosen SIM card through the callback in init.
     */
    val simCardValue = MutableLiveData<String>()
    val submitState = MutableLiveData<String>()
    val generalState = MutableLiveData<String>()
    val privacyNotice = MutableLiveData<String>()
    val blockedNotice = MutableLiveData<String>()
    val uploadLimitMessage = MutableLiveData<String>()
    val attachments = MutableLiveData<String>()
    val submitList = MutableLiveData<String>()

    /**
     * Section visibility and mode are set in onLoad; submitEnabled follows the message field and
     * the post state.
     */
    val simVisible = MutableLiveData(false)
    val rechnungVisible = MutableLiveData(false)
    val netzVisible = MutableLiveData(false)
    val selectedMode = MutableLiveData(0)
    val submitEnabled = MutableLiveData(false)

    /**
     * Rebuilt from the subscription's SIM cards in onLoad; read-only from outside.
     */
    var simCardList: List<SimNumberConfig> = emptyList()
        private set

    /**
     * The backing list that getUploads hands out; whatever it holds at submit is sent as
     * fileUpload.
     */
    private val uploads = ArrayList<String>()
    /**
     * Set to true only after a successful post.
     */
    private val loading = MutableLiveData<Boolean>()
    private var channel: String? = null
    private var subscriptionTypeName: String? = null

    /**
     * Three separate instances of the same required check: a blank or whitespace-only value is an
     * ERROR and gets the description message.
     */
    val cityValidator: FloatLabelInput.Validator = requiredValidator()
    val streetValidator: FloatLabelInput.Validator = requiredValidator()
    val freeTextValidator: FloatLabelInput.Validator = requiredValidator()

    /**
     * An invoice number is optional; when given it holds digits only.
     */
    val invoiceValidator: FloatLabelInput.Validator = object : FloatLabelInput.Validator {
        override fun check(text: CharSequence?): ValidationState {
            // Digits only after trimming: "12345" passes, while "12 45" and "R-123" fail. A blank
            // value gives EMPTY, which validate does not count as an error.
            val value = text?.toString()?.trim().orEmpty()
            return when {
                value.isEmpty() -> ValidationState.EMPTY
                value.all { it.isDigit() } -> ValidationState.SUCCESS
                else -> ValidationState.ERROR
            }
        }

        override fun getMessage(text: CharSequence?, result: ValidationState?): String? {
            // Only ERROR gets a message; EMPTY and SUCCESS return null, which clears the error.
            return if (result == ValidationState.ERROR) string(StringResourceIds.error_contact_form) else null
        }
    }

    /**
     * A German postcode: five digits. An empty field is left to the other checks.
     */
    val zipValidator: FloatLabelInput.Validator = object : FloatLabelInput.Validator {
        override fun check(text: CharSequence?): ValidationState {
            val value = text?.toString()?.trim().orEmpty()
            return when {
                value.isEmpty() -> ValidationState.EMPTY
                // Exactly five digits after trimming: "10115" passes, while "1011" and "1011A"
                // fail.
                value.length == 5 && value.all { it.isDigit() } -> ValidationState.SUCCESS
                else -> ValidationState.ERROR
            }
        }

        override fun getMessage(text: CharSequence?, result: ValidationState?): String? {
            return if (result == ValidationState.ERROR) string(StringResourceIds.error_zip_code_contact_form) else null
        }
    }

    /**
     * submitClick and submitAction both run the same submit, so either binding can start it.
     */
    val submitClick = object : ObservableTrigger<Any>() {
        override fun execute(data: Any?) {
            submit()
        }
    }

    val submitAction = object : ObservableTrigger<Any>() {
        override fun execute(data: Any?) {
            submit()
        }
    }

    /**
     * Links in the footer text are opened by the navigation helper.
     */
    val channelAction = object : ObservableTrigger<String>() {
        override fun execute(data: String?) {
            // A null link is ignored.
            data?.let { navigationHelper.launchUri(Intent.ACTION_VIEW, Uri.parse(it)) }
        }
    }

    init {
        // The form can be sent as soon as the message is filled in.
        freeTextField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Recomputed on every change, so whitespace-only text keeps the button disabled.
                submitEnabled.value = !freeTextField.get().isNullOrBlank()
            }
        })
        simCardInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Null when no SIM card is chosen.
                simCardValue.value = simCardInput.get()?.simCardNumber
            }
        })
    }

    override fun onLoad(state: Bundle?) {
        super.onLoad(state)
        // With a null bundle, channel and type stay null, so both sections stay hidden and the
        // mode is 0.
        channel = state?.getString("contact_channel")
        subscriptionTypeName = state?.getSerializable("subscription_type")?.toString()
        // Invoice topics ask for the invoice number, network topics for the SIM card.
        val isInvoiceTopic = channel?.contains("Rechnung", ignoreCase = true) == true
        val isNetworkTopic = channel?.contains("Netz", ignoreCase = true) == true
        rechnungVisible.value = isInvoiceTopic
        netzVisible.value = isNetworkTopic
        // Invoice wins when the channel names both: a channel containing "Rechnung" and "Netz"
        // shows both sections but gives mode 1, and one containing only "Netz" gives 2.
        selectedMode.value = if (isInvoiceTopic) 1 else if (isNetworkTopic) 2 else 0

        val params = subscriptionManager.trackingParams
        observeOnce(customerRepository.readData(params, false)) { response: ApiResponse<*> ->
            if (isResponseValid(response)) {
                // A valid response sets the email, to null if its data is not a Customer; an
                // invalid response leaves the email untouched.
                emailLiveDataValue.value = (response.data as? Customer)?.email
            }
        }
        observeOnce(simCardInfosMapper.readData(params, false)) { response: ApiResponse<*> ->
            if (isResponseValid(response)) {
                // Entries that are not SimCard are dropped; each kept card contributes its MSISDN
                // and ICCID.
                simCardList = (response.data as? List<*>).orEmpty().filterIsInstance<SimCard>()
                    .map { SimNumberConfig(it.msisdn, it.iccid) }
                simVisible.value = simCardList.isNotEmpty()
                // An existing choice is kept, so loading again does not overwrite the user's
                // selection.
                if (simCardInput.get() == null && simCardList.isNotEmpty()) {
                    simCardInput.set(simCardList[0])
                }
            }
        }
    }

    /**
     * Returns the list itself, so callers add or remove attachments on it directly.
     */
    fun getUploads(): MutableList<String> = uploads

    /**
     * Turns true once the form has been sent successfully.
     */
    fun getLoading(): LiveData<Boolean> = loading

    /**
     * The given type wins; otherwise it is guessed from the file name, and a PDF is recognised by
     * its extension.
     */
    fun getMimeType(path: String, mimeType: String): String? {
        // A non-empty given type is returned as is. With an empty one, ("scan.PDF", "") gives
        // application/pdf, ("a.png", "") gives the guessed image/png, and ("a.xyz", "") has no
        // guess and falls back to image/jpeg.
        if (mimeType.isNotEmpty()) {
            return mimeType
        }
        if (path.endsWith(".pdf", ignoreCase = true)) {
            return "application/pdf"
        }
        return URLConnection.guessContentTypeFromName(path) ?: "image/jpeg"
    }

    /**
     * The file's content as a data URI, e.g. "data:image/jpeg;base64,/9j/...". Null when the file
     * cannot be read.
     */
    fun toDataUri(path: String, mimeType: String): String? {
        return try {
            // Reads the whole file into memory at once before encoding.
            val bytes = File(path).readBytes()
            // Clears an earlier read error on success.
            imageError.value = null
            "data:$mimeType;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            imageError.value = string(StringResourceIds.error_contact_form)
            null
        }
    }

    /**
     * Checks the fields and, when they pass, posts the form. A failed post shows the general error.
     */
    private fun submit() {
        // Invalid input stops here, with the messages already set by validate; nothing is posted.
        if (!validate()) {
            return
        }
        val data = ContactFormData()
        // Null strings become empty strings, so no field of the request is left null.
        data.category1 = channel.orEmpty()
        data.category2 = subscriptionTypeName.orEmpty()
        data.email = emailLiveDataValue.value.orEmpty()
        data.freeTextField = freeTextField.get().orEmpty()
        data.invoiceNo = invoiceNumberInput.get().orEmpty()
        data.msisdn = simCardInput.get()?.simCardNumber.orEmpty()
        data.iccid = simCardInput.get()?.iccid.orEmpty()
        // Sends the upload list as it stands at this moment.
        data.fileUpload = uploads.toTypedArray()
        val address = AddressDetails()
        address.city = cityInput.get().orEmpty()
        address.street = streetInput.get().orEmpty()
        address.streetNumber = streetNumberInput.get().orEmpty()
        address.zip = zipInput.get().orEmpty()
        data.address = address

        // Disabled before posting, so a second tap cannot send the form again while the request is
        // pending.
        submitEnabled.value = false
        observeOnce(uploadRepository.postContactFormData(data)) { response: ApiResponse<*> ->
            if (!response.isPending) {
                if (response.isSuccessful) {
                    // On success the button stays disabled and loading turns true; on failure the
                    // button is enabled again for a retry.
                    errorMessage.value = null
                    loading.value = true
                } else {
                    errorMessage.value = string(StringResourceIds.error_contact_form)
                    submitEnabled.value = true
                }
            }
        }
    }

    private fun validate(): Boolean {
        // Each check runs before the &&, so every field gets its message even after an earlier one
        // has failed.
        var valid = check(freeTextValidator, freeTextField.get(), generalFormError)
        valid = check(invoiceValidator, invoiceNumberInput.get(), invoiceError) && valid
        val zip = zipInput.get()
        // Only ERROR fails: an empty zip passes and "1234" fails.
        if (zipValidator.check(zip) == ValidationState.ERROR) {
            valid = false
        }
        // The address is optional, but once part of it is given the city and street are needed.
        val addressStarted = listOf(cityInput.get(), streetInput.get(), streetNumberInput.get(), zip)
            .any { !it.isNullOrBlank() }
        // The zip counts too, so a zip on its own makes city and street required.
        if (addressStarted) {
            valid = check(cityValidator, cityInput.get(), cityError) && valid
            valid = check(streetValidator, streetInput.get(), streetError) && valid
        } else {
            // With no address at all, earlier city and street messages are cleared.
            cityError.value = null
            streetError.value = null
        }
        return valid
    }

    private fun check(validator: FloatLabelInput.Validator, value: String?, error: MutableLiveData<String>): Boolean {
        val state = validator.check(value)
        error.value = validator.getMessage(value, state)
        // EMPTY counts as passing; only ERROR fails.
        return state != ValidationState.ERROR
    }

    private fun requiredValidator(): FloatLabelInput.Validator {
        return object : FloatLabelInput.Validator {
            override fun check(text: CharSequence?): ValidationState {
                return if (text.isNullOrBlank()) ValidationState.ERROR else ValidationState.SUCCESS
            }

            override fun getMessage(text: CharSequence?, result: ValidationState?): String? {
                return if (result == ValidationState.ERROR) string(StringResourceIds.error_descrption_contact_form) else null
            }
        }
    }

    /**
     * Null when no activity is current, and then the message passed on is null too.
     */
    private fun string(resId: Int): String? = activityTracker.getCurrentContext()?.getString(resId)
}
