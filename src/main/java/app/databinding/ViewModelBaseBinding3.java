/*
 * Abstract binding base with no view references whose single @Bindable variable is a SpannedPair,
 * left for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import label.model.SpannedPair;

public abstract class ViewModelBaseBinding3 extends ViewDataBinding {

    // variables
    @Bindable
    public SpannedPair mViewModel;

    public ViewModelBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
