/*
 * Gson-mapped payload carrying an email under the JSON key "eMail", an optional frontend order id
 * and a list of id strings.
 */
package app.packs

import com.google.gson.annotations.SerializedName
import model.Model

data class CreatePreContractualInfoModel(
        @SerializedName("eMail") val email: String,
        @SerializedName("frontendOrderId") val frontendOrderId: String?,
        @SerializedName("ids") val ids: List<String>

) : Model() {
    override fun toString(): String {
        return "CreatePreContrualInfoModel(email=$email, frontendOrderId=$frontendOrderId, ids=$ids)"
    }
}
