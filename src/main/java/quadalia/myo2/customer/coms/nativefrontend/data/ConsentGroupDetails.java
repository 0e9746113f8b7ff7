/*
 * Serializable holder for a group's header, body text and footer; no member assigns the fields, so
 * they are filled from outside the class and only read through the getters.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import java.io.Serializable;

public class ConsentGroupDetails implements Serializable {

    private String text;
    private String header;
    private String footer;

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
