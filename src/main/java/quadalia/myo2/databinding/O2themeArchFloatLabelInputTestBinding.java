/*
 * Declares the typed entry points for the float label input test layout. It has one bindable
 * variable, a FloatLabelInputTestViewModel data context, plus static factories that inflate
 * R.layout.o2theme_arch_float_label_input_test or bind a view inflated from it. setDataContext is
 * abstract, so storing the value, marking it dirty and rebinding happen in a subclass, while
 * getDataContext returns the field as last stored. Each shorter factory forwards DataBindingUtil's
 * default component to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind
 * with the layout id.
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
import quadalia.myo2.arch.test.FloatLabelInputTestViewModel;

/**
 * Code behind for the arch float label input test layout. Expected member-ViewModel is
 * FloatLabelInputTestViewModel.
 */
public abstract class O2themeArchFloatLabelInputTestBinding extends ViewDataBinding {
  @Bindable
  protected FloatLabelInputTestViewModel mDataContext;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected O2themeArchFloatLabelInputTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable FloatLabelInputTestViewModel dataContext);

  @Nullable
  public FloatLabelInputTestViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static O2themeArchFloatLabelInputTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container and leaves the view detached.
   */
  @NonNull
  public static O2themeArchFloatLabelInputTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeArchFloatLabelInputTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeArchFloatLabelInputTestBinding>inflateInternal(inflater, R.layout.o2theme_arch_float_label_input_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeArchFloatLabelInputTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeArchFloatLabelInputTestBinding>inflateInternal(inflater, R.layout.o2theme_arch_float_label_input_test, null, false, component);
  }

  /**
   * The view must come from R.layout.o2theme_arch_float_label_input_test, the layout id passed on
   * to ViewDataBinding.bind.
   */
  public static O2themeArchFloatLabelInputTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeArchFloatLabelInputTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeArchFloatLabelInputTestBinding>bind(component, view, R.layout.o2theme_arch_float_label_input_test);
  }
}
