/*
 * Backs a detail screen for a third-party service payment with LiveData for texts, row visibility
 * flags and click events. The screen calls updateViews with a payment. The main provider section
 * is always filled, and the optional provider section is filled only when featureEnabled is true.
 * The click handlers wrap the clicked View in an Event and post it on LiveData for an observer to
 * act on. The contact-row flags start true, and the code here only ever sets them to false.
 */
package quadalia.myo2.contract.thirdParty

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment
import quadalia.myo2.app_globals.features.FeatureManager
import quadalia.myo2.arch.view.viewmodel.ViewModelBase
import quadalia.myo2.utils.SingleUseValue as Event
import javax.inject.Inject

class ThirdPartyHistoryDetailViewModel @Inject constructor(val featureManager: FeatureManager)
    : ViewModelBase() {
    val address = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val url = MutableLiveData<String>()
    val detailCaption = MutableLiveData<String>()

    val addressOptional = MutableLiveData<String>()
    val detailCaptionOptional = MutableLiveData<String>()

    /**
     * Rows default to shown and are only hidden here, so a row hidden by one updateViews call is
     * not shown again by a later call.
     */
    val isAddressVisible = MutableLiveData<Boolean>(true)
    val isEmailVisible = MutableLiveData<Boolean>(true)
    val isPhoneVisible = MutableLiveData<Boolean>(true)
    val isUrlVisible = MutableLiveData<Boolean>(true)

    val isDetailCaptionVisible  = MutableLiveData<Boolean>(true)
    /**
     * The header and the optional block start hidden, and isOptionalDetailVisible(Boolean) always
     * switches both together.
     */
    val isHeaderVisible = MutableLiveData<Boolean>(false)
    val isOptionalDetailVisible = MutableLiveData<Boolean>(false)
    val isOptionalAddressVisible = MutableLiveData<Boolean>(true)
    val isOptionalDetailCaptionVisible  = MutableLiveData<Boolean>(true)

    /**
     * The mutable sources stay private so only this class posts click events, while views observe
     * the read-only LiveData.
     */
    private val _onMailClick = MutableLiveData<Event<View>>()
    val onMailClick: LiveData<Event<View>> = _onMailClick

    private val _onPhoneClick = MutableLiveData<Event<View>>()
    val onPhoneClick: LiveData<Event<View>> = _onPhoneClick
    private val _onWebClick = MutableLiveData<Event<View>>()
    val onWebClick: LiveData<Event<View>> = _onWebClick

    /**
     * Assigning value is a MutableLiveData setValue, so these handlers must run on the main
     * thread.
     */
    fun onMailClick(view: View) {
        _onMailClick.value = Event(view)
    }

    fun onPhoneClick(view: View) {
        _onPhoneClick.value = Event(view)
    }

    fun onWebClick(view: View) {
        _onWebClick.value = Event(view)
    }

    /**
     * Both branches fill the main section, and featureEnabled only adds the optional one; with
     * false, the header and optional block keep their hidden defaults.
     */
    fun updateViews(payment: ThirdPartyServicePayment, featureEnabled: Boolean){
        if(featureEnabled){
            updateDetailContent(payment)
            updateOptionalDetailContent(payment)
        }
        else{
            updateDetailContent(payment)
        }
    }

    private fun updateOptionalDetailContent(payment: ThirdPartyServicePayment) {
        // A non-null optional representation shows the header and the block, and a missing name or
        // address hides only its own row.
        if(payment.optionalServiceProviderRepresentation != null){
            isOptionalDetailVisible(true)
            var optional = payment.optionalServiceProviderRepresentation;
            if (optional?.name != null) {
                detailCaptionOptional.value = optional.name;
            } else {
                isOptionalDetailCaptionVisible.value = false
            }
            if(optional?.contactAddress != null){
                // Lines are joined with '\n': street, additional info if present, then zip with
                // city, with no country line here. For example, street "A 1" and zip "1 B" with no
                // extra info give "A 1\n1 B".
                val address = StringBuilder()
                address.append(optional.contactAddress?.streetWithHouseNumber).append('\n')
                if(optional.contactAddress?.additionalInfo != null){
                    address.append(optional.contactAddress?.additionalInfo).append('\n')
                }
                address.append(optional.contactAddress?.zipWithCity)
                val finalAddress = address.toString()
                addressOptional.value = finalAddress
            }
            else{
                isOptionalAddressVisible.value = false
            }
        }
        else{
            isOptionalDetailVisible(false)
        }
    }

    private fun isOptionalDetailVisible(boolean: Boolean) {
        isOptionalDetailVisible.value = boolean
        isHeaderVisible.value = boolean
    }

    private fun updateDetailContent(payment: ThirdPartyServicePayment) {
        // The caption uses the provider name first, then serviceName; only when both are null is
        // the caption row hidden.
        val provider = payment.contentProvider;

        if (provider?.name != null) {
            detailCaption.value = provider.name;
        } else if (provider?.name == null && payment.serviceName != null) {
            // Fall back to the service name when no provider name is known
            detailCaption.value = payment.serviceName
        } else {
            isDetailCaptionVisible.value = false
        }

        // The main address follows the same line order as the optional one but appends the country
        // as a last line when it is present.
        var address = StringBuilder()
        if(provider != null){
            if(provider.contactAddress != null ){
                address.append(provider.contactAddress?.streetWithHouseNumber).append('\n')
                if(provider.contactAddress?.additionalInfo != null){
                    address.append(provider.contactAddress?.additionalInfo).append('\n')
                }
                address.append(provider.contactAddress?.zipWithCity)
                if(provider.contactAddress?.country != null){
                    address.append('\n').append(provider.contactAddress?.country)
                }
                val finalAddress = address.toString()
                // The qualified this is needed because the local address builder shadows the
                // address property.
                this@ThirdPartyHistoryDetailViewModel.address.value = finalAddress
            }
            else{
                isAddressVisible.value = false
            }

            // Email and website need a non-null, non-empty value. The phone only needs to be
            // non-null and shows numberWithoutCountryCodeAndSlash.
            if (provider.contactEmail != null && provider.contactEmail!!.isNotEmpty()) {
                email.value = provider.contactEmail
            } else {
                isEmailVisible.value = false
            }
            if (provider.contactPhoneNumber != null) {
                phone.value = provider.contactPhoneNumber?.numberWithoutCountryCodeAndSlash
            } else {
                isPhoneVisible.value = false
            }
            if (provider.website != null && provider.website!!.isNotEmpty()) {
                url.value = provider.website
            } else {
                isUrlVisible.value = false
            }
        }
        else{
            // Without a provider, all four contact rows are hidden, while the caption can still
            // show from serviceName.
            isAddressVisible.value = false
            isEmailVisible.value = false
            isPhoneVisible.value = false
            isUrlVisible.value = false
        }
    }

}
