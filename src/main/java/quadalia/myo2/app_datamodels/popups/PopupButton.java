package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Button shown on a popup. Getters never return null.
 */
public class PopupButton extends Model {

   //region serialized fields

   @SerializedName("aim")
   private PopupButtonAim aim;

   @SerializedName("name")
   private String name;

   @SerializedName("style")
   private PopupButtonStyle style;

   //endregion

   //region getters

   /**
    * Aim of this button
    */
   @NonNull
   public PopupButtonAim getAim() {
      // Returns a new empty aim on each call when none is set. It has type UNKNOWN and an empty
      // code, so it never passes the INTERNAL or PACK checks in Popup.
      return aim != null ? aim : new PopupButtonAim();
   }

   /**
    * Name of this button or text of the button shown in ui
    */
   @NonNull
   public String getName() {
      return name != null ? name : "";
   }

   /**
    * Style of this button
    */
   @NonNull
   public PopupButtonStyle getStyle() {
      // Shared fallback whose type is NONE.
      return style != null ? style : PopupButtonStyle.EMPTY;
   }

   //endregion
}
