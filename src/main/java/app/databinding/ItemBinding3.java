/*
 * Abstract data-binding base that holds a LegalDocumentsViewModel; subclasses must implement
 * setModel, and the constructor forwards component, root view and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import customer.LegalDocumentsViewModel;

public abstract class ItemBinding3 extends ViewDataBinding {

    public LegalDocumentsViewModel model;
    public ItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(LegalDocumentsViewModel model);
}
