/*
 * Holds an e-mail, an optional frontend order id and a list of ids; Gson writes email under the
 * key eMail.
 */
package quadalia.myo2.product.model

import model.Model

import com.google.gson.annotations.SerializedName

data class CreatePreContrualInfoModel(
    @SerializedName("eMail") val email: String,
    @SerializedName("frontendOrderId") val frontendOrderId: String?,
    @SerializedName("ids") val ids: List<String>
) : Model()
