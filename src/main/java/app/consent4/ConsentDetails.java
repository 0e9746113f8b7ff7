/*
 * Serializable, read-only holder of a consent group's header, main text and footer.
 */
package app.consent4;

import java.io.Serializable;

public class ConsentDetails implements Serializable {

    private String footer;

    private String header;

    private String text;

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }
}
