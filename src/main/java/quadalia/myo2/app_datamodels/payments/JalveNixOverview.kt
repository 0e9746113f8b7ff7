/*
 * Groups a list of JalveNixOverviewCharge entries into one model.
 */
package quadalia.myo2.app_datamodels.payments

import model.Model

data class JalveNixOverview(
val charges: List<JalveNixOverviewCharge>
): Model()
