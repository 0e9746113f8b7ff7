/*
 * Names the two pages of contract editing: the contract list and the edit-contract page.
 */
package quadalia.myo2.contract.editContract

enum class EditPage {
  CONTRACTLIST,
  EDITCONTRACT
}
