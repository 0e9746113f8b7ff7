/*
 * Holds the three conversation flags shared by received conversation attributes and the payload
 * sent to create a conversation. The protected no-argument constructor serves subclasses and Gson,
 * while the public constructor lets request code set each flag explicitly.
 */
package quadalia.myo2.lisa.api.model;

import com.google.gson.annotations.SerializedName;

public class ConversationBaseAttributes {

    @SerializedName("needsInteraction")
    private boolean needsInteraction;

    @SerializedName("isArchived")
    private boolean isArchived;

    @SerializedName("isVisitorBanned")
    private boolean isVisitorBanned;

    protected ConversationBaseAttributes() {
    }

    public boolean isArchived() {
        return isArchived;
    }

    public boolean isNeedsInteraction() {
        return needsInteraction;
    }

    public boolean isVisitorBanned() {
        return isVisitorBanned;
    }

    /**
     * Argument order is needsInteraction, isArchived, isVisitorBanned; PostConversationRequest
     * passes false for all three.
     */
    public ConversationBaseAttributes(boolean needsInteraction, boolean isArchived, boolean isVisitorBanned) {
        this.needsInteraction = needsInteraction;
        this.isArchived = isArchived;
        this.isVisitorBanned = isVisitorBanned;
    }

}
