/*
 * Holds a header and an action button, both fixed by the constructor, plus a
 * TariffOptionsViewModel field the constructor leaves unset; no setter or binding logic is
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pack.TariffOptionsViewModel;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

public abstract class HeaderButtonBinding extends ViewDataBinding {
    public final HeaderLayout header;
    public final ExtButton actionButton;
    public TariffOptionsViewModel viewModel;

    public HeaderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout header, ExtButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.actionButton = actionButton;
    }

}
