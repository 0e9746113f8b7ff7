/*
 * Conversation details received from the API, adding counters, timestamps and the latest message
 * text to the three flags inherited from ConversationBaseAttributes. Gson fills every field from
 * the named JSON keys, and the Date fields depend on how the Gson instance is set up to parse
 * dates.
 */
package quadalia.myo2.lisa.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ConversationAttributes extends ConversationBaseAttributes {

    @SerializedName("convNumber")
    private int convNumber;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("firstMessageByVisitorAt")
    private Date firstMessageByVisitorAt;

    /**
     * Primitive, so a missing key reads as false rather than null.
     */
    @SerializedName("isLastMsgByVisitor")
    private boolean isLastMsgByVisitor;

    @SerializedName("lastMessageAt")
    private Date lastMessageAt;

    /**
     * Only the text of the most recent message, not a full Message object.
     */
    @SerializedName("lastMsgBody")
    private String lastMsgBody;

    /**
     * Primitive int, so a missing key leaves 0.
     */
    @SerializedName("messageCount")
    private int messageCount;

    @SerializedName("updatedAt")
    private Date updatedAt;

    public int getConvNumber() {
        return convNumber;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getFirstMessageByVisitorAt() {
        return firstMessageByVisitorAt;
    }

    public Date getLastMessageAt() {
        return lastMessageAt;
    }

    public String getLastMsgBody() {
        return lastMsgBody;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isLastMsgByVisitor() {
        return isLastMsgByVisitor;
    }

}
