/*
 * Abstract data-binding base that holds a ConfirmMainNumberViewModel in mModel for its subclass to
 * bind to its layout's views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.veldeRia.ConfirmMainNumberViewModel;

public abstract class VeldeRiaBinding2 extends ViewDataBinding {
    public ConfirmMainNumberViewModel mModel;

    public VeldeRiaBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
