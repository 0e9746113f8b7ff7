/*
 * One charge in the overview: amount, instalment position, due date and contract details, with an
 * optional error.
 */
package jalvenix.overview

import app.errors.ErrorResponse
import app.subscription.model.Price
import java.util.Date
import model.Model

data class JalveNixOverviewCharge(
    /**
     * Null if no error occurred
     */
    val error: ErrorResponse?,

    val articleName: String?,
    val jalveNixSubscriptionId: String,
    val chargeAmount: Price,
    val currentChargeNumber: Int,
    val totalNumberOfCharges: Int,
    val dueDate: Date,
    val details: JalveNixOverviewChargeDetails,
) : Model() {

    /**
     * True whenever error is set, whatever the other fields hold.
     */
    fun isError(): Boolean = error != null
}
