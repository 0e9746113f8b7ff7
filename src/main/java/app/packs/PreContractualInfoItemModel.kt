/*
 * Gson-mapped item whose JSON keys "eeccInfoNeeded" and "id" are read into the differently named
 * fields infoNeeded and serviceItemCode.
 */
package app.packs

import com.google.gson.annotations.SerializedName
import model.Model

data class PreContractualInfoItemModel(
        @SerializedName("eeccInfoNeeded") val infoNeeded: Boolean,
        @SerializedName("id") val serviceItemCode: String

) : Model() {
    override fun toString(): String {
        return "PreContractualInfoItemModel(infoNeeded=$infoNeeded, serviceItemCode=$serviceItemCode)"
    }
}
