package quadalia.myo2.splunk

import com.google.gson.annotations.SerializedName
import model.Model
import java.util.ArrayList

/**
 * This class is to hold and process the information required for Splunk.
 */
open class PerformanceMonitoringData : Model() {

    /**
     * Stores the application type/client to which
     * the performance data is submitted. In this app it is b2c-apps.
     */
    @SerializedName("client")
    var client: String = "b2c-apps"

    /**
     * stores the application version information
     */
    @SerializedName("clientVersion")
    lateinit var clientVersion: String

    /**
     * stores os version information
     */
    @SerializedName("osVersion")
    lateinit var osVersion: String

    /**
     * stores os type information
     */
    @SerializedName("osType")
    lateinit var osType: String

    /**
     * UserTimings arrayList to store all the measurements at a user level.
     */
    @SerializedName("userTimings")
    val userTimings = arrayListOf<UserTimings>()

    /**
     * ResourceTimings arrayList to store all the response time of resources/NetworkCalls
     */
    @SerializedName("resourceTimings")
    val resourceTimings = arrayListOf<ResourceTimings>()

    /**
     * Function to add resourceTimings objects to the arrayList.
     */
    fun updateResourceTimings(resoureTimingsArg : ResourceTimings) {
        // Nothing in this class removes entries, so the list grows with every call and duplicates
        // are kept.
        resourceTimings.add(resoureTimingsArg)
    }

     /**
     * Function to add an ArrayList of resourceTimings objects to the resourceTimings ArrayList.
     */
    fun updateResourceTimings(resoureTimingsArg : ArrayList<ResourceTimings>) {
        // Copies the given elements in order, so later changes to the argument list do not affect
        // resourceTimings. An empty list adds nothing.
        resourceTimings.addAll(resoureTimingsArg)
    }

}
