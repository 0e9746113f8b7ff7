/*
 * Full attributes of a received message, adding bot prompt data, ordering and timestamps to the
 * body, source and meta from MessageBaseAttributes. Gson fills the fields, and two getters turn
 * raw JSON values into forms callers can use directly: a missing prompt option list becomes an
 * empty list and the stored prompt type string becomes a PromptType. toString appends the base
 * class output so one log line shows every field.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.EnumHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessageAttributes extends MessageBaseAttributes {

    @SerializedName("botStatus")
    private String botStatus;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("isGreeting")
    private boolean isGreeting;

    /**
     * May be absent in the JSON; read it through getPromptOptions rather than directly.
     */
    @SerializedName("promptOptions")
    private List<PromptOption> promptOptions;

    /**
     * Kept as the raw string; getPromptType converts it on each call.
     */
    @SerializedName("promptType")
    private String promptType;

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("seqInConv")
    private int seqInConv;

    @SerializedName("temporary")
    private boolean temporary;

    @SerializedName("updatedAt")
    private Date updatedAt;

    @NonNull
    public String getBotStatus() {
        return botStatus;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    @NonNull
    public List<PromptOption> getPromptOptions() {
        // When the key was missing this returns the shared immutable empty list, so callers can
        // iterate without a null check but cannot add to the result.
        return promptOptions == null ? Collections.emptyList() : promptOptions;
    }

    @NonNull
    public PromptType getPromptType() {
        // Parsed on every call through EnumHelper, with PromptType.UNKNOWN passed as the fallback.
        return EnumHelper.parse(PromptType.class, promptType, PromptType.UNKNOWN);
    }

    public int getSeqInConv() {
        return seqInConv;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isGreeting() {
        return isGreeting;
    }

    public boolean isTemporary() {
        return temporary;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the raw promptType string rather than the parsed enum, and promptOptions as
        // stored, which may be null.
        return String.format("MessageAttributes{" +
                        "isGreeting=%s, " +
                        "temporary=%s, " +
                        "seqInConv=%d, " +
                        "promptOptions=%s, " +
                        "promptType='%s', " +
                        "botStatus='%s', " +
                        "createdAt=%s, " +
                        "updatedAt=%s" +
                        "} %s",
                isGreeting,
                temporary,
                seqInConv,
                promptOptions,
                promptType,
                botStatus,
                createdAt,
                updatedAt,
                super.toString());
    }

}
