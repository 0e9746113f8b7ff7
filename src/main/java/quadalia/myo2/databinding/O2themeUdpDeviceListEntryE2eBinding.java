/*
 * Declares the binding for the end-to-end variant of a device list row, which exposes six public
 * views: five TextViews and an ExtCheckBox. Two bindable inputs drive them: a SIM card model and a
 * separate SIM card type string. Setters are abstract so that the implementation can flag changes
 * and rebind, and getters return the last stored value, possibly null. Inflate and bind use the
 * o2theme_udp_device_list_entry_e2e layout id, with the default component when none is given.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import subclasses.ExtCheckBox;

public abstract class O2themeUdpDeviceListEntryE2eBinding extends ViewDataBinding {
  @NonNull
  public final TextView udpDeviceListEntryChildSubscriptionId;

  @NonNull
  public final ExtCheckBox udpDeviceListEntryDataSharingEnabled;

  @NonNull
  public final TextView udpDeviceListEntryDeviceType;

  @NonNull
  public final TextView udpDeviceListEntryIccid;

  @NonNull
  public final TextView udpDeviceListEntryLabel;

  @NonNull
  public final TextView udpDeviceListEntryMsisdn;

  /**
   * Set through setSimcardType; it affects only the device type view.
   */
  @Bindable
  protected String mSimcardType;

  /**
   * Supplies the text of the other four TextViews and the checkbox state.
   */
  @Bindable
  protected UnifiedSimCardModel mUdpDevice;

  /**
   * Parameters arrive in field order. The implementation fills them from mapped slots that follow
   * a different index order.
   */
  protected O2themeUdpDeviceListEntryE2eBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView udpDeviceListEntryChildSubscriptionId,
      ExtCheckBox udpDeviceListEntryDataSharingEnabled, TextView udpDeviceListEntryDeviceType,
      TextView udpDeviceListEntryIccid, TextView udpDeviceListEntryLabel,
      TextView udpDeviceListEntryMsisdn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.udpDeviceListEntryChildSubscriptionId = udpDeviceListEntryChildSubscriptionId;
    this.udpDeviceListEntryDataSharingEnabled = udpDeviceListEntryDataSharingEnabled;
    this.udpDeviceListEntryDeviceType = udpDeviceListEntryDeviceType;
    this.udpDeviceListEntryIccid = udpDeviceListEntryIccid;
    this.udpDeviceListEntryLabel = udpDeviceListEntryLabel;
    this.udpDeviceListEntryMsisdn = udpDeviceListEntryMsisdn;
  }

  public abstract void setSimcardType(@Nullable String simcardType);

  @Nullable
  public String getSimcardType() {
    return mSimcardType;
  }

  public abstract void setUdpDevice(@Nullable UnifiedSimCardModel udpDevice);

  @Nullable
  public UnifiedSimCardModel getUdpDevice() {
    return mUdpDevice;
  }

  @NonNull
  public static O2themeUdpDeviceListEntryE2eBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpDeviceListEntryE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeUdpDeviceListEntryE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpDeviceListEntryE2eBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_entry_e2e, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeUdpDeviceListEntryE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpDeviceListEntryE2eBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_entry_e2e, null, false, component);
  }

  public static O2themeUdpDeviceListEntryE2eBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpDeviceListEntryE2eBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeUdpDeviceListEntryE2eBinding)bind(component, view, R.layout.o2theme_udp_device_list_entry_e2e);
  }
}
