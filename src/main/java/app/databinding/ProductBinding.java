/*
 * Abstract binding base with no view fields; it only carries a public ProductDetailsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.product.ProductDetailsViewModel;

public abstract class ProductBinding extends ViewDataBinding {

	public ProductDetailsViewModel productInfo;

	public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
