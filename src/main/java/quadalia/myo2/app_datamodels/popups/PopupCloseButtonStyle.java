/*
 * Wraps the style type of a popup's close button. EMPTY is the shared instance that Popup returns
 * when no close-button style is set.
 */
package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.CloseButtonStyleType;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PopupCloseButtonStyle extends Model {

   public static final PopupCloseButtonStyle EMPTY = new PopupCloseButtonStyle();

   //region serialized fields

   @SerializedName("type")
   private CloseButtonStyleType type;

   //endregion

   //region getters

   @NonNull
   public CloseButtonStyleType getType() {
      // A type absent from the JSON reads as NONE, so callers never get null.
      return type != null ? type : CloseButtonStyleType.NONE;
   }

   //endregion

}
