/*
 * Plain pair of a text and a long timestamp; both fields are public and mutable, so the getters
 * are only one way to read them.
 */
package banner2;

import androidx.annotation.NonNull;

public class TextTimestamp {

    public String text;
    public long timestamp;

    public TextTimestamp(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @NonNull
    public String getText() {
        return text;
    }

}
