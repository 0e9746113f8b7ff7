/*
 * Abstract data-binding class for the o2theme_mibevo_detail_international layout, whose one
 * bindable variable is an InternationalNgDetailViewModel. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those overloads call ViewDataBinding.inflateInternal with the layout id. bind wraps a view
 * that is already inflated from this layout. The generated subclass implements setDataContext and
 * decides how a new model is pushed into the views.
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
import quadalia.myo2.mibevo.details.detailsNg.international.InternationalNgDetailViewModel;

/**
 * Base binding for o2theme_mibevo_detail_international, carrying an
 * InternationalNgDetailViewModel as its data context.
 */
public abstract class O2themeMibevoDetailInternationalBinding extends ViewDataBinding {
  @Bindable
  protected InternationalNgDetailViewModel mDataContext;

  /**
   * Unlike the other bindings here, this constructor receives no views, so callers reach the
   * layout only through the root and the data context.
   */
  protected O2themeMibevoDetailInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which stores the model in mDataContext and schedules a
   * rebind; null is accepted.
   */
  public abstract void setDataContext(@Nullable InternationalNgDetailViewModel DataContext);

  /**
   * Returns whatever was last set, or null if setDataContext was never called.
   */
  @Nullable
  public InternationalNgDetailViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * With attachToRoot false, the caller has to attach the returned root to a parent itself.
   */
  @NonNull
  public static O2themeMibevoDetailInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static O2themeMibevoDetailInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDetailInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates o2theme_mibevo_detail_international. attachToRoot decides whether the root view
    // is added to the given parent.
    return ViewDataBinding.<O2themeMibevoDetailInternationalBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_detail_international, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static O2themeMibevoDetailInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeMibevoDetailInternationalBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_detail_international, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static O2themeMibevoDetailInternationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMibevoDetailInternationalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // o2theme_mibevo_detail_international.
    return (O2themeMibevoDetailInternationalBinding)bind(component, view, R.layout.o2theme_mibevo_detail_international);
  }
}
