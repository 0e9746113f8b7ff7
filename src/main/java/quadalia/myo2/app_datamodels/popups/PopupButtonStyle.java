/*
 * Wraps the style type of a popup button. EMPTY is the shared instance that PopupButton returns
 * when a button has no style.
 */
package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import app.alerts.model.ButtonStyleType;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PopupButtonStyle extends Model {

   public static final PopupButtonStyle EMPTY = new PopupButtonStyle();

   //region serialized fields

   @SerializedName("type")
   private ButtonStyleType type;

   //endregion

   //region getters

   /**
    * Style of this button
    */
   @NonNull
   public ButtonStyleType getType() {
      // A type absent from the JSON reads as NONE, so callers never get null.
      return type != null ? type : ButtonStyleType.NONE;
   }

   //endregion

}
