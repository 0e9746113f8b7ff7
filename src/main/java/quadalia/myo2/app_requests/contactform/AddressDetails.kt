/*
 * Holds a postal address as four strings, and Gson maps each one to the JSON key named in its
 * SerializedName.
 */
package quadalia.myo2.app_requests.contactform

import com.google.gson.annotations.SerializedName
import model.Model

class AddressDetails : Model() {

    @SerializedName("city")
    lateinit var city : String

    @SerializedName("street")
    lateinit var street : String

    @SerializedName( "streetNumber")
    lateinit var streetNumber : String

    @SerializedName("zip")
    lateinit var zip : String
}
