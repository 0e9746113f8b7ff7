/*
 * Gson-mapped payload with a nullable email under "eMail", a nullable frontend order id, and
 * PreContractualInfoItemModel entries under the JSON key "items".
 */
package app.packs

import com.google.gson.annotations.SerializedName
import model.Model

data class PreContractualInfoModel(
        @SerializedName("eMail") val email: String?,
        @SerializedName("frontendOrderId") val frontendOrderId: String?,
        @SerializedName("items") val items: List<PreContractualInfoItemModel>

) : Model() {
    override fun toString(): String {
        return "PreContractualInfoModel(email=$email, frontendOrderId=$frontendOrderId, items=$items)"
    }
}
