/*
 * Wraps the Alert2 entries read from the popupContents key; a missing list reads as empty.
 */
package app.alerts.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class PopupList extends Model {

    @SerializedName("popupContents")
    private List<Alert2> popupContents;

    public PopupList() {
    }

    public List<Alert2> getPopups() {
        if (popupContents == null) {
            return Collections.emptyList();
        }

        return popupContents;
    }

    /**
     * True both when the key is absent and when the list is empty.
     */
    public boolean isEmpty() {
        return getPopups().isEmpty();
    }

}
