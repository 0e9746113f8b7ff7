/*
 * Holds the PKK code for display. loadPkkCode picks either the 2FA or the plain repository,
 * observes a single response, and pushes its customerPKK into a LiveData that starts as an empty
 * string. Separately, loadPersonalPkkCode resolves a CMS label and stores it in
 * personalCustomerCode.
 */
package app.pkk

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ViewModelBase
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.cms.CMSResourceHelper

/**
 * PKK viewModel
 */
class PkkCodeViewModel(
    private val cmsResourceHelper: CMSResourceHelper,
    private val pkkCodeRepository: PkkCodeRepository,
    private val pkkCodeRepository2FA: Pkk2FARepository,
    private var navigation: SubscriptionManager?
) : ViewModelBase() {

    var personalCustomerCode: String? = null
    /**
     * Starts as an empty string rather than null, so getPkkCodeValue returns "" until a response
     * with data arrives.
     */
    private var pkkCodeLiveData = MutableLiveData<String>("")

    override fun onLoad(bundle: Bundle?) {
        super.onLoad(bundle)
    }

    fun loadPersonalPkkCode(): String? {
        // get the personalCustomerCode from cms response. If not available then get the default text
        personalCustomerCode = cmsResourceHelper.getStringField("pkkPersonalCustomerCode", "your_personal_customer_code_is")
        return personalCustomerCode
    }

    fun getPkkCodeLiveData(): MutableLiveData<String> {
        return pkkCodeLiveData
    }

    fun getPkkCodeValue():String?{
        return pkkCodeLiveData.value
    }

    /**
     * When isProtected is true the request goes through Pkk2FARepository. Both branches pass the
     * navigation tracking params (null when navigation is null) plus a true flag to readData.
     */
    fun loadPkkCode(isProtected : Boolean) {
        if(isProtected){
            observeOnce<ApiResponse<*>>(pkkCodeRepository2FA.readData(navigation?.getTrackingParams(), true)) { response ->
                handle2FAResponse(response)
            }
        }else {
            observeOnce<ApiResponse<*>>(pkkCodeRepository.readData(navigation?.getTrackingParams(), true)) { response ->
                handleResponse(response)
            }
        }
    }

    /**
     * Only a non-null payload updates the LiveData; responses without data leave the previous
     * value in place. The payload is cast to PkkCodeResponse, so any other type throws
     * ClassCastException.
     */
    private fun handle2FAResponse(response: ApiResponse<out Any?>) {
        if (response.data != null) {
            val pkkCode = response.data as PkkCodeResponse?
            pkkCodeLiveData.value=pkkCode?.customerPKK
        }
    }

    /**
     * Same handling as handle2FAResponse, applied to responses from the non-2FA repository.
     */
    private fun handleResponse(response: ApiResponse<out Any?>) {
        if (response.data != null) {
            val pkkCode = response.data as PkkCodeResponse?
            pkkCodeLiveData.value=pkkCode?.customerPKK
        }
    }

}
