/*
 * Abstract binding that keeps two image views from the subclass, plus two public variables: a
 * ContactReasonViewModel and a ContactInfoViewModel used as callbacks. Construction forwards to
 * ViewDataBinding and then stores both images in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.elvovik.ContactInfoViewModel;

import app.hotline.viewmodel.ContactReasonViewModel;

/**
 * Base class for binding layout files.
 */
public abstract class TwoImageBinding extends ViewDataBinding {
 public final ImageView firstImage;
 public final ImageView secondImage;

 public ContactReasonViewModel viewModel;

 public ContactInfoViewModel callbacks;

 public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
  ImageView firstImage, ImageView secondImage) {
  super(_bindingComponent, _root, _localFieldCount);
  this.firstImage = firstImage;
  this.secondImage = secondImage;
 }

}
