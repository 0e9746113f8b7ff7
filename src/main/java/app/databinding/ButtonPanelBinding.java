/*
 * Abstract data-binding base exposing a title, four text lines and an action button, plus a
 * settable MulticardSettingsViewModel field that subclasses bind into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.multicard.MulticardSettingsViewModel;

import subclasses.ExtButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final ExtButton actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView titleText;
    public MulticardSettingsViewModel model;

    /**
     * The parameters put titleText before actionButton, unlike the field order, so views must be
     * passed positionally as declared here; model is not assigned and stays null until set.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ExtButton actionButton
            , TextView primaryText
            , TextView secondaryText
            , TextView tertiaryText
            , TextView quaternaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

}
