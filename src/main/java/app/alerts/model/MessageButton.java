/*
 * Holds one message button's action, destination id and title. Getters return UNKNOWN or empty
 * strings when a value is missing.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class MessageButton extends Model {

    @SerializedName("action")
    private ButtonAction action;

    @SerializedName("destinationId")
    private String destinationId;

    @SerializedName("title")
    private String title;

    public MessageButton() {
    }

    /**
     * An action string Gson cannot map to a constant also leaves the field null, so it reads as
     * UNKNOWN.
     */
    public ButtonAction getAction() {
        if (action == null) {
            return ButtonAction.UNKNOWN;
        }

        return action;
    }

    public String getDestinationId() {
        if (destinationId == null) {
            return "";
        }

        return destinationId;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }

        return title;
    }

}
