/*
 * Holds the state for renaming a contract. setContract seeds the label from the contract, falling
 * back to the tariff frontend name, and the screen supplies the regex and the three validation
 * messages. The validator from textValidator grades each input, toggles buttonIsEnabled and
 * records a fail reason that getMessage later reads to pick a message. onSaveClick only emits a
 * one-shot event, while callSaveRequest sends contractLabel through the repository and republishes
 * finished responses as alert events. setRegex must run before a check reaches the regex step, and
 * check must run before getMessage.
 */
package quadalia.myo2.contract.editContract.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel
import quadalia.myo2.arch.api.parameter.ApiParameter
import quadalia.myo2.arch.api.parameter.ApiParameterKeys
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseStatus
import quadalia.myo2.arch.repository.SubscriptionsEditRepository
import quadalia.myo2.arch.view.viewmodel.Action
import quadalia.myo2.arch.view.viewmodel.ViewModelBase
import quadalia.myo2.contract.editContract.SubscriptionUpdateModel
import quadalia.myo2.utils.Event
import java.util.regex.Pattern
import javax.inject.Inject
import subclasses.FloatLabelInput
import button.model.ValidationState as ValidationResult

class EditContractViewModel @Inject constructor(
		private val subscriptionsEditRepository: SubscriptionsEditRepository
) : ViewModelBase() {

	private val _buttonIsEnabled = MutableLiveData<Boolean>()
	val buttonIsEnabled: LiveData<Boolean> = _buttonIsEnabled

	private val _showAlertDialog = MutableLiveData<Event<ApiResponse<String>>>()
	val showAlertDialog: LiveData<Event<ApiResponse<String>>> = _showAlertDialog

	private val _buttonClicked = MutableLiveData<Event<Unit>>()
	val buttonClicked: LiveData<Event<Unit>> = _buttonClicked

	private var _contract = MutableLiveData<SubscriptionCoreModel>()
	val contract: LiveData<SubscriptionCoreModel> = _contract

	private var _contractLabel = MutableLiveData<String>()
	/**
	 * Exposed as the mutable object itself rather than a read-only LiveData, so outside writes
	 * change the label that stateChanged and createPutParameter read.
	 */
	val contractLabel = _contractLabel

	private var _validationResult = MutableLiveData<ValidationResult>()
	val validationResult: LiveData<ValidationResult> = _validationResult

	private var _matchRegex = MutableLiveData<Pattern>()
	val matchRegex: LiveData<Pattern> = _matchRegex

	private var _validationMessageEmpty = MutableLiveData<String>("")
	val validationMessageEmpty = _validationMessageEmpty

	private var _validationMessageRegexError = MutableLiveData<String>("")
	val validationMessageRegexError = _validationMessageRegexError

	private var _validationMessageTooLong = MutableLiveData<String>("")
	val validationMessageTooLong = _validationMessageTooLong

	companion object {
		const val CONTAINER_FAIL_REASON_TOO_LONG = 0
		const val CONTAINER_FAIL_REASON_TOO_DIFFERENT = 1
	}

	/**
	 * Written only by check on an ERROR result, so getMessage can tell the two ERROR causes apart.
	 * It starts as TOO_LONG.
	 */
	private var _lastFailReason = MutableLiveData<Int>(CONTAINER_FAIL_REASON_TOO_LONG)

	/**
	 * The request label comes from contractLabel, not from the text last passed to the validator.
	 */
	private fun createPutParameter(currentSubscriptionId: String): ApiParameter {
		return ApiParameter.create()
				.setValue(ApiParameterKeys.SUBSCRIPTION_ID, currentSubscriptionId)
				.setDataModel(SubscriptionUpdateModel(label = contractLabel.value.toString()))
	}

	fun callSaveRequest(currentSubscriptionId: String) {

		bindOnce(
				subscriptionsEditRepository.putData(createPutParameter(currentSubscriptionId)),
				Action<ApiResponse<String>> { response ->
					if (!response.isLoading()) {
						if (response.status == ApiResponseStatus.SUCCESS) {
							_showAlertDialog.value = Event(response)
						} else if (response.status == ApiResponseStatus.FAILED_SELF_HANDLED) {
							_showAlertDialog.value = Event(response)
						}
					}
				})
	}

	fun onSaveClick() {
		_buttonClicked.value = Event(Unit)
	}

	fun setButtonEnabled(enabled: Boolean) {
		_buttonIsEnabled.value = enabled
	}

	fun setContract(contract: SubscriptionCoreModel) {
		_contract.value = contract
		// For example, a contract with a null label and tariff name "Basic" starts with the label
		// "Basic".
		if (contract.label != null) {
			contractLabel.value = contract.label
		} else {
			contractLabel.value = contract.tariffInfo.tariffFrontendName
		}
	}

	fun setRegex(pattern: Pattern) {
		_matchRegex.value = pattern
	}

	fun setValidationErrorEmpty(msg: String) {
		_validationMessageEmpty.value = msg
	}

	fun setValidationErrorRegex(msg: String) {
		_validationMessageRegexError.value = msg
	}

	fun setValidationErrorTooLong(msg: String) {
		_validationMessageTooLong.value = msg
	}

	/**
	 * Uses the same fallback as setContract. With a null label and tariff "Basic", a current label
	 * of "Basic" counts as unchanged and returns false.
	 */
	fun stateChanged(): Boolean {
		return if (contract.value?.label != null) {
			contractLabel.value != contract.value?.label
		} else {
			contractLabel.value != contract.value?.tariffInfo?.tariffFrontendName
		}
	}

	fun textValidator(): FloatLabelInput.Validator? {
		return object : FloatLabelInput.Validator {
			override fun check(text: CharSequence): ValidationResult {
				// Order matters: empty, then length, then unchanged, then regex. A 25-character
				// input fails the length step before the regex is consulted.
				val checked: String = text.toString().trim()
				if (checked.isEmpty()) {
					_buttonIsEnabled.value = false
					return ValidationResult.EMPTY
				} else if (checked.length !in 1..20) {
					_buttonIsEnabled.value = false
					_lastFailReason.value = CONTAINER_FAIL_REASON_TOO_LONG
					return ValidationResult.ERROR
				} else if (!stateChanged()) {
					_buttonIsEnabled.value = false
					return ValidationResult.FILLED
				} else if (!_matchRegex.value?.matcher(checked)?.matches()!!) {
					_buttonIsEnabled.value = false
					_lastFailReason.value = CONTAINER_FAIL_REASON_TOO_DIFFERENT
					return ValidationResult.ERROR
				}
				// success
				_buttonIsEnabled.value = true
				return ValidationResult.SUCCESS
			}

			override fun getMessage(
					text: CharSequence,
					validationResult: ValidationResult
			): String? {
				// Relies on _lastFailReason from the most recent check, so the message follows the
				// last graded text.
				return if (ValidationResult.EMPTY == validationResult) {
					_validationMessageEmpty.value
				} else if (ValidationResult.ERROR == validationResult && _lastFailReason.value == CONTAINER_FAIL_REASON_TOO_LONG) {
					_validationMessageTooLong.value
				} else if (ValidationResult.ERROR == validationResult && _lastFailReason.value == CONTAINER_FAIL_REASON_TOO_DIFFERENT) {
					_validationMessageRegexError.value
				} else null
			}
		}
	}

}
