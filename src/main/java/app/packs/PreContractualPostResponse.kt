/*
 * Gson-mapped object whose hyphenated JSON key "pre-contractual-info-link" is read into the
 * downloadUrl field.
 */
package app.packs

import com.google.gson.annotations.SerializedName
import model.Model

data class PreContractualPostResponse(
        @SerializedName("pre-contractual-info-link") val downloadUrl: String

) : Model() {
    override fun toString(): String {
        return "PreContractualPostResponse(downloadUrl=$downloadUrl)"
    }
}
