/*
 * Describes one charge: its amount, due date, place in the series (such as charge 3 of 12) and
 * contract details, with a nullable error for entries that failed.
 */
package quadalia.myo2.app_datamodels.payments

import model.Model
import quadalia.myo2.app_datamodels._errors.ErrorModel
import quadalia.myo2.app_datamodels.common.Price

import java.util.Date

data class JalveNixOverviewCharge(

    val error: ErrorModel?,

    val articleName: String?,

    val jalveNixSubscriptionId: String,

    val chargeAmount: Price,

    val currentChargeNumber: Int,

    val totalNumberOfCharges: Int,

    val dueDate: Date,

    val details: JalveNixOverviewChargeDetails

): Model()
{
    /**
     * True exactly when error is non-null; the other fields stay as given.
     */
    val isError get() = error != null
}
