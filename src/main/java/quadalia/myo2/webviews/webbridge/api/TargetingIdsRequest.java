/*
 * Model for the targeting ids request, exposing its two id fields through getters that pass each
 * value through StringUtils.nullToEmpty.
 */
package quadalia.myo2.webviews.webbridge.api;

import model.Model;

import quadalia.myo2.utils.StringUtils;

public class TargetingIdsRequest extends Model {
    String subscriptionId;
    String userId;

    public String getSubscriptionId() {
        return StringUtils.nullToEmpty(subscriptionId);
    }

    public String getUserId() {
        return StringUtils.nullToEmpty(userId);
    }
}
