/*
 * Serializable holder for an alert view's title, main text and AlertType, filled through setters;
 * isValid returns true only when all three fields are non-null.
 */
package quadalia.myo2.callback_engine.data;

import java.io.Serializable;

public class CallbackAlertProperties implements Serializable {
    /**
     * title of the view
     */
    private String title;

    /**
     * Main text of the view
     */
    private String text;
    /**
     * {@link AlertType}
     */
    private AlertType type;

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public AlertType getType() {
        return type;
    }

    public boolean isValid() {
        return type != null && title != null && text != null;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(AlertType type) {
        this.type = type;
    }

    /**
     * AlertType.valueOf matches constant names exactly and is case-sensitive, so "Sorry" sets
     * Sorry while "sorry" or any unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public void setType(String type) {
        this.type = AlertType.valueOf(type);
    }

    public enum AlertType {
        UpcomingReminder,
        CustomerNotReached,
        Sorry
    }
}
