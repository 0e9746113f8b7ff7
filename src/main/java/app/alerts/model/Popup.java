/*
 * Models one popup read from JSON: its type, texts, image address, background, buttons and close
 * button style. Each getter substitutes a default for a missing value: an empty string for texts,
 * UNKNOWN for the type, shared empty instances for background and close button style, and an empty
 * list for buttons. Callers can therefore read any field without null checks.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;
import kotlin.collections.CollectionsKt;

public class Popup extends Model {

    @SerializedName("background")
    private AlertBackground background;

    @SerializedName("buttons")
    private List<PopupButton> buttons;

    @SerializedName("closeButtonStyle")
    private CloseButtonStyle closeButtonStyle;

    @SerializedName("defaultCloseButton")
    private final Boolean defaultCloseButton = false;

    @SerializedName("description")
    private String description;

    @SerializedName("feature")
    private String feature;

    @SerializedName("heading")
    private String heading;

    @SerializedName("id")
    private String id;

    @SerializedName("imageurl")
    private String imageurl;

    @SerializedName("type")
    private PopupType type;

    public Popup() {
    }

    /**
     * The empty default comes from the Kotlin companion object of AlertBackground.
     */
    public AlertBackground getBackground() {
        if (background == null) {
            return AlertBackground.Companion.getEmpty();
        }

        return background;
    }

    /**
     * Kotlin's emptyList is read-only, so the result must not be modified when buttons are absent.
     */
    public List<PopupButton> getButtons() {
        if (buttons == null) {
            return CollectionsKt.emptyList();
        }

        return buttons;
    }

    /**
     * Returns the shared EMPTY instance, whose type reads as NONE.
     */
    public CloseButtonStyle getCloseButtonStyle() {
        if (closeButtonStyle == null) {
            return CloseButtonStyle.EMPTY;
        }

        return closeButtonStyle;
    }

    public Boolean getDefaultCloseButton() {
        return defaultCloseButton;
    }

    public String getDescription() {
        if (description == null) {
            return "";
        }

        return description;
    }

    public String getFeature() {
        if (feature == null) {
            return "";
        }

        return feature;
    }

    public String getHeading() {
        if (heading == null) {
            return "";
        }

        return heading;
    }

    public String getId() {
        if (id == null) {
            return "";
        }

        return id;
    }

    public String getImageurl() {
        if (imageurl == null) {
            return "";
        }

        return imageurl;
    }

    public PopupType getType() {
        if (type == null) {
            return PopupType.UNKNOWN;
        }

        return type;
    }

}
