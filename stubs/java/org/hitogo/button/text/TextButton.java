// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.text;

import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonParams;
import org.hitogo.button.core.ButtonType;

/**
 * A button shown with its text (a dialog button).
 */
public class TextButton extends Button {
    public TextButton(ButtonParams params) {
        super(ButtonType.TEXT, params);
    }
}
