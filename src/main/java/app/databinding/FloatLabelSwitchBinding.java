/*
 * Abstract binding base pairing a non-null FloatLabelInput with a non-null ExtSwitch and a
 * @Bindable ChangeEmailViewModel field that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public abstract class FloatLabelSwitchBinding extends ViewDataBinding {
  @NonNull
  public final FloatLabelInput mLabelInput;

  @NonNull
  public final ExtSwitch mSwitch;

  @Bindable
  public ChangeEmailViewModel mViewModel;

  /**
   * Keeps the two view references passed in by the subclass in final fields.
   */
  public FloatLabelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatLabelInput mLabelInput, ExtSwitch mSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLabelInput = mLabelInput;
    this.mSwitch = mSwitch;
  }
}
