/*
 * Wraps the subTexts list read from JSON. The getter returns an immutable empty list instead of
 * null; otherwise it returns the field itself, so changes to that list reach this model.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;

import app.subscription.model.SubText;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class SubTextConfiguration extends Model {

    @SerializedName("subTexts")
    private List<SubText> subTexts;

    /*--- Getter ---*/

    @NonNull
    public List<SubText> getSubTexts() {
        return subTexts == null ? Collections.emptyList() : subTexts;
    }
}
