/*
 * Abstract binding base with a @Bindable ContactReasonViewModel field and no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hotline.viewmodel.ContactReasonViewModel;

public abstract class SimTypeBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ContactReasonViewModel mViewModel;

    public SimTypeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Each concrete subclass must implement this setter for the view model.
     */
    abstract public void setViewModel(ContactReasonViewModel viewModel);
}
