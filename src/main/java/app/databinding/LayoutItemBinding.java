/*
 * Abstract binding base holding a possibly null LinearLayout and a @Bindable
 * PkkRegistrationViewModel field; subclasses pass the layout in and bind the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.PkkRegistrationViewModel;

public abstract class LayoutItemBinding extends ViewDataBinding {
    // views
    @Nullable
    public final LinearLayout layout;
    // variables
    @Bindable
    public PkkRegistrationViewModel mViewModel;

    public LayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.layout = layout;
    }
}
