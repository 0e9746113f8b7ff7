/*
 * Abstract binding base for an action block: a button and its container plus a header and footer
 * that are themselves nested bindings, all handed in once by the subclass constructor and kept as
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContractActionBinding extends ViewDataBinding {

    public final subclasses.ExtButton actionButton;

    public final subclasses.ExtLinearLayout actionContainer;

    public final IconCaptionBinding footerView;
    public final IconTextBinding headerView;

    public ContractActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , subclasses.ExtButton actionButton, IconTextBinding headerView
        , IconCaptionBinding footerView, subclasses.ExtLinearLayout actionContainer){

        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.footerView = footerView;

        this.actionContainer = actionContainer;
    }
}
