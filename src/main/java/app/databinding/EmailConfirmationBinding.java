package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;

/**
 * Base with the root LinearLayout; the e-mail confirmation view model is kept for subclasses.
 */
public abstract class EmailConfirmationBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    // variables
    public SetEmailConfirmationViewModel viewModel;

    public EmailConfirmationBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
