/*
 * Abstract binding that keeps two image views handed in by the subclass, plus public callbacks and
 * viewModel variables. The constructor forwards the component, root and slot count to
 * ViewDataBinding first, then stores both images in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.esim.secondfactor.ItemView;
import app.esim.secondfactor.OrderQrCodeViewModel;

/**
 * Base class for binding layout files.
 */
public abstract class ImagePresenterBinding extends ViewDataBinding {
 public final ImageView firstImage;
 public final ImageView secondImage;

 public ItemView callbacks;

 public OrderQrCodeViewModel viewModel;

 public ImagePresenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
  ImageView firstImage, ImageView secondImage) {
  super(_bindingComponent, _root, _localFieldCount);
  this.firstImage = firstImage;
  this.secondImage = secondImage;
 }

}
