/*
 * Abstract binding with one public HapticSettingsScreen variable named viewModel; the constructor
 * only passes the component, root and slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.haptic.HapticSettingsScreen;

/**
 * Base class for binding layout files.
 */
public abstract class ItemViewModelBinding extends ViewDataBinding {
 public HapticSettingsScreen viewModel;

 public ItemViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
  super(_bindingComponent, _root, _localFieldCount);
 }

}
