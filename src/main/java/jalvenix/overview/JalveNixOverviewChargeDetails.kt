/*
 * Contract data behind one charge: identifiers, start and end dates, optional early-termination
 * status and IMEI, and total and open amounts.
 */
package jalvenix.overview

import app.subscription.model.Price
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus
import java.util.Date
import model.Model

data class JalveNixOverviewChargeDetails(
    val contractId: String,
    val contractStartDate: Date,
    val contractEndDate: Date,
    val contractTerminationStatus: EarlyDeactivationStatus?,
    val imei: String?,
    val totalAmount: Price,
    val openBalance: Price,
) : Model()
