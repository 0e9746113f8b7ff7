/*
 * Keeps the HeaderLayout given at construction in a final field, has a public headerModel field,
 * and leaves setHeaderModel abstract for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.di.ContractSubscriptionViewModel;
import subclasses.HeaderLayout;

public abstract class HeaderBinding6 extends ViewDataBinding  {

    public ContractSubscriptionViewModel headerModel;

    public final HeaderLayout header;

    public HeaderBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderLayout header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    public abstract void setHeaderModel(ContractSubscriptionViewModel headerModel);

}
