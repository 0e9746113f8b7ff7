// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.view;

import org.hitogo.button.core.ButtonBuilder;
import org.hitogo.button.core.ButtonType;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoController;

/**
 * Builder of view buttons; a close button falls back to the controller's close view ids.
 */
public class ViewButtonBuilder extends ButtonBuilder<ViewButtonBuilder, ViewButton> {
    private final ButtonType type;
    private Integer viewId;

    public ViewButtonBuilder(HitogoContainer container, ButtonType type) {
        super(container);
        this.type = type;
    }

    /**
     * The id of the view in the alert's layout that is this button.
     */
    public ViewButtonBuilder setView(int viewId) {
        this.viewId = viewId;
        return this;
    }

    @Override
    public ViewButton build() {
        Integer clickId = viewId;
        Integer iconId = viewId;
        final HitogoController controller = getContainer().getController();
        if (type == ButtonType.CLOSE && controller != null) {
            if (clickId == null) {
                clickId = controller.provideDefaultButtonCloseClickId(type);
            }
            iconId = controller.provideDefaultButtonCloseIconId(type);
            if (iconId == null) {
                iconId = clickId;
            }
        }
        return new ViewButton(type, createParams(clickId, iconId));
    }
}
