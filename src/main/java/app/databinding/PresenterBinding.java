/*
 * Abstract binding carrying two public variables, a PickProviderViewModel named presenter and a
 * Provider2 named viewModel. Otherwise it only forwards construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import porting.model.Provider2;

import app.provider.PickProviderViewModel;

/**
 * Base class for binding layout files.
 */
public abstract class PresenterBinding extends ViewDataBinding {
 public PickProviderViewModel presenter;

 public Provider2 viewModel;

 public PresenterBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
  super(_bindingComponent, _root, _localFieldCount);
 }

}
