/*
 * Carries the text, title, buttons and use cases of a campaign message. Campaign forwards
 * getButtons, getMessage, getTitle and getUseCases to this class.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class MessageInfo extends Model {

    @SerializedName("buttons")
    private List<MessageButton> buttons;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("useCases")
    private List<UseCase> useCases;

    public MessageInfo() {
    }

    /**
     * An absent key yields the immutable Collections.emptyList, so adding to the result fails in
     * that case.
     */
    public List<MessageButton> getButtons() {
        if (buttons == null) {
            return Collections.emptyList();
        }

        return buttons;
    }

    public String getMessage() {
        if (message == null) {
            return "";
        }

        return message;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }

        return title;
    }

    /**
     * Same as getButtons: an absent list comes back immutable and empty.
     */
    public List<UseCase> getUseCases() {
        if (useCases == null) {
            return Collections.emptyList();
        }

        return useCases;
    }

}
