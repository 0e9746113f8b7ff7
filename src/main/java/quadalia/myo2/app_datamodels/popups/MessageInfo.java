package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.UseCase;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Message with title, text, buttons and related use cases. Every getter returns non-null, with
 * empty strings and lists as fallbacks.
 */
public class MessageInfo extends Model {

   //region serialized fields

   @SerializedName("buttons")
   private List<MessageButton> buttons;

   /**
    * Message to display
    */
   @SerializedName("message")
   private String message;

   /**
    * Title to display
    */
   @SerializedName("title")
   private String title;

   /**
    * List of use cases the message is related to
    */
   @SerializedName("useCases")
   private List<UseCase> useCases;

   //endregion

   //region getters

   /**
    * Message Buttons
    */
   public @NonNull List<MessageButton> getButtons() {
      // An absent "buttons" array gives an immutable empty list, so adding to the result throws.
      if (buttons == null) {
         return Collections.emptyList();
      }
      return buttons;
   }

   /**
    * Message which should be displayed
    */
   public @NonNull String getMessage() {
      return message != null ? message : "";
   }

   /**
    * Title which should be displayed
    */
   public @NonNull String getTitle() {
      return title != null ? title : "";
   }

    /**
     * Use cases the message is related to
     */
    public @NonNull
    List<UseCase> getUseCases() {
      // Same fallback as getButtons. An absent array and an empty one both give an empty list.
      if (useCases == null) {
         return Collections.emptyList();
      }
      return useCases;
   }

   //endregion

}
