/*
 * Abstract data binding base with no views; it holds only a public ChangeEmailSuccessViewModel
 * field, and its constructor passes everything to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginEmailBinding3 extends ViewDataBinding {
    public quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel viewModel;

    public LoginEmailBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
