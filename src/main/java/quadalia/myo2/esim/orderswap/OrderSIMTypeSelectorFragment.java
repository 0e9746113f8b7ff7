/*
 * Fragment for the SIM type selection screen. Its ControllerBuilder setup names the view model
 * class, the layout, disabled refresh, the fragment arguments and the tracked screen name
 * "orderSIM". The ControllerLayer callback then wires the eSIM FAQ entry in the bound layout.
 */
package quadalia.myo2.esim.orderswap;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.databinding.O2themeOrderSimTypeSelectorFragmentBinding;
import quadalia.myo2.help.faq.FAQType;

public class OrderSIMTypeSelectorFragment extends ArchFragment<OrderSIMTypeSelectorViewModel> {
  /**
   * Holds the fully qualified class name, so the tag is unique for this fragment class.
   */
  public static final String TAG = OrderSIMTypeSelectorFragment.class.getName();

  /**
   * The bundle becomes the fragment arguments, which provideFragmentResource later forwards to the
   * controller through setBundle.
   */
  public static OrderSIMTypeSelectorFragment newInstance(Bundle bundle) {
    OrderSIMTypeSelectorFragment fragment = new OrderSIMTypeSelectorFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * getArguments() is read when the resource is built, so arguments must be set before this runs,
   * as newInstance does.
   */
  @NonNull
  public FragmentResource<OrderSIMTypeSelectorViewModel> provideFragmentResource(ControllerBuilder<OrderSIMTypeSelectorViewModel> builder) {
    return builder
            .setViewModelClass(OrderSIMTypeSelectorViewModel.class, 42)
            .setLayoutId(R.layout.o2theme_order_sim_type_selector_fragment)
            .setRefreshType(RefreshType.REFRESH_DISABLED)
            .setBundle(this.getArguments())
            .setTrackScreenName("orderSIM")
            .buildForFragment(new ControllerLayer<OrderSIMTypeSelectorViewModel>() {
              // Calls super first so the base layer finishes its setup before the FAQ view is
              // configured.
              public void onCreate(@Nullable OrderSIMTypeSelectorViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                super.onCreate(viewModel, binding, savedInstanceState);
                // The cast holds because the layout set above generates
                // O2themeOrderSimTypeSelectorFragmentBinding; pointing setLayoutId at another
                // layout would make this throw ClassCastException.
                O2themeOrderSimTypeSelectorFragmentBinding fragmentBinding = (O2themeOrderSimTypeSelectorFragmentBinding) binding;
                // Links the orderEsimFaq view to the eSIM explanation FAQ, labelled by the
                // cont_order_esim_faq_label string.
                OrderSIMTypeSelectorFragment.this.configureFaq(fragmentBinding.orderEsimFaq, R.string.cont_order_esim_faq_label, FAQType.ESIM_EXPLANATION, null, null);
              }
            });
  }
}
