package quadalia.myo2.contract.editContract

import quadalia.myo2.app_datamodels._base.BaseDataModel

/**
 * Data-class equality and copy use only label.
 */
data class SubscriptionUpdateModel(
  val label: String
) : BaseDataModel()
