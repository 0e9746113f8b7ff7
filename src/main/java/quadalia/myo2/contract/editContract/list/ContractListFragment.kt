/*
 * Lists the user's subscriptions for renaming and opens the edit screen for the one picked.
 * onCreateView inflates the layout and stores the view model in the binding. onActivityCreated
 * then reads it back to build the adapter, fills the list with all subscriptions from navData
 * after a refresh, and starts listening for selections. A selection arrives from the view model as
 * a single-use value and becomes a navigation operation carrying the subscription as a
 * serializable argument. The fragment lifecycle runs onCreateView before onActivityCreated, and
 * this code depends on that order.
 */
package quadalia.myo2.contract.editContract.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import analytics2.AnalyticsTracker
import analytics3.AppLogger
import app.base.nav.ArchFragment
import app.databinding.ContractListFragmentBinding
import app.navigation.NavigationHelper
import app.operation.EnumOperation
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import app.state.args.ArgFactory
import app.subscription.ContractType
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.utils.EventObserver
import quadalia.myo2.utils.autoCleared
import javax.inject.Inject

class ContractListFragment: ArchFragment<ContractListViewModel>(){

    @Inject
    lateinit var navigationService: NavigationHelper

    /**
     * Created with navHandler as the factory; the same instance is put on the binding and handed
     * to the adapter.
     */
    private val viewModel by viewModels<ContractListViewModel> { navHandler }
    /**
     * Cleared together with the view, so these two may only be used between onCreateView and the
     * view's destruction.
     */
    private var contractListAdapter: ContractListAdapter by autoCleared()
    private var viewDataBinding: ContractListFragmentBinding by autoCleared()

    companion object {}

    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        return builder
                    .viewModel(
                        ContractListViewModel::class.java,
                        42
                    )
                    .refreshMode(RefreshMode.REFRESH_DISABLED)
                    .layout(LayoutIds.contract_list_fragment)
                    .arguments(arguments)
                    .build()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupAdapter()
        observeSubscriptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = ContractListFragmentBinding.inflate(inflater, container, false)
        viewDataBinding.contractListState = viewModel
        (activity as AppCompatActivity).setTitle(getString(StringResourceIds.fmc_edit_contract_list_title))
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    private fun navigateToContract(subscription: SubscriptionInfo) {
        // The picked subscription is serialized into the operation under the key
        // SUBSCRIPTION_CORE_MODEL, and the operation id is the ordinal of EDITCONTRACT.
        navigationService.navigate(EnumOperation.of(ContractType.EDITCONTRACT.ordinal, true, ArgFactory.ofSerializable("SUBSCRIPTION_CORE_MODEL", subscription)))
    }

    private fun setupAdapter() {
        // contractListState is the view model set in onCreateView; if it is missing, the list
        // stays empty and only a log line is written.
        viewDataBinding.contractListState?.let {
            contractListAdapter = ContractListAdapter(it)
            viewDataBinding.recycler.setAdapter(contractListAdapter)
            viewDataBinding.recycler.addItemDecoration(LastDividerHidingDecoration())
            // Refreshed before reading, so the list is built from current subscription data; it is
            // submitted once here and not observed afterwards.
            navData.refresh()
            contractListAdapter.submitList(navData.getAllSubscriptions() as List<SubscriptionInfo>)
        } ?: run {
            AppLogger.logVerbose("ViewModel not initialized when attempting to set up adapter.")
        }
    }

    private fun observeSubscriptions() {
        // Observed with the view's lifecycle, so the observer goes away with the view and is added
        // again when the view is recreated.
        viewModel.selectedSubscriptionData.observe(viewLifecycleOwner, EventObserver { subscription ->
            navigateToContract(subscription)
        })
    }

    private fun trackScreen() {
        // Sent on every resume, so coming back from the edit screen is counted as another open.
        AnalyticsTracker.getInstance(requireContext()).trackCustomEvent("name_contracts", "open_screen")
    }

}
