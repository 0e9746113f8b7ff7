/*
 * Abstract base binding for the bottom-sheet basket layout: it holds that layout's ExtButton and a
 * bindable HasBottomSheetBasket data context. Its static inflate and bind methods create the
 * binding for that layout resource through ViewDataBinding. setDataContext is left abstract, and
 * getDataContext returns mDataContext, which is null until set.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;

import subclasses.ExtButton;

public abstract class O2themeGenericBottomSheetBasketBinding extends ViewDataBinding {
  @NonNull
  public final ExtButton buttonText;

  @Bindable
  protected HasBottomSheetBasket mDataContext;

  protected O2themeGenericBottomSheetBasketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtButton buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
  }

  public abstract void setDataContext(@Nullable HasBottomSheetBasket dataContext);

  @Nullable
  public HasBottomSheetBasket getDataContext() {
    return mDataContext;
  }

  /**
   * Uses the app's default DataBindingComponent; with attachToRoot true the inflated view is added
   * to root.
   */
  @NonNull
  public static O2themeGenericBottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeGenericBottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (O2themeGenericBottomSheetBasketBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.o2theme_generic_bottom_sheet_basket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static O2themeGenericBottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeGenericBottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (O2themeGenericBottomSheetBasketBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.o2theme_generic_bottom_sheet_basket, null, false, component);
  }

  /**
   * The view passed in is expected to be this layout's root.
   */
  public static O2themeGenericBottomSheetBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeGenericBottomSheetBasketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeGenericBottomSheetBasketBinding) ViewDataBinding.bind(component, view,
        R.layout.o2theme_generic_bottom_sheet_basket);
  }
}
