/*
 * Shows the hotline load screen, bound to `HotlineViewModel` with the intent extras as arguments
 * and manual refresh allowed. Once the binding exists, the activity picks one of three titles from
 * the view model's status and order-hotline flag.
 */
package quadalia.myo2.help.hotline;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import quadalia.myo2.app_navigation.RefreshMode;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public class HotlineLoadActivity extends ArchActivity {

	@Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
		// 10 is the data binding variable of the view model
		ViewModelFragmentBinding binding = builder
          .layout(LayoutIds.o2theme_hotline_load)
          .arguments(getIntent().getExtras())
          .viewModel(HotlineViewModel.class, 10)
          .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED)
          .screenName("hotline_load")
          .buildFragment(new ScreenListener<HotlineViewModel>() {
            @Override
            public void onBindingCreated(HotlineViewModel hotlineViewModel, ViewDataBinding b, Bundle state) {
              super.onBindingCreated(hotlineViewModel, b, state);
              if(hotlineViewModel != null) {
                // `Boolean.FALSE.equals` and `Boolean.TRUE.equals` treat a null flag as neither
                // value. So unknown status with the flag false gives the call label, a true flag
                // gives the order-hotline label, and everything else gives the load label. For
                // example, unknown status with a null flag falls through to `hotline_load_label`.
                if (hotlineViewModel.isStatusUnknown() && Boolean.FALSE.equals(hotlineViewModel.getOrderHotlineFlag().getValue())) {
                  setTitle(StringResourceIds.hotline_call_label);
                } else if (Boolean.TRUE.equals(hotlineViewModel.getOrderHotlineFlag().getValue())) {
                  setTitle(StringResourceIds.bestellhotline_load_label);
                } else {
                  setTitle(StringResourceIds.hotline_load_label);
                }
              }
            }
          });

        return binding;
    }
}
