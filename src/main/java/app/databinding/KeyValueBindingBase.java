package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import register.otp.OtpPasswordViewModel;

/**
 * Holds the OTP password view model, null until set. No views of its own.
 */
public abstract class KeyValueBindingBase extends ViewDataBinding {
    // variables
    public OtpPasswordViewModel viewModel;

    public KeyValueBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
