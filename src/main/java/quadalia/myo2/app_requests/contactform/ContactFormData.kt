/*
 * Carries a contact form request. The address is nested as an AddressDetails object, and Gson maps
 * each property to its SerializedName key.
 */
package quadalia.myo2.app_requests.contactform

import com.google.gson.annotations.SerializedName
import model.Model

class ContactFormData : Model() {

    /**
     * Every property is lateinit, so reading one that was never assigned or deserialized throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("address")
    lateinit var address : AddressDetails

    @SerializedName("category1")
    lateinit var category1 : String

    @SerializedName("category2")
    lateinit var category2 : String

    @SerializedName("email")
    lateinit var email : String

    @SerializedName("fileUpload")
    lateinit var fileUpload : Array<String>

    @SerializedName("freeTextField")
    lateinit var freeTextField : String

    @SerializedName("iccid")
    lateinit var iccid : String

    @SerializedName("invoiceNo")
    lateinit var invoiceNo : String

    @SerializedName("msisdn")
    lateinit var msisdn : String

}
