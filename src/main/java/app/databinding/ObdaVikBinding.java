/*
 * Abstract binding that only adds a public AdditionalObdaVikConfirmationViewModel variable. Its
 * constructor hands the component, root and observer slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel;

/**
 * Base class for binding layout files.
 */
public abstract class ObdaVikBinding extends ViewDataBinding {
 public AdditionalObdaVikConfirmationViewModel viewModel;

 public ObdaVikBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
  super(_bindingComponent, _root, _localFieldCount);
 }

}
