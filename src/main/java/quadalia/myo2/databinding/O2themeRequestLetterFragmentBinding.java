/*
 * Binds the request-letter fragment layout to a single RequestLetterViewModel, which is stored in
 * mViewModel. The static methods inflate or bind that layout and return the concrete subclass.
 * Because the class is abstract, setViewModel is supplied by that subclass, while getViewModel
 * returns the stored model, or null before one is set.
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
import quadalia.myo2.esim.secondFactor.RequestLetterViewModel;

public abstract class O2themeRequestLetterFragmentBinding extends ViewDataBinding {
  /**
   * This field holds the bound view model; it is written by the implementing setViewModel and read
   * back by getViewModel.
   */
  @Bindable
  protected RequestLetterViewModel mViewModel;

  /**
   * No views are exposed as fields, so only the component, the root and the slot count reach the
   * base class.
   */
  protected O2themeRequestLetterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RequestLetterViewModel viewModel);

  @Nullable
  public RequestLetterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeRequestLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeRequestLetterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeRequestLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeRequestLetterFragmentBinding>inflateInternal(inflater, R.layout.o2theme_request_letter_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeRequestLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeRequestLetterFragmentBinding>inflateInternal(inflater, R.layout.o2theme_request_letter_fragment, root, attachToRoot, component);
  }

  /**
   * This overload uses the default component and looks up or creates the binding for the
   * request-letter layout.
   */
  public static O2themeRequestLetterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeRequestLetterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the request-letter layout.
    return (O2themeRequestLetterFragmentBinding)bind(component, view, R.layout.o2theme_request_letter_fragment);
  }
}
