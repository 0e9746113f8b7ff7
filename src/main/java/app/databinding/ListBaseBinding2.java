/*
 * Abstract binding base with no view references and a single @Bindable SimActionsViewModel field
 * for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.brivedex.SimActionsViewModel;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    // variables
    @Bindable
    public SimActionsViewModel mViewModel;

    public ListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
