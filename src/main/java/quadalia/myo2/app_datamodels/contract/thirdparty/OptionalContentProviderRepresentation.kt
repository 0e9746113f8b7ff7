/*
 * Holds a name and a contact address, both nullable and defaulting to null, which Gson maps from
 * the JSON keys given in each annotation.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty

import quadalia.myo2.app_datamodels.customer.ContactAddress

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OptionalContentProviderRepresentation(
    @SerializedName("name") val name: String? = null,
    @SerializedName("contactAddress") val contactAddress: ContactAddress? = null
) : Serializable
