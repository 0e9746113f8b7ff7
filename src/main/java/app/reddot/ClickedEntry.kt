/*
 * Gson-mapped record pairing a notification id with a mutable timestamp.
 */
package app.reddot

import com.google.gson.annotations.SerializedName

data class ClickedEntry(
    @SerializedName("notificationId")val notificationId: String,
    @SerializedName("timeStamp")    var timeStamp :Long
)
