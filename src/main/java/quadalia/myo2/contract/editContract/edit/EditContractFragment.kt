/*
 * Provides the screen for renaming a single contract. onCreateView inflates the binding and binds
 * the view model. onActivityCreated reads the SubscriptionInfo from the arguments, hands it to the
 * view model, and then wires the observers and validation. Each success event from the view model
 * submits the contract id, and the backend response comes back through submitResultData and is
 * shown in a dialog. Confirming a successful save navigates back to the contract list.
 */
package quadalia.myo2.contract.editContract.edit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import analytics2.AnalyticsTracker
import app.base.nav.ArchFragment
import app.base.nav.NavResult
import app.databinding.EditContractBinding
import app.navigation.NavigationHelper
import app.operation.EnumOperation
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import app.subscription.ContractType
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.app_requests._urls.RequestUrls
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.utils.EventObserver
import quadalia.myo2.utils.autoCleared

class EditContractFragment : ArchFragment<ContractEditViewModel>() {
    /**
     * The view model is created by the factory that getNavHandler returns.
     */
    private val viewModel: ContractEditViewModel by viewModels {
        getNavHandler()
    }

    /**
     * This must be assigned before the user confirms a successful save dialog; otherwise the OK
     * handler throws UninitializedPropertyAccessException.
     */
    lateinit var navigationService: NavigationHelper
    private lateinit var contract: SubscriptionInfo

    private var viewDataBinding by autoCleared<EditContractBinding>()

    companion object {
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.setLifecycleOwner(this.viewLifecycleOwner)

        // If the arguments or the key are missing, the cast of null to the non-null type throws.
        // The contract must be set before observeRenameRequests, whose handler reads contract.id.
        contract = arguments?.getSerializable("SUBSCRIPTION_CORE_MODEL") as SubscriptionInfo
        viewModel.setContract(contract)

        observeApiResponses()
        observeRenameRequests()
        setupValidation()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is created here, before onActivityCreated touches it.
        viewDataBinding = EditContractBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        (activity as AppCompatActivity).setTitle(getString(StringResourceIds.fmc_edit_contract_edit_title))
        return viewDataBinding.root

    }

    override fun createBinding(screenBuilder: ScreenBuilder): ViewModelActivityBinding {
        return screenBuilder
                .viewModel(ContractEditViewModel::class.java, 42)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .layout(LayoutIds.edit_contract_fragment)
                .withExtras(arguments)
                .build()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance(requireContext()).apply {
            trackCustomEvent("name_contract", "open_screen")
        }

    }

    /**
     * When the view model reports a changed label, this overrides the base state so that a dialog
     * is shown.
     */
    override fun getViewState(): NavResult {
        var navResult = super.getViewState()


        if (viewModel.isLabelChanged()) {
            navResult = NavResult.DISPLAY_DIALOG
        }

        return navResult

    }


    fun trackSaveClick(action: String) {

        AnalyticsTracker.getInstance(requireContext()).apply {
            trackEvent("nameContractSave", "click - save name contract", action,
                    null, "name_contract", null)
        }

    }

    /**
     * Observes changes in backend response on name change.
     */
    fun observeApiResponses() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.submitResultData.observe(viewLifecycleOwner, EventObserver { response: ApiResponse<*> -> showApiResult(response) })
    }

    /**
     * Shows the result of saving the contract name on the UI
     */
    fun showApiResult(response: ApiResponse<*>) {
        // The success header serves as the title for both outcomes; only the message differs.
        val title = getString(StringResourceIds.fmc_edit_contract_hint_header_success)

        // A usable response shows the success text. A self-handled failure with data shows that
        // data's toString() text. Any other response, or a failure with no data, shows no dialog.
        if (response.isUsable()) {
            val message = getString(StringResourceIds.fmc_edit_contract_hint_msg_success)
            showResultDialog(title, message, true)
        } else if (response.isSelfHandledFailure()) {
            val responseData = response.getData()
            if (responseData != null) {
                showResultDialog(title, responseData.toString(), false)
            }
        }

    }


    /**
     * Creates alert dialog listener for name editing.
     */
    private fun createDialogListener(success: Boolean): (DialogInterface, Int) -> Unit {
        // Both paths record a save-click event with a different action label and then dismiss the
        // dialog. Only the success path also navigates, passing the contract list ordinal with
        // false for the back stack flag.
        return { dialog, _ ->
            if (success) {
                trackSaveClick("success - changes accepted")
                navigationService.navigate(EnumOperation.of(ContractType.CONTRACTLIST.ordinal, false))
            } else {
                trackSaveClick("failure - changes not accepted")
            }
            dialog.dismiss()
        }
    }

    /**
     * Shows the result in an alert dialog.
     */
    fun showResultDialog(title: String, message: String, success: Boolean) {
        // The dialog is built on the host activity, not on the fragment's context.
        val alertDialog1 = AlertDialog.Builder(getHostActivity())
        alertDialog1.setTitle(title)
        alertDialog1.setMessage(message)
        // set Positive Button to dismiss
        alertDialog1.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), DialogInterface.OnClickListener(createDialogListener(success)))
        alertDialog1.show()
    }

    /**
     * Initiates and sets validation values
     */
    fun setupValidation() {
        // Setting empty message
        if (RequestUrls.getLoginMode() != null && RequestUrls.getLoginMode() === RequestUrls.loginMode.E2E2) {
            // In E2E2 login mode the empty-field message is blank; in any other mode, including a
            // null mode, the resource text is used.
            viewModel.setEmptyMessage("")
        } else {
            viewModel.setEmptyMessage(getString(StringResourceIds.fmc_validation_empty))
        }


        // Setting length error message
        viewModel.setLengthErrorMessage(getCmsStringOrResource("fmcRenameSubscriptionAllowedHint", StringResourceIds.fmc_validation_error))


        // Setting warning message
        viewModel.setFormatErrorMessage(getCmsStringOrResource("fmcRenameSubscriptionExceedNumber", StringResourceIds.fmc_validation_warning))


        // The allowed-characters pattern comes from CMS; unlike the messages above, it has no
        // resource fallback.
        viewModel.setPattern(getCmsRegex("fmcSubscriptionLabelAllowedCharactersRegex"))


    }

    /**
     * Initiates event for saving names when success event occurs on the viewModel
     */
    fun observeRenameRequests() {

        // Each success event submits the stored contract id, and the outcome arrives through
        // submitResultData in showApiResult.
        viewModel.successEventData.observe(lifecycleOwner, EventObserver {
            viewModel.submit(contract.id)

        })
    }

}
