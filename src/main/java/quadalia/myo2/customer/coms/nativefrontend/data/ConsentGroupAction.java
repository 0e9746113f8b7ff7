/*
 * Records what was last done with a consent group: a name, two texts, a submission time and a raw
 * client string. getClient turns that string into a ConsentClient through EnumHelper.parse, with
 * UNKNOWN and NOT_SET as the two fallbacks, and is marked non-null. Only the name has a setter,
 * which ConsentGroup uses to store its revoke-all marker.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.EnumHelper;

import java.util.Date;

public class ConsentGroupAction extends Model {

    private String name;
    private String text;
    private String overviewText;
    private Date submittedAt;
    private String usedClient;

    @NonNull
    public ConsentClient getClient() {
        // The string is parsed again on every call; the result is not cached.
        return EnumHelper.parse(ConsentClient.class, usedClient, ConsentClient.UNKNOWN, ConsentClient.NOT_SET);
    }

    public String getName() {
        return name;
    }

    public String getOverviewText() {
        return overviewText;
    }

    public Date getSubmittedAt() {
        return submittedAt;
    }

    public String getText() {
        return text;
    }

    public void setName(String name) {
        this.name = name;
    }
}
