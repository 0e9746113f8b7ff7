/*
 * Abstract binding holding one public OtpRegistrationViewModel variable; the constructor only
 * forwards the component, root and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import register.otp.OtpRegistrationViewModel;

/**
 * Base class for binding layout files.
 */
public abstract class ViewModelBinding extends ViewDataBinding {
 public OtpRegistrationViewModel viewModel;

 public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
  super(_bindingComponent, _root, _localFieldCount);
 }

}
