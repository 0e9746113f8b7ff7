package quadalia.myo2.udp;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import quadalia.myo2.R;
import quadalia.myo2.databinding.O2themeUdpActivityBindingImpl;
import quadalia.myo2.databinding.O2themeUdpDeviceListEntryBindingImpl;
import quadalia.myo2.databinding.O2themeUdpDeviceListFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeUdpSimChooserBindingImpl;
import quadalia.myo2.databinding.O2themeUdpSimChooserFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeUdpUsageDeviceListDeviceBindingImpl;

/**
 * Test fixture while the app's data-binding mapper (quadalia.myo2.DataBinderMapperImpl) is not in
 * the build: hands the SIM card screens' layouts to their generated bindings, as that mapper does.
 * Once the app's mapper joins, it answers first and this one is never asked.
 */
final class UdpBindings extends DataBinderMapper {

  private UdpBindings() {
  }

  /** Adds this mapper after the app's own mappers. */
  static void register() throws ReflectiveOperationException {
    Field field = DataBindingUtil.class.getDeclaredField("MAPPER");
    field.setAccessible(true);
    Object merged = field.get(null);
    Method add = merged.getClass().getDeclaredMethod("add", DataBinderMapper.class);
    add.setAccessible(true);
    add.invoke(merged, new UdpBindings());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.o2theme_udp_activity) {
      return new O2themeUdpActivityBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_udp_device_list_fragment) {
      return new O2themeUdpDeviceListFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_udp_device_list_entry) {
      return new O2themeUdpDeviceListEntryBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_udp_sim_chooser) {
      return new O2themeUdpSimChooserBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_udp_sim_chooser_fragment) {
      return new O2themeUdpSimChooserFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_udp_usage_device_list_device) {
      return new O2themeUdpUsageDeviceListDeviceBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (String.valueOf(tag)) {
      case "layout/o2theme_udp_activity_0":
        return R.layout.o2theme_udp_activity;
      case "layout/o2theme_udp_device_list_fragment_0":
        return R.layout.o2theme_udp_device_list_fragment;
      case "layout/o2theme_udp_device_list_entry_0":
        return R.layout.o2theme_udp_device_list_entry;
      case "layout/o2theme_udp_sim_chooser_0":
        return R.layout.o2theme_udp_sim_chooser;
      case "layout/o2theme_udp_sim_chooser_fragment_0":
        return R.layout.o2theme_udp_sim_chooser_fragment;
      case "layout/o2theme_udp_usage_device_list_device_0":
        return R.layout.o2theme_udp_usage_device_list_device;
      default:
        return 0;
    }
  }
}
