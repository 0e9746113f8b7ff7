/*
 * Carries the contract details of a charge: its id, start and end dates, an optional
 * early-deactivation status and IMEI, plus the total amount and the open balance.
 */
package quadalia.myo2.app_datamodels.payments

import model.Model
import quadalia.myo2.app_datamodels.common.Price
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus

import java.util.Date

data class JalveNixOverviewChargeDetails(

    val contractId: String,

    val contractStartDate: Date,

    val contractEndDate: Date,

    val contractTerminationStatus: EarlyDeactivationStatus?,

    val imei: String?,

    val totalAmount: Price,

    val openBalance: Price
) : Model()
