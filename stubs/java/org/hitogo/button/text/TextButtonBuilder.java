// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.text;

import org.hitogo.button.core.ButtonBuilder;
import org.hitogo.core.HitogoContainer;

/**
 * Builder of text buttons.
 */
public class TextButtonBuilder extends ButtonBuilder<TextButtonBuilder, TextButton> {
    public TextButtonBuilder(HitogoContainer container) {
        super(container);
    }

    @Override
    public TextButton build() {
        return new TextButton(createParams(null, null));
    }
}
