package quadalia.myo2.alerts.popups;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.popup.PopupAlert;

/**
 * Popup alert class passed to the hitogo popup builder.
 */
public abstract class BasePopupAlert extends AlertImpl implements PopupAlert {
}
