/*
 * Serializable message holding a title, a text and an activation outcome. The outcome setter takes
 * a string and reduces it to one of two enum values.
 */
package quadalia.myo2.zalnorix.activation.utils;

import java.io.Serializable;

public class ActivationMessage implements Serializable {
    /**
     * Null until setActivationCase is called.
     */
    private  ActivationCase activationCase;

    private String text;
    private String title;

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
     * Any string other than exactly "simActivated", including null, maps to zalviLiaFailed.
     */
    public void setActivationCase(String activationCase) {
        // The match is case-sensitive: "simActivated" maps to simActivated, but "SimActivated"
        // maps to zalviLiaFailed.
        this.activationCase = ActivationCase.simActivated.toString().equals(activationCase) ? ActivationCase.simActivated : ActivationCase.zalviLiaFailed;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    /**
     * setActivationCase compares against the constant's toString, so renaming simActivated changes
     * which input string counts as a success.
     */
    public enum ActivationCase{
        simActivated,
        zalviLiaFailed
    }
}
