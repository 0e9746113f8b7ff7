package quadalia.myo2.app_datamodels.app2sms;

import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * dataModel zur deserialisierung der json antwort des services distributeSMS
 */
//------------------------------------------------------------------------------
public class SMSSendingData extends Model {

    /**
     * Gson fills these fields by the keys in SerializedName, so a field can be renamed but the key
     * strings must match the service response. An int whose key is missing stays 0, so 0 cannot be
     * told apart from an absent value.
     */
    @SerializedName("freeSMSRemain")
    private int    freeSMSRemain;             //Anzahl der verbleibenden SMS an der SI

    /**
     * Arrays and strings stay null when the key is missing or null in the response; that is why
     * their getters are marked Nullable.
     */
    @SerializedName("invalidRecipientEntries")
    private String[] invalidRecipientEntries; //!< Einträge, die nicht gesendet werden konnten, da diese eine ungültige Eingabe enthielten

    @SerializedName("message")
    private String message;                   //Nachricht

    @SerializedName("messageCount")
    private int    messageCount;              //Anzahl der an diesen Teilnehmern versendeten SMS

    @SerializedName("recipientCount")
    private int    recipientCount;            //Anzahl der Empfänger der Nachricht, bei denen das Senden funktioniert hat

    @SerializedName("recipients")
    private String[] recipients;              //!< Liste der Empfänger der Nachricht, bei denen das Senden funktioniert hat

    @SerializedName("recipientsDeliveryFailed")
    private String[] recipientsDeliveryFailed;//!< Einträge, bei denen es (aus irgendwelchen Gründen) nicht funktioniert hat, die Nachricht zu senden

    @SerializedName("sender")
    private String sender;                    //!< Absender der Nachricht

    @SerializedName("totalCount")
    private int    totalCount;




    //------------------------------------------------------------------------------
    public SMSSendingData() {}


    //------------------------------------------------------------------------------
    /**
     * Anzahl der verbleibenden SMS an der SI
     */
    //------------------------------------------------------------------------------
    public int getFreeSMSRemain() {
        return freeSMSRemain;
    }



    //------------------------------------------------------------------------------
    /**
     * Einträge, die nicht gesendet werden konnten, da diese eine ungültige Eingabe enthielten
     */
    //------------------------------------------------------------------------------
    @Nullable
    public String[] getInvalidRecipientEntries() {
        // Returns the stored array itself, so changes made by the caller show up in this object.
        // getRecipients and getRecipientsDeliveryFailed work the same way.
        return invalidRecipientEntries;
    }



    //------------------------------------------------------------------------------
    /**
     * Nachricht
     */
    //------------------------------------------------------------------------------
    @Nullable
    public String getMessage() {
        return message;
    }



    //------------------------------------------------------------------------------
    /**
     * Anzahl der an diesen Teilnehmern versendeten SMS
     */
    //------------------------------------------------------------------------------
    public int getMessageCount() {
        return messageCount;
    }



    //------------------------------------------------------------------------------
    /**
     * Anzahl der Empfänger der Nachricht, bei denen das Senden funktioniert hat
     */
    //------------------------------------------------------------------------------
    public int getRecipientCount() {
        return recipientCount;
    }



    //------------------------------------------------------------------------------
    /**
     * Liste der Empfänger der Nachricht, bei denen das Senden funktioniert hat
     */
    //------------------------------------------------------------------------------
    @Nullable
    public String[] getRecipients() {
        return recipients;
    }



    //------------------------------------------------------------------------------
    /**
     * Einträge, bei denen es (aus irgendwelchen Gründen) nicht funktioniert hat, die Nachricht zu senden
     */
    //------------------------------------------------------------------------------
    @Nullable
    public String[] getRecipientsDeliveryFailed() {
        return recipientsDeliveryFailed;
    }



    //------------------------------------------------------------------------------
    /**
     * Absender der Nachricht
     */
    //------------------------------------------------------------------------------
    @Nullable
    public String getSender() {
        return sender;
    }



    //------------------------------------------------------------------------------
    public int getTotalCount() {
        return totalCount;
    }

}
