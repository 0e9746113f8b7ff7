/*
 * Declares the typed entry points for the dynamic button test layout. It has one bindable
 * variable, the DynamicButtonTestViewModel data context, plus static factories that inflate
 * R.layout.o2theme_arch_dynamic_button_test or bind a view inflated from it. setDataContext is
 * abstract: the concrete subclass stores the value, marks it dirty and schedules a rebind, while
 * getDataContext only returns the stored field. The shorter factories forward DataBindingUtil's
 * default component to the deprecated overloads that call ViewDataBinding.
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
import quadalia.myo2.arch.test.DynamicButtonTestViewModel;

/**
 * Code behind for the arch dynamic button test layout. Expected member-ViewModel is
 * DynamicButtonTestViewModel.
 */
public abstract class O2themeArchDynamicButtonTestBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here because it registers no LiveData or observable fields.
   */
  protected O2themeArchDynamicButtonTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected DynamicButtonTestViewModel mDataContext;

  public abstract void setDataContext(@Nullable DynamicButtonTestViewModel dataContext);

  @Nullable
  public DynamicButtonTestViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static O2themeArchDynamicButtonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeArchDynamicButtonTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeArchDynamicButtonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeArchDynamicButtonTestBinding>inflateInternal(inflater, R.layout.o2theme_arch_dynamic_button_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeArchDynamicButtonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeArchDynamicButtonTestBinding>inflateInternal(inflater, R.layout.o2theme_arch_dynamic_button_test, null, false, component);
  }

  /**
   * The view must come from R.layout.o2theme_arch_dynamic_button_test, the layout id passed on to
   * ViewDataBinding.bind.
   */
  public static O2themeArchDynamicButtonTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeArchDynamicButtonTestBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<O2themeArchDynamicButtonTestBinding>bind(component, view, R.layout.o2theme_arch_dynamic_button_test);
  }
}
