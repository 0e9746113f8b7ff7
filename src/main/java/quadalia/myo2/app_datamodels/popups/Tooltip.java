/*
 * Models one tooltip: where it shows, when and for which app versions it is valid, its message
 * content, and a small display state. That state is count, ts and the in-memory triggered flag.
 * count() records a showing, and setStateFrom carries count and ts over from a stored copy. The
 * message getters all go through getMessageInfo, which substitutes an empty MessageInfo when none
 * was given.
 */
package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.UseCase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.CycleInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Tooltip extends Model {
    @SerializeExclude
    @SerializedName("id")
    private String id;
    @SerializeExclude
    @SerializedName("controlId")
    private String controlId;
    @SerializeExclude
    @SerializedName("screenViewId")
    private String screenViewId;
    @SerializeExclude
    @SerializedName("validFrom")
    private Date validFrom;
    @SerializeExclude
    @SerializedName("validTo")
    private Date validTo;
    @SerializeExclude
    @SerializedName("minAppVersion")
    private String minAppVersion;
    @SerializeExclude
    @SerializedName("maxAppVersion")
    private String maxAppVersion;
    @SerializeExclude
    @SerializedName("messageInfo")
    private MessageInfo messageInfo;
    @SerializeExclude
    @SerializedName("scope")
    private String scope;
    /**
     * count and ts are the only fields without SerializeExclude; they record how often and when
     * this tooltip was last shown.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("ts")
    private long ts;
    @SerializeExclude
    @SerializedName("rank")
    private int rank;
    @SerializeExclude
    @SerializedName("cycleInfo")
    private CycleInfo cycleInfo;
    @SerializeExclude
    @SerializedName("subscriptionTypes")
    private List<SubscriptionType> subscriptionTypes;

    /**
     * Changed only by setAsTriggered, resetTriggered and setStateFrom(null); setStateFrom with a
     * source tooltip leaves it as it is.
     */
    @SerializeExclude
    private boolean triggered;

    /**
     * Records one showing: it bumps count, which makes isDone true, and stamps ts with the current
     * epoch milliseconds.
     */
    public void count() {
        this.count++;
        this.ts = System.currentTimeMillis();
    }

    @NonNull
    public List<MessageButton> getButtons() {
        return getMessageInfo().getButtons();
    }

    @NonNull
    public String getControlId() {
        return controlId == null ? "" : controlId;
    }

    public int getCount() {
        return count;
    }

    /**
     * When the field is absent, a new CycleInfo is built on each call, so changes to the returned
     * object are not kept.
     */
    @NonNull
    public CycleInfo getCycleInfo() {
        return cycleInfo == null ? new CycleInfo() : cycleInfo;
    }

    @NonNull
    public String getId() {
        return id == null ? "" : id;
    }

    @NonNull
    public String getMessage() {
        return getMessageInfo().getMessage();
    }

    @NonNull
    public MessageInfo getMessageInfo() {
        return messageInfo == null ? new MessageInfo() : messageInfo;
    }

    public int getRank() {
        return rank;
    }

    @NonNull
    public String getScreenViewId() {
        return screenViewId == null ? "" : screenViewId;
    }

    @NonNull
    public List<SubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes == null ? Collections.emptyList() : subscriptionTypes;
    }

    @NonNull
    public String getTitle() {
        return getMessageInfo().getTitle();
    }

    public long getTs() {
        return ts;
    }

    @NonNull
    public List<UseCase> getUseCases() {
        return getMessageInfo().getUseCases();
    }

    public boolean hasButtons() {
        return !getButtons().isEmpty();
    }

    /**
     * A rank of 0, which is the default, or any lower value counts as no rank.
     */
    public boolean hasRank() {
        return getRank() > 0;
    }

    public boolean isDone() {
        return count > 0;
    }

    /**
     * Requires both the inclusive version window and the exclusive date window to pass; a missing
     * bound on either side is ignored.
     */
    public boolean isValid() {
        return ValidUtils.appVersionMatches(minAppVersion, maxAppVersion) && ValidUtils.dateMatches(validFrom, validTo);
    }

    public void resetTriggered() {
        triggered = false;
    }

    public void setAsTriggered() {
        triggered = true;
    }

    /**
     * With a source tooltip, this copies count and ts but keeps this instance's triggered flag.
     * With null, it clears all three, so the tooltip counts as never shown.
     */
    public void setStateFrom(@Nullable Tooltip tooltip) {
        if (tooltip != null) {
            count = tooltip.getCount();
            ts = tooltip.getTs();
        } else {
            triggered = false;
            count = 0;
            ts = 0L;
        }
    }

    public boolean wasTriggered() {
        return triggered;
    }
}
