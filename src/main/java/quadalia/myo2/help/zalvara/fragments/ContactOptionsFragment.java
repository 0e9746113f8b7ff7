/*
 * Shows the contact options screen for a ContactOptionsViewModel. createBinding wires the layout,
 * the view model, the fragment arguments, the default header title and the screen name, then
 * attaches a listener. When the binding is created, the listener reports the screen to analytics.
 * Each time the binding starts, the listener replaces the activity title according to the view
 * model's hotline flag.
 */
package quadalia.myo2.help.zalvara.fragments;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import analytics2.AnalyticsTracker;
import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

public class ContactOptionsFragment extends ArchFragment<ContactOptionsViewModel> {
  public static final String TAG = "quadalia.myo2.help.zalvara.fragments.j";

  /**
   * Arguments set here are read back through getArguments() in createBinding, so they must be in
   * place before the binding is built.
   */
  public static ContactOptionsFragment newInstance(Bundle args) {
    ContactOptionsFragment fragment = new ContactOptionsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
    return builder
        .layout(LayoutIds.o2theme_contact_strategy_options_fragment)
            .viewModel(ContactOptionsViewModel.class, 10)
            .arguments(getArguments())
            .setTitle(getString(StringResourceIds.contact_strategy_contact_options_header))
            .screenName("contact_strategy_options")
        .build(new ScreenListener<ContactOptionsViewModel>() {
            @Override
            public void onBindingCreated(ContactOptionsViewModel vm, ViewDataBinding binding, Bundle savedState) {
                super.onBindingCreated(vm, binding, savedState);
                AnalyticsTracker.getInstance(ContactOptionsFragment.this.requireContext()).trackContactOptionsScreen("-");
            }

            @Override
            public void onBindingStarted(final ContactOptionsViewModel vm, ViewDataBinding binding) {
                super.onBindingStarted(vm, binding);
                // Only an explicit TRUE or FALSE flag changes the title; a null view model or a
                // null flag value keeps the header from the builder. Example: onLoad with a
                // "Bestellhotline" call reason sets the flag to TRUE, which selects
                // bestellhotline_load_label.
                if (vm != null) {
                    if (Boolean.FALSE.equals(vm.getBestellhotlineFlag().getValue()))
                        getActivity().setTitle(getString(StringResourceIds.hotline_call_label));
                    else if (Boolean.TRUE.equals(vm.getBestellhotlineFlag().getValue()))
                        getActivity().setTitle(getString(StringResourceIds.bestellhotline_load_label));

                }
            }


        });
  }
}
