/*
 * Abstract binding base around one ExtStackableTextLink view with six bindable variables. Each is
 * kept in a public field and set through an abstract setter that a concrete binding implements.
 * Fields and setters pair by name: label, style, icon, and primary, secondary and tertiary
 * content.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.dialog4.DialogModel;
import velsalix.ExtStackableTextLink;
import overview.model.MessageViewState;
import app.usage3.WorldZones;

public abstract class LinkBinding3 extends ViewDataBinding {

    public final ExtStackableTextLink link;

    public String label;

    public MessageViewState style;

    public WorldZones secondaryContent;

    public ObservableTrigger primaryContent;

    public DialogModel icon;

    public ObservableTrigger tertiaryContent;

    /**
     * Only the link view is stored here; the six variable fields start null.
     */
    public LinkBinding3(Object obj, View view, int localFieldCount, ExtStackableTextLink extStackableTextLink) {
        super(obj, view, localFieldCount);
        this.link = extStackableTextLink;
    }

    public abstract void setIcon(DialogModel dialogModel);

    public abstract void setLabel(String str);

    public abstract void setPrimaryContent(ObservableTrigger observableTrigger);

    public abstract void setSecondaryContent(WorldZones worldZones);

    public abstract void setStyle(MessageViewState messageViewState);

    public abstract void setTertiaryContent(ObservableTrigger observableTrigger);
}
