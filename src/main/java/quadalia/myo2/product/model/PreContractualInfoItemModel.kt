/*
 * One item mapped by Gson, where JSON key id fills serviceItemCode and eeccInfoNeeded fills
 * infoNeeded.
 */
package quadalia.myo2.product.model

import model.Model

import com.google.gson.annotations.SerializedName

data class PreContractualInfoItemModel(
    @SerializedName("eeccInfoNeeded") val infoNeeded: Boolean,
    @SerializedName("id") val serviceItemCode: String
) : Model()
