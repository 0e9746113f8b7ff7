/*
 * Serializable holder for the title, text and activation case of an activation push message. There
 * is no constructor with arguments; the setters fill the fields. setActivationCase turns a string
 * into one of two enum values.
 */
package quadalia.myo2.zalnorix.activation.utils;

import java.io.Serializable;

public class ZalnoRixActivationPushProperties implements Serializable {

    /**
     * Stay null until their setters run, so getActivationCase returns null before
     * setActivationCase is called.
     */
    private String         title;
    private String         text;
    private ActivationCase activationCase;

    /**
     * The constant names are compared with incoming strings, so renaming simActivated changes
     * which inputs map to it.
     */
    public enum ActivationCase {
        simActivated,
        zalviLiaFailed;
    }

    public ActivationCase getActivationCase() {
        return activationCase;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the exact, case-sensitive name "simActivated" gives simActivated. Null, an unknown name
     * or different casing all become zalviLiaFailed.
     */
    public void setActivationCase(String activationCaseName) {
        ActivationCase acErrorMsg = ActivationCase.simActivated;
        // Calling equals on the constant's name with the input as argument means a null input
        // gives false rather than throwing.
        if (!acErrorMsg.toString().equals(activationCaseName)) {
            acErrorMsg = ActivationCase.zalviLiaFailed;
        }
        this.activationCase = acErrorMsg;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
