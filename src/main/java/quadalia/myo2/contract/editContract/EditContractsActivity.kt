/*
 * Hosts the contract editing flow in a single fragment container, starting at the contract list.
 * Each navigation result carries an ordinal of ContractType. The list type clears the back stack
 * and shows ContractListFragment, while the edit type shows EditContractFragment. Either way the
 * new fragment gets the navigation extras as its arguments, and the transaction is committed and
 * executed at once.
 */
package quadalia.myo2.contract.editContract

import app.base.nav.ArchActivity
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelFragmentBinding
import app.subscription.ContractType
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.contract.editContract.edit.EditContractFragment
import quadalia.myo2.contract.editContract.list.ContractListFragment

class EditContractsActivity : ArchActivity() {

    companion object {
    }

    override fun createFragment(screenBuilder: ScreenBuilder): ViewModelFragmentBinding {

        return screenBuilder
                .layout(LayoutIds.edit_contracts_activity)
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .withExtras(intent.extras)
                .setIndex(ContractType.CONTRACTLIST)
                .setResultListener({ navigationId, addToBackStack, extras ->

                    val navigationTypes = ContractType.values()
                    // navigationId must be a valid ContractType ordinal; any other value throws
                    // ArrayIndexOutOfBoundsException.
                    val navigationType = navigationTypes[navigationId]

                    supportFragmentManager.beginTransaction().apply {

                        // Any other ContractType replaces nothing, but the transaction is still
                        // committed, and it is pushed on the back stack if that was requested.
                        when (navigationType) {
                            ContractType.CONTRACTLIST -> {
                                // Clearing first makes the list the root, so Back from it leaves
                                // the activity instead of returning to an edit screen.
                                clearFragmentBackStack()
                                replace(ResourceIds.fragment_container, ContractListFragment().apply { arguments = extras }, ContractListFragment::class.java.name)
                            }
                            ContractType.EDITCONTRACT -> {
                                replace(ResourceIds.fragment_container, EditContractFragment().apply { arguments = extras }, EditContractFragment::class.java.name)
                            }
                            else -> {
                            }
                        }

                        // The push happens only when the caller asks for it; for example, opening
                        // the editor with true lets Back return to the list.
                        if (addToBackStack)
                            addToBackStack(null)

                        commit()

                        // Runs the commit synchronously, so the new fragment is attached before
                        // the listener returns.
                        supportFragmentManager.executePendingTransactions()
                    }
                })
                .buildFragment()
    }
}
