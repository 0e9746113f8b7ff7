package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

public class PopupCloseButtonStyle extends BaseDataModel {

   /**
    * Shared fallback returned by Popup when no close button style is sent.
    */
   public static final PopupCloseButtonStyle EMPTY = new PopupCloseButtonStyle();

   //region serialized fields

   @SerializedName("type")
   private PopupCloseButtonStyleType type;

   //endregion

   //region getters

   @NonNull
   public PopupCloseButtonStyleType getType() {
      // NONE when the type is absent or cannot be mapped.
      return type != null ? type : PopupCloseButtonStyleType.NONE;
   }

   //endregion

}
