/*
 * Abstract data-binding class that gives typed access to the o2theme_mibevo_data_details_ngocs
 * layout. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated in the same way. A concrete subclass resolves the views and passes them in
 * through the protected constructor.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

/**
 * Binding for o2theme_mibevo_data_details_ngocs. It exposes only fragmentContainer and has no
 * data variables.
 */
public abstract class O2themeMibevoDataDetailsNgocsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved, and final, so it stays
   * the same for the life of the binding.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the slots for observed
   * fields; the Impl subclass passes 0 because nothing in this layout is observed.
   */
  protected O2themeMibevoDataDetailsNgocsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot false, the caller has to add the returned root view to a parent itself.
   */
  @NonNull
  public static O2themeMibevoDataDetailsNgocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the root view gets no layout params from
   * a parent.
   */
  @NonNull
  public static O2themeMibevoDataDetailsNgocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeMibevoDataDetailsNgocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates o2theme_mibevo_data_details_ngocs. attachToRoot decides whether the root view is
    // added to the given parent.
    return ViewDataBinding.<O2themeMibevoDataDetailsNgocsBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_data_details_ngocs, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static O2themeMibevoDataDetailsNgocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeMibevoDataDetailsNgocsBinding>inflateInternal(inflater, R.layout.o2theme_mibevo_data_details_ngocs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static O2themeMibevoDataDetailsNgocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMibevoDataDetailsNgocsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // o2theme_mibevo_data_details_ngocs.
    return (O2themeMibevoDataDetailsNgocsBinding)bind(component, view, R.layout.o2theme_mibevo_data_details_ngocs);
  }
}
