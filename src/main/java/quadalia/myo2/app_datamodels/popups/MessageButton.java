package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.ButtonAction;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Button of a MessageInfo. Every getter returns a non-null value, so UI code can bind it directly.
 */
public class MessageButton extends Model {

   //region serialized fields

   /**
    * Action to be done when user presses the button.
    */
   @SerializedName("action")
   private ButtonAction action;

   /**
    * Destination ID
    */
   @SerializedName("destinationId")
   private String destinationId;

   /**
    * Button title which should be displayed
    */
   @SerializedName("title")
   private String title;

   //endregion

   //region getters

   /**
    * Action to be done when user presses the button.
    */
   public @NonNull ButtonAction getAction() {
      // UNKNOWN covers an absent action or one Gson cannot map, so it must be handled instead of
      // assumed away.
      return action != null ? action : ButtonAction.UNKNOWN;
   }

   /**
    * Destination ID
    */
   public @NonNull String getDestinationId() {
      // Gives an empty string, not null, when no destination is sent. Check isEmpty before
      // navigating.
      return destinationId != null ? destinationId : "";
   }

   /**
    * Button title which should be displayed
    */
   public @NonNull String getTitle() {
      return title != null ? title : "";
   }

   //endregion

}
