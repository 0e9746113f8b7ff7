package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * Target of a popup button. type says how aim is read: Popup checks INTERNAL for
 * "EMAIL_VERIFICATION" and PACK for any non-empty code.
 */
public class PopupButtonAim extends BaseDataModel {

   //region serialized fields

   @SerializedName("aim")
   private String aim;

   @SerializedName("browser")
   private PopupButtonBrowser browser;

   @SerializedName("type")
   private PopupButtonAims type;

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
   public PopupButtonAims getType() {
      return type != null ? type: PopupButtonAims.UNKNOWN;
   }

   //endregion

}
