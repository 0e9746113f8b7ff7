package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.AimType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Target of a popup button. type says how aim is read: Popup checks INTERNAL for
 * "EMAIL_VERIFICATION" and PACK for any non-empty code.
 */
public class PopupButtonAim extends Model {

   //region serialized fields

   @SerializedName("aim")
   private String aim;

   @SerializedName("browser")
   private PopupButtonBrowser browser;

   @SerializedName("type")
   private AimType type;

   //endregion

   //region getters

   /**
    * Aim code
    */
   @NonNull
   public String getAim() {
      // Gives an empty string when absent. For PACK buttons, empty means no pack is named.
      return aim != null ? aim : "";
   }

   /**
    * Browser configuration of this button, may be null
    */
   @Nullable
   public PopupButtonBrowser getBrowser() {
      // Unlike the other getters this can return null, so callers must check before use.
      return browser;
   }

   /**
    * Defines the aim of the button e.g. is it linked to INTERNAL or PACK
    */
   @NonNull
   public AimType getType() {
      return type != null ? type: AimType.UNKNOWN;
   }

   //endregion

}
