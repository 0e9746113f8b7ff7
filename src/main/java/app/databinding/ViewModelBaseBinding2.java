/*
 * Abstract binding base holding a CustomerAddressViewModel in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import customer.CustomerAddressViewModel;

public abstract class ViewModelBaseBinding2 extends ViewDataBinding {
  public CustomerAddressViewModel mViewModel;

  public ViewModelBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to subclasses; nothing in this class writes mViewModel.
   */
  public abstract void setViewModel(CustomerAddressViewModel viewModel);
}
