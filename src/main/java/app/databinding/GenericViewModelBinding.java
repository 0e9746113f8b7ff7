/*
 * Abstract binding with no view fields that exposes a TokenExpiredViewModel field, which stays
 * null until set, for subclasses to bind from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.TokenExpiredViewModel;

public abstract class GenericViewModelBinding extends ViewDataBinding {
    public TokenExpiredViewModel genericViewModel;

    public GenericViewModelBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
