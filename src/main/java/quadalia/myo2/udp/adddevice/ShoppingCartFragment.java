/*
 * Fragment for the shopping-cart step of the add-device flow. It configures a
 * ShoppingCartViewModel screen with its layout, title, screen name and disabled refresh. Once the
 * binding exists, it tells the hosting activity which step is showing.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.adddevice.AddDeviceStep;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.RefreshMode;

public class ShoppingCartFragment extends ArchFragment<ShoppingCartViewModel> {
  public static final String CLASS_NAME = ShoppingCartFragment.class.getName();

  public static final AddDeviceStep SCREEN = AddDeviceStep.SHOPPING_CART;

  public static AddDeviceStep getScreen() {
    return SCREEN;
  }

  /**
   * Fragments are recreated by the framework through the no-arg constructor with only their
   * arguments bundle restored, so the arguments are set via setArguments rather than passed to a
   * constructor.
   */
  public static ShoppingCartFragment newInstance(final Bundle arguments) {
    final ShoppingCartFragment fragment = new ShoppingCartFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    return builder.viewModel(ShoppingCartViewModel.class, 42)
            .arguments(getArguments())
            .layout(LayoutIds.o2theme_add_device_shopping_cart)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .screenName(SCREEN.getScreenName())
            .setTitle(getString(StringResourceIds.generic_shopping_cart_title))
            .build(new ScreenListener() {
              @Override
              public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                bind((ShoppingCartViewModel) viewModel, binding, savedInstanceState);
              }

              public void bind(ShoppingCartViewModel viewModel, ViewDataBinding binding, Bundle savedInstanceState) {
                // The listener's base binding handling runs first, then SCREEN is published to the
                // host. The cast requires the hosting activity to implement AddDeviceHost;
                // otherwise it throws ClassCastException. setValue on LiveData must be called on
                // the main thread.
                super.onBindingCreated(viewModel, binding, savedInstanceState);
                ((AddDeviceHost) ShoppingCartFragment.this.getActivity()).getSimTypeLiveData().setValue(getScreen());
              }
            });
  }
}
