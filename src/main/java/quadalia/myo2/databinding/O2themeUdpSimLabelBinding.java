/*
 * Declares the abstract binding for the layout o2theme_udp_sim_label, whose data context is a
 * SimCardLabelViewModel. The default-component inflate and bind overloads forward to the
 * deprecated ones, which inflate or bind the layout through ViewDataBinding and return the
 * concrete subclass. The view model is handed over with the subclass's setDataContext and read
 * with getDataContext.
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
import quadalia.myo2.udp.labeling.SimCardLabelViewModel;

public abstract class O2themeUdpSimLabelBinding extends ViewDataBinding {
  @Bindable
  protected SimCardLabelViewModel mDataContext;

  @NonNull
  public static O2themeUdpSimLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeUdpSimLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SimCardLabelViewModel getDataContext() {
    return mDataContext;
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<O2themeUdpSimLabelBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpSimLabelBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_label, null, false, component);
  }

  @Deprecated
  public static O2themeUdpSimLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return (O2themeUdpSimLabelBinding)bind(component, view, R.layout.o2theme_udp_sim_label);
  }

  public abstract void setDataContext(@Nullable SimCardLabelViewModel dataContext);

  /**
   * _localFieldCount is the number of observer slots the subclass uses.
   */
  protected O2themeUdpSimLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
