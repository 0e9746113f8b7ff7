package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels._base.BaseDataModel;

import com.google.gson.annotations.SerializedName;

public class PopupButtonStyle extends BaseDataModel {

   /**
    * Shared fallback returned by PopupButton when no style is sent.
    */
   public static final PopupButtonStyle EMPTY = new PopupButtonStyle();

   //region serialized fields

   @SerializedName("type")
   private PopupButtonStyleType type;

   //endregion

   //region getters

   /**
    * Style of this button
    */
   @NonNull
   public PopupButtonStyleType getType() {
      // NONE when the type is absent or cannot be mapped.
      return type != null ? type : PopupButtonStyleType.NONE;
   }

   //endregion

}
