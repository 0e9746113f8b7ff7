// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.view;

import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonParams;
import org.hitogo.button.core.ButtonType;

/**
 * A button that is a view of the alert's layout, found by its id.
 */
public class ViewButton extends Button {
    public ViewButton(ButtonType type, ButtonParams params) {
        super(type, params);
    }
}
