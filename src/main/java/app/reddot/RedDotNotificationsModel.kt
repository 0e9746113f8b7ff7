/*
 * Payload RedDotNotificationCache fetches: a nullable notification list and a nullable version
 * string.
 */
package app.reddot

import com.google.gson.annotations.SerializedName
import model.Model

data class RedDotNotificationsModel(
        @SerializedName("redDotNotifications")  val redDotNotifications:List<RedDotNotificationModel>?,
        @SerializedName("version")  val version:String?
): Model()
