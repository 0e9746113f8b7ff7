/*
 * Gson-mapped holder of an optional e-mail, an optional frontend order id and a list of
 * PreContractualInfoItemModel items.
 */
package quadalia.myo2.product.model

import model.Model

import com.google.gson.annotations.SerializedName

data class PreContractualInfoModel(
    @SerializedName("eMail") val email: String?,
    @SerializedName("frontendOrderId") val frontendOrderId: String?,
    @SerializedName("items") val items: List<PreContractualInfoItemModel>
) : Model()
