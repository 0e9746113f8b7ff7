/*
 * Turns a third-party service payment into LiveData fields that a details screen can bind to. The
 * fields hold text for the content provider and for an optional service provider, plus flags
 * saying which of those parts have data. bindDetails fills the content provider fields first and
 * the optional provider fields second. Three view-action setters each hand an observer a view
 * wrapped in SingleUseValue.
 */
package quadalia.myo2.contract.thirdParty

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment
import app.feature.FeatureManager
import app.viewmodel.ViewModelBase
import quadalia.myo2.utils.SingleUseValue

class ContractDetailsViewModel(private val featureManager: FeatureManager) : ViewModelBase() {

    val addressText = MutableLiveData<String>()
    val email = MutableLiveData<String?>()
    val phoneNumber = MutableLiveData<String?>()
    val website = MutableLiveData<String?>()
    val contentProviderName = MutableLiveData<String?>()
    val optionalAddress = MutableLiveData<String>()
    val optionalProviderName = MutableLiveData<String?>()

    /**
     * Each has* flag starts true, and the bind code only ever writes false to it. If bindDetails
     * runs again with data present, a flag cleared by an earlier call stays false.
     */
    val hasAddress = MutableLiveData(true)
    val hasEmail = MutableLiveData(true)
    val hasPhone = MutableLiveData(true)
    val hasWebsite = MutableLiveData(true)
    val hasName = MutableLiveData(true)
    /**
     * Both service flags start false and are written together, only through setServiceVisibility.
     */
    val serviceVisible = MutableLiveData<Boolean?>(false)
    val serviceSectionVisible = MutableLiveData<Boolean?>(false)
    val hasOptionalAddress = MutableLiveData(true)
    val hasOptionalName = MutableLiveData(true)

    /**
     * Each setter below puts a new SingleUseValue into its field, so observers get a fresh wrapper
     * on every call, even for the same view.
     */
    private val primaryViewAction = MutableLiveData<SingleUseValue<View>>()
    val primaryViewActionLive: LiveData<SingleUseValue<View>> = primaryViewAction

    private val secondaryViewAction = MutableLiveData<SingleUseValue<View>>()

    val secondaryViewActionLive: LiveData<SingleUseValue<View>> = secondaryViewAction

    private val tertiaryViewAction = MutableLiveData<SingleUseValue<View>>()
    val tertiaryViewActionLive: LiveData<SingleUseValue<View>> = tertiaryViewAction

    private fun setServiceVisibility(visible: Boolean) {
        serviceSectionVisible.value = visible
        serviceVisible.value = visible
    }

    fun setPrimaryViewAction(view: View) {
        primaryViewAction.value = SingleUseValue(view)
    }

    fun setSecondaryViewAction(view: View) {
        secondaryViewAction.value = SingleUseValue(view)
    }

    fun setTertiaryViewAction(view: View) {
        tertiaryViewAction.value = SingleUseValue(view)
    }

    private fun bindContentProvider(payment: ThirdPartyServicePayment) {
        if (payment.contentProvider?.name != null) {
            contentProviderName.value = payment.contentProvider?.name
        } else {
            // hasName is cleared only when both the provider name and serviceName are null. If
            // only serviceName is set, contentProviderName stays unset and hasName stays true.
            if (payment.contentProvider?.name == null && payment.serviceName == null)
                hasName.value = false
        }

        if (payment.contentProvider?.contactAddress != null) {
            // Lines are street, then additional info if present, then zip and city, then country
            // if present. With no additional info but a country, the result is street, newline,
            // zip and city, newline, country: three lines.
            val address = StringBuilder().apply {
                append(payment.contentProvider?.contactAddress?.streetWithHouseNumber)
                append('\n')

                if (payment.contentProvider?.contactAddress?.additionalInfo != null) {
                    append(payment.contentProvider?.contactAddress?.additionalInfo)
                    append('\n')
                }

                append(payment.contentProvider?.contactAddress?.zipWithCity)

                if (payment.contentProvider?.contactAddress?.country != null) {
                    append('\n')
                    append(payment.contentProvider?.contactAddress?.country)
                }
            }
            addressText.value = address.toString()
        } else {
            hasAddress.value = false
        }

        // Email and website must be non-empty to count as present. Phone and address only need to
        // be non-null.
        if (!payment.contentProvider?.contactEmail.isNullOrEmpty()) {
            email.value = payment.contentProvider?.contactEmail
        } else {
            hasEmail.value = false
        }

        if (payment.contentProvider?.contactPhoneNumber != null) {
            phoneNumber.value = payment.contentProvider?.contactPhoneNumber?.numberWithoutCountryCodeAndSlash
        } else {
            hasPhone.value = false
        }

        if (!payment.contentProvider?.website.isNullOrEmpty()) {
            website.value = payment.contentProvider?.website
        } else {
            hasWebsite.value = false
        }
    }

    private fun bindOptionalServiceProvider(payment: ThirdPartyServicePayment) {
        // The section becomes visible whenever the representation exists, even if both its name
        // and its address are missing.
        if (payment.optionalServiceProviderRepresentation != null) {
            setServiceVisibility(true)
            val optionalService = payment.optionalServiceProviderRepresentation

            if (optionalService?.name != null) {
                optionalProviderName.value = optionalService.name
            } else {
                hasOptionalName.value = false
            }

            if (optionalService?.contactAddress != null) {
                // Builds the same layout as the content provider address but never adds a country
                // line, so the result has two or three lines.
                val optionalAddressBuilder = StringBuilder().apply {
                    append(optionalService.contactAddress.streetWithHouseNumber)
                    append('\n')

                    if (optionalService.contactAddress.additionalInfo != null) {
                        append(optionalService.contactAddress.additionalInfo)
                        append('\n')
                    }

                    append(optionalService.contactAddress.zipWithCity)
                }
                optionalAddress.value = optionalAddressBuilder.toString()
            } else {
                hasOptionalAddress.value = false
            }
        } else {
            setServiceVisibility(false)
        }
    }

    /**
     * Content provider binding always runs before the optional provider binding. Neither one
     * resets fields left over from an earlier payment.
     */
    fun bindDetails(payment: ThirdPartyServicePayment) {
        bindContentProvider(payment)
        bindOptionalServiceProvider(payment)
    }
}
