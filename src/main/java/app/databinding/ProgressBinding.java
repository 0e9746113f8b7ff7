/*
 * Abstract data binding base with no views; it holds one public LoginViewModel field and passes
 * construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public app.login.LoginViewModel mViewModel;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
