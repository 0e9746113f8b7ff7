package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * How a button link is shown. Getters give defaults instead of null.
 */
public class PopupButtonBrowser {

   //region serialized fields

   /**
    * Type of browser to use for display
    */
   @SerializedName("type")
   private BrowserType browserType;

   /**
    * Title for the browser view
    */
   @SerializedName("title")
   private String title;

   //endregion

   //region getters

   /**
    * Type of browser to use for display
    */
   @NonNull
   public BrowserType getBrowserType() {
      // An absent or unmappable type defaults to EXTERNAL, not INTERNAL.
      return browserType != null ? browserType : BrowserType.EXTERNAL;
   }

   /**
    * Title to display in the browser
    */
   @NonNull
   public String getTitle() {
      return title != null ? title : "";
   }

   //endregion

}
