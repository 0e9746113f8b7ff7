/*
 * Defines the abstract binding for the legal-links layout, holding two bindable variables: a
 * CMSLegalUrls with the link targets and a MyDataViewModel. The subclass implements both setters,
 * and it alone turns them into view updates. An instance comes either from one of the inflate
 * overloads, which build R.layout.o2theme_add_device_my_data_legal, or from bind on a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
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
import quadalia.myo2.udp.adddevice.MyDataViewModel;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;

public abstract class O2themeAddDeviceMyDataLegalBinding extends ViewDataBinding {
  /**
   * Null until setLegalUrls runs; the getter just returns whatever was last stored.
   */
  @Bindable
  protected CMSLegalUrls mLegalUrls;

  @Bindable
  protected MyDataViewModel mViewModel;

  protected O2themeAddDeviceMyDataLegalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLegalUrls(@Nullable CMSLegalUrls legalUrls);

  @Nullable
  public CMSLegalUrls getLegalUrls() {
    return mLegalUrls;
  }

  public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

  @Nullable
  public MyDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeAddDeviceMyDataLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceMyDataLegalBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data_legal, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceMyDataLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<O2themeAddDeviceMyDataLegalBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data_legal, null, false, component);
  }

  public static O2themeAddDeviceMyDataLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceMyDataLegalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, because the lookup is keyed by its
    // layout id.
    return (O2themeAddDeviceMyDataLegalBinding)bind(component, view, R.layout.o2theme_add_device_my_data_legal);
  }
}
