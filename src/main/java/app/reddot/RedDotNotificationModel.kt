/*
 * Gson maps one red dot notification: its texts, id, feature and type, an optional FrequencyRule
 * and the navigation items it marks; every field is nullable, so absent JSON keys leave null.
 */
package app.reddot

import app.alerts.model.FrequencyRule
import com.google.gson.annotations.SerializedName
import model.Model

data class RedDotNotificationModel(
    @SerializedName("conditions")   val conditions: FrequencyRule?,
    @SerializedName("description")  val description: String?,
    @SerializedName("feature")  val feature: String?,
    @SerializedName("heading")  val heading: String?,
    @SerializedName("id")   val id: String?,
    @SerializedName("markedNavigationItems")  val markedNavigationItems: List<MarkedNavigationItem>?,
    @SerializedName("type") val type: String?
): Model()
