/*
 * Body, source and metadata of a message, used as the base of received message attributes and,
 * through create, as the attribute payload of an outgoing message. Source is stored as lower-case
 * text and read back as a MessageSource, while the guid travels inside the meta map under
 * KEY_GUID.
 */
package quadalia.myo2.lisa.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.utils.EnumHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

public class MessageBaseAttributes {

    /**
     * Key in meta under which PostMessageRequest.create stores the guid and getGuid reads it.
     */
    public static final String KEY_GUID = "guid";

    public static MessageBaseAttributes create(@NonNull String body, @NonNull MessageSource source, @NonNull Map<String, String> meta) {
        MessageBaseAttributes attributes = new MessageBaseAttributes();

        attributes.body = body;
        // Locale.ROOT keeps the result independent of the device language: VISITOR always becomes
        // visitor, even under a Turkish locale where default lower-casing changes the letter I.
        attributes.source = source.name().toLowerCase(Locale.ROOT);
        attributes.meta = meta;

        return attributes;
    }

    @SerializedName("body")
    private String body;

    @SerializedName("source")
    private String source;

    @SerializedName("meta")
    private Map<String, String> meta;

    @NonNull
    public String getBody() {
        return body;
    }

    @Nullable
    public String getGuid() {
        // Null when meta is absent or holds no guid entry.
        return meta != null ? meta.get(KEY_GUID) : null;
    }

    @Nullable
    public Map<String, String> getMeta() {
        return meta;
    }

    @NonNull
    public MessageSource getSource() {
        // Parses the stored lower-case text through EnumHelper with UNKNOWN passed as the
        // fallback.
        return EnumHelper.parse(MessageSource.class, source, MessageSource.UNKNOWN);
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("MessageBaseAttributes{body='%s', source='%s', meta=%s}", body, source, meta);
    }

}
