/*
 * Describes one alert campaign read from JSON, plus a display state made of count, ts and a
 * triggered flag. Texts and buttons come through MessageInfo, and getters swap missing values for
 * empty defaults. isValid joins the version and date checks from ValidityUtils.
 */
package app.alerts.model;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;

import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

import app.subscription.model.Cycle;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import model.Model;

public class Campaign extends Model {

    @SerializeExclude
    @SerializedName("controlId")
    private String controlId;

    /**
     * Only count and ts lack the SerializeExclude marker, and they are also the two values
     * setStateFrom copies.
     */
    @SerializedName("count")
    private int count;

    @SerializeExclude
    @SerializedName("cycleInfo")
    private Cycle cycleInfo;

    @SerializeExclude
    @SerializedName("id")
    private String id;

    @SerializeExclude
    @SerializedName("maxAppVersion")
    private String maxAppVersion;

    @SerializeExclude
    @SerializedName("messageInfo")
    private MessageInfo messageInfo;

    @SerializeExclude
    @SerializedName("minAppVersion")
    private String minAppVersion;

    @SerializeExclude
    @SerializedName("rank")
    private int rank;

    @SerializeExclude
    @SerializedName("scope")
    private String scope;

    @SerializeExclude
    @SerializedName("screenViewId")
    private String screenViewId;

    @SerializeExclude
    @SerializedName("subscriptionTypes")
    private List<SubscriptionType> subscriptionTypes;

    @SerializeExclude
    private boolean triggered;

    @SerializedName("ts")
    private long ts;

    @SerializeExclude
    @SerializedName("validFrom")
    private Date validFrom;

    @SerializeExclude
    @SerializedName("validTo")
    private Date validTo;

    public Campaign() {
    }

    /**
     * Records one showing: count rises by one and ts takes the current time in milliseconds, so
     * isDone turns true after the first call.
     */
    public void count() {
        count++;
        ts = System.currentTimeMillis();
    }

    public List<MessageButton> getButtons() {
        return getMessageInfo().getButtons();
    }

    public String getControlId() {
        if (controlId == null) {
            return "";
        }

        return controlId;
    }

    public int getCount() {
        return count;
    }

    /**
     * A missing cycle yields a new Cycle on each call, so changes made to it are not kept.
     */
    public Cycle getCycleInfo() {
        if (cycleInfo == null) {
            return new Cycle();
        }

        return cycleInfo;
    }

    public String getId() {
        if (id == null) {
            return "";
        }

        return id;
    }

    public String getMessage() {
        return getMessageInfo().getMessage();
    }

    /**
     * With no message info, a fresh empty MessageInfo is returned, so getButtons gives an empty
     * list and getMessage and getTitle give empty strings.
     */
    public MessageInfo getMessageInfo() {
        if (messageInfo == null) {
            return new MessageInfo();
        }

        return messageInfo;
    }

    public int getRank() {
        return rank;
    }

    public String getScreenViewId() {
        if (screenViewId == null) {
            return "";
        }

        return screenViewId;
    }

    public List<SubscriptionType> getSubscriptionTypes() {
        if (subscriptionTypes == null) {
            return Collections.emptyList();
        }

        return subscriptionTypes;
    }

    public String getTitle() {
        return getMessageInfo().getTitle();
    }

    public long getTs() {
        return ts;
    }

    public List<UseCase> getUseCases() {
        return getMessageInfo().getUseCases();
    }

    public boolean hasButtons() {
        return !getButtons().isEmpty();
    }

    public boolean hasRank() {
        return getRank() > 0;
    }

    // tells whether this alert has been counted at least once
    public boolean isDone() {
        return count > 0;
    }

    /**
     * Both checks must pass. With the app version set to 1.29.0 in ValidityUtils, a minAppVersion
     * of 1.30 fails because 29 is less than 30. Dates are compared strictly, so a validFrom equal
     * to now still fails.
     */
    public boolean isValid() {
        return ValidityUtils.isVersionInRange(minAppVersion, maxAppVersion) && ValidityUtils.isWithinDates(validFrom, validTo);
    }

    public void resetTriggered() {
        triggered = false;
    }

    public void setAsTriggered() {
        triggered = true;
    }

    /**
     * Copies count and ts from a stored copy but leaves triggered untouched. Given null, it clears
     * triggered, count and ts, so the campaign counts as not yet shown.
     */
    public void setStateFrom(Campaign campaign) {
        if (campaign != null) {
            count = campaign.getCount();
            ts = campaign.getTs();
        }
        else {
            triggered = false;
            count = 0;
            ts = 0;
        }
    }

    public boolean wasTriggered() {
        return triggered;
    }

}
