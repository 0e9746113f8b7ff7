/*
 * Gives typed access to the legal cloud module layout, carrying one bindable input, a
 * LegalCloudViewModel. The setter is abstract so an implementing subclass can mark the change and
 * schedule a rebind, and the getter returns whatever was last stored in mViewModel. The inflate
 * overloads create the binding by inflating the layout, and bind attaches it to a view already
 * inflated from that layout; all of them pass through the ViewDataBinding helpers.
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
import quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel;

public abstract class O2themeLegalCloudModuleBinding extends ViewDataBinding {
  @Bindable
  protected LegalCloudViewModel mViewModel;

  protected O2themeLegalCloudModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LegalCloudViewModel viewModel);

  @Nullable
  public LegalCloudViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeLegalCloudModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeLegalCloudModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeLegalCloudModuleBinding>inflateInternal(inflater, R.layout.o2theme_legal_cloud_module, null, false, component);
  }

  @NonNull
  public static O2themeLegalCloudModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeLegalCloudModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the parent; with false the parent
    // supplies only layout params, and the caller adds the view itself.
    return ViewDataBinding.<O2themeLegalCloudModuleBinding>inflateInternal(inflater, R.layout.o2theme_legal_cloud_module, root, attachToRoot, component);
  }

  public static O2themeLegalCloudModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeLegalCloudModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeLegalCloudModuleBinding)bind(component, view, R.layout.o2theme_legal_cloud_module);
  }
}
