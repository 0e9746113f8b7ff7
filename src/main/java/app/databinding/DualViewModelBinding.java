/*
 * Abstract binding holding two public variables, a ToggleItem and an EsimSimChooserViewModel, for
 * subclasses to bind. The constructor only forwards the component, root and slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.EsimSimChooserViewModel;
import app.providers.ToggleItem;

/**
 * Base class for binding layout files.
 */
public abstract class DualViewModelBinding extends ViewDataBinding {
 public ToggleItem firstViewModel;

 public EsimSimChooserViewModel secondViewModel;

 public DualViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
  super(_bindingComponent, _root, _localFieldCount);
 }

}
