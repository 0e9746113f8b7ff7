/*
 * Gson-mapped model holding one app navigation id, which may be null.
 */
package app.reddot

import com.google.gson.annotations.SerializedName
import model.Model

data class MarkedNavigationItem(
    @SerializedName("appNavigationId")  val appNavigationId:String?
): Model()
