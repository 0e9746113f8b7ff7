/*
 * Holds the user ID from a targeting response; the getter passes the raw field through
 * StringUtils.nullToEmpty and is declared non-null.
 */
package quadalia.myo2.webviews.webbridge.api;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

public class TargetingIdsModel extends Model {
    String userId;

    @NonNull
    public String getUserId() {
        return StringUtils.nullToEmpty(userId);
    }
}
