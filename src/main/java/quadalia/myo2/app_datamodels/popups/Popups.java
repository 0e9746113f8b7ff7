/*
 * Wraps the JSON popupContents array as a list of Popup entries. getPopups maps an absent array to
 * an empty list, so isEmpty is true whether the key is missing or empty.
 */
package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Popups extends Model {
    @SerializedName("popupContents")
    private List<Popup> popupContents;

    @NonNull
    public List<Popup> getPopups() {
        return popupContents == null ? Collections.emptyList() : popupContents;
    }

    public boolean isEmpty() {
        return getPopups().isEmpty();
    }
}
