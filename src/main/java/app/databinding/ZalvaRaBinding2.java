/*
 * Abstract binding that keeps a CartItemBindingBase for the header, plus public
 * HotlineContactViewModel callbacks and a ContactOptionsViewModel named fragment. The constructor
 * forwards to ViewDataBinding and then stores the header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;

import app.elvovik.HotlineContactViewModel;

/**
 * Base class for binding layout files.
 */
public abstract class ZalvaRaBinding2 extends ViewDataBinding {
 public final CartItemBindingBase header;

 public HotlineContactViewModel callbacks;

 public ContactOptionsViewModel fragment;

 public ZalvaRaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
  CartItemBindingBase header) {
  super(_bindingComponent, _root, _localFieldCount);
  this.header = header;
 }

}
