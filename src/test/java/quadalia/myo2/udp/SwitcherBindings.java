package quadalia.myo2.udp;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.SubscriptionItemBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import quadalia.myo2.R;
import quadalia.myo2.databinding.O2themeSubscriptionSwitcherBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSwitcherFragmentBindingImpl;

/**
 * Test fixture while the app's data-binding mapper (quadalia.myo2.DataBinderMapperImpl) is not in
 * the build: hands the subscription switcher's layouts to their generated bindings, as that mapper
 * does. Once the app's mapper joins, it answers first and this one is never asked.
 */
final class SwitcherBindings extends DataBinderMapper {

  private SwitcherBindings() {
  }

  /** Adds this mapper after the app's own mappers. */
  static void register() throws ReflectiveOperationException {
    Field field = DataBindingUtil.class.getDeclaredField("MAPPER");
    field.setAccessible(true);
    Object merged = field.get(null);
    Method add = merged.getClass().getDeclaredMethod("add", DataBinderMapper.class);
    add.setAccessible(true);
    add.invoke(merged, new SwitcherBindings());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.o2theme_subscription_switcher) {
      return new O2themeSubscriptionSwitcherBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_subscription_switcher_fragment) {
      return new O2themeSubscriptionSwitcherFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.o2theme_subscription_list_entry) {
      return new SubscriptionItemBinding(component, view);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (String.valueOf(tag)) {
      case "layout/o2theme_subscription_switcher_0":
        return R.layout.o2theme_subscription_switcher;
      case "layout/o2theme_subscription_switcher_fragment_0":
        return R.layout.o2theme_subscription_switcher_fragment;
      case "layout/o2theme_subscription_list_entry_0":
        return R.layout.o2theme_subscription_list_entry;
      default:
        return 0;
    }
  }
}
