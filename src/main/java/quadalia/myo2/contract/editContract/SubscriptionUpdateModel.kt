/*
 * Holds a single label string as a Model for a subscription update.
 */
package quadalia.myo2.contract.editContract

import model.Model

data class SubscriptionUpdateModel(
  val label: String
) : Model()
