/*
 * Serializable data holder that Gson fills through the name and contactAddress keys; a missing key
 * leaves its field null.
 */
package app.content

import quadalia.myo2.app_datamodels.customer.ContactAddress
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionalContentProviderRepresentation(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("contactAddress")
    val contactAddress: ContactAddress? = null
) : Serializable
