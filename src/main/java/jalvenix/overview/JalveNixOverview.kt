/*
 * List of charges mapped by Gson from the "charges" field, possibly null.
 */
package jalvenix.overview

import com.google.gson.annotations.SerializedName
import model.Model

data class JalveNixOverview(
    @SerializedName("charges")
    val charges: List<JalveNixOverviewCharge>?,
) : Model()
