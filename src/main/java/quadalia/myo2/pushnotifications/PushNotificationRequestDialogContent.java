/*
 * Holds the text of one push-permission request dialog: header, subheader, body paragraphs and
 * footnote, filled from serialized data rather than set in code. Every getter replaces a missing
 * value with an empty list or an empty string, so callers can render it without null checks.
 */
package quadalia.myo2.pushnotifications;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PushNotificationRequestDialogContent implements Serializable {
    private List<String> bodytext;
    private String footnote;
    private String header;
    private String subheader;

    @NonNull
    public List<String> getBodytext() {
        return bodytext == null ? Collections.emptyList() : bodytext;
    }

    @NonNull
    public String getFootnote() {
        return StringUtils.nullToEmpty(footnote);
    }

    @NonNull
    public String getHeader() {
        return StringUtils.nullToEmpty(header);
    }

    @NonNull
    public String getSubheader() {
        return StringUtils.nullToEmpty(subheader);
    }
}
