/*
 * Gson model whose customerPKK is filled from the JSON field customerPKKCode.
 */
package app.pkk

import com.google.gson.annotations.SerializedName
import model.Model

open class PkkCodeResponse : Model() {

    @SerializedName("customerPKKCode")
    lateinit var customerPKK: String
}
