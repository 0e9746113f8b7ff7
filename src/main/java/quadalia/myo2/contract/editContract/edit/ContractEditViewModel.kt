/*
 * Holds the state of a screen that renames one contract. setContract seeds the editable label from
 * the contract's own label or its tariff name. The setters supply the validation pattern and error
 * texts. The validator from createInputValidator checks each input against these and publishes the
 * outcome through validStateData. submit sends the current label for a subscription id through the
 * repository and publishes a finished response once as a SingleUseValue. setContract and
 * setPattern must run before the validator is used, because the change check and the pattern match
 * read what they store.
 */
package quadalia.myo2.contract.editContract.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.params.ParamKey
import app.params.ParamSet
import app.subscription.SubscriptionUpdateModel
import app.viewmodel.ViewModelBase
import button.model.ValidationState
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseStatus
import quadalia.myo2.arch.repository.ContractUpdateRepository
import quadalia.myo2.utils.SingleUseValue
import subclasses.FloatLabelInput
import java.util.regex.Pattern

class ContractEditViewModel(private val subscriptionsEditRepository: ContractUpdateRepository) :
    ViewModelBase() {
    /**
     * Ends up true only when the last check returned SUCCESS; every other outcome of the validator
     * sets it to false.
     */
    private val _validState = MutableLiveData<Boolean>()
    val validStateData: LiveData<Boolean> = _validState

    /**
     * Written only by submit, and only with responses that are no longer pending and either
     * succeeded or failed with status FAILED_SELF_HANDLED.
     */
    private val _submitResult = MutableLiveData<SingleUseValue<ApiResponse<*>>>()
    val submitResultData: LiveData<SingleUseValue<ApiResponse<*>>> = _submitResult

    private val _successEvent = MutableLiveData<SingleUseValue<Unit>>()
    val successEventData: LiveData<SingleUseValue<Unit>> = _successEvent

    /**
     * The contract as first given; isLabelChanged compares the edited label against it.
     */
    private val _contract = MutableLiveData<SubscriptionInfo>()
    private val contractData: LiveData<SubscriptionInfo> = _contract

    /**
     * Editable label that starts as the contract label or the tariff name; buildRequest sends
     * whatever it holds.
     */
    val contractLabel = MutableLiveData<String>()

    private val _patternSource = MutableLiveData<String?>()
    private val patternSourceData: LiveData<String?> = _patternSource

    private val _pattern = MutableLiveData<Pattern>()
    private val patternData: LiveData<Pattern> = _pattern

    private val _emptyMessage : MutableLiveData<String> = MutableLiveData("")
    private val emptyMessageData: LiveData<String> = _emptyMessage

    private val _lengthErrorMessage : MutableLiveData<String> = MutableLiveData("")
    private val lengthErrorMessageData: LiveData<String> = _lengthErrorMessage

    private val _formatErrorMessage : MutableLiveData<String> = MutableLiveData("")
    private val formatErrorMessageData: LiveData<String> = _formatErrorMessage

    // 0: length out of range, 1: pattern mismatch
    private val errorType = MutableLiveData(0)

    /**
     * Pending responses and any other status are never passed to _submitResult, so observers of
     * submitResultData get nothing for them.
     */
    fun submit(currentSubscriptionId: String) {
        val requestLiveData = subscriptionsEditRepository.putData(buildRequest(currentSubscriptionId))
        observeOnce(requestLiveData) { response: ApiResponse<*> ->
            if (!response.isPending && (response.status == ApiResponseStatus.SUCCESS || response.status == ApiResponseStatus.FAILED_SELF_HANDLED)) {
                _submitResult.value = SingleUseValue(response)
            }
        }
    }

    /**
     * Pairs the subscription id with an update model carrying the current label text as it stands,
     * untrimmed.
     */
    fun buildRequest(subscriptionId: String): ParamSet {
        return ParamSet.builder()
            .putString(ParamKey.SUBSCRIPTION_ID, subscriptionId)
            .setDataModel(SubscriptionUpdateModel(contractLabel.value.toString()))
    }

    /**
     * A null label falls back to the tariff's front-end name, which then also serves as the
     * baseline in isLabelChanged.
     */
    fun setContract(contract: SubscriptionInfo) {
        _contract.value = contract
        contract.label?.let {
            contractLabel.value = contract.label
        } ?: run {
            contractLabel.value = contract.tariffInfo.tariffFrontendName
        }
    }

    fun setPattern(pattern: Pattern) {
        _pattern.value = pattern
    }

    fun setEmptyMessage(msg: String) {
        _emptyMessage.value = msg
    }

    fun setLengthErrorMessage(msg: String) {
        _lengthErrorMessage.value = msg
    }

    fun setFormatErrorMessage(msg: String) {
        _formatErrorMessage.value = msg
    }

    fun emitSuccess() {
        _successEvent.value = SingleUseValue(Unit)
    }

    /**
     * Uses the same fallback as setContract: with label null, tariff name "Basic" and input
     * "Basic", the result is false.
     */
    fun isLabelChanged() : Boolean {
        if (contractData.value?.label != null) {
            return contractLabel.value != contractData.value?.label
        } else {
            return contractLabel.value != contractData.value?.tariffInfo?.tariffFrontendName
        }
    }

    fun createInputValidator(): FloatLabelInput.Validator {
        return object : FloatLabelInput.Validator {
            /**
             * Runs the rules in order on the trimmed text, and the first rule that fails wins:
             * empty, then length outside 1..20, then unchanged from the baseline, then the
             * pattern. For example, "  abc " trims to 3 characters, passes the length rule and
             * reaches the pattern only if it differs from the baseline.
             */
            override fun check(text: CharSequence): ValidationState {
                when {
                    text.toString().trim().isEmpty() -> {
                        _validState.value = false
                        return ValidationState.EMPTY
                    }
                    // A trimmed length of 21 or more lands here, because 0 was already caught as
                    // EMPTY; errorType 0 is stored for getMessage.
                    !(1..20).contains(text.toString().trim().length) -> {
                        _validState.value = false
                        errorType.value = 0
                        return ValidationState.ERROR
                    }
                    // An unchanged label is reported as FILLED rather than as an error, but
                    // validState is still set to false.
                    !isLabelChanged() -> {
                        _validState.value = false
                        return ValidationState.FILLED
                    }
                    // Needs setPattern to have run first; with no pattern stored, the non-null
                    // assertion throws.
                    _pattern.value?.matcher(text.toString().trim())?.matches()!! -> {
                        _validState.value = true
                        return ValidationState.SUCCESS
                    }
                    else -> {
                        _validState.value = false
                        errorType.value = 1
                        return ValidationState.ERROR
                    }
                }
            }

            /**
             * Turns the state from check into a text. FILLED and SUCCESS get no message, and ERROR
             * picks its text from the errorType that the last check stored.
             */
            override fun getMessage(
                text: CharSequence,
                validationResult: ValidationState
            ): String? =
                when {
                    validationResult == ValidationState.EMPTY -> _emptyMessage.value
                    validationResult == ValidationState.ERROR && errorType.value == 0 -> _formatErrorMessage.value
                    validationResult == ValidationState.ERROR && errorType.value == 1 -> _lengthErrorMessage.value
                    else -> null
                }
        }
    }
}
