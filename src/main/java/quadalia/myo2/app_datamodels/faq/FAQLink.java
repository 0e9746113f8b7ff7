/*
 * Describes the link attached to an FAQ item: a display name, a target and a type string that is
 * compared against INTERNAL and EXTERNAL.
 */
package quadalia.myo2.app_datamodels.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class FAQLink extends Model {

    private static String LINK_TYPE_INTERNAL = "INTERNAL";
    private static String LINK_TYPE_EXTERNAL = "EXTERNAL";

    @SerializedName("name")
    private String faqLinkName;

    @SerializedName("target")
    private String target;

    @SerializedName("type")
    private String faqLinkType;

    @NonNull
    public String getFaqLinkName() {
        return faqLinkName;
    }

    @Nullable
    public String getFaqLinkTarget() {
        return target;
    }

    @NonNull
    public String getType() {
        // A missing type counts as EXTERNAL, and isInternal agrees: it is true only when the raw
        // type equals INTERNAL, so an absent or unrecognised type reads as not internal.
        return faqLinkType != null ? faqLinkType : LINK_TYPE_EXTERNAL;
    }

    public boolean isInternal() {
        return LINK_TYPE_INTERNAL.equals(faqLinkType);
    }
}
