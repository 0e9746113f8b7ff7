/*
 * Abstract ViewDataBinding subclass with no fields of its own; its constructor passes the
 * component, root view and observer slot count straight up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for binding layout files.
 */
public abstract class BaseBinding extends ViewDataBinding {

 public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
  super(_bindingComponent, _root, _localFieldCount);
 }

}
