// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.core;

/**
 * A button of an alert; T is the type of the value handed to its listener.
 */
public abstract class Button<T> {
    private final ButtonType type;
    private final ButtonParams params;

    protected Button(ButtonType type, ButtonParams params) {
        this.type = type;
        this.params = params;
    }

    public ButtonType getType() {
        return type;
    }

    public ButtonParams getParams() {
        return params;
    }
}
