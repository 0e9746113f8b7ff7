/*
 * Screen fragment for the activation error alert. It keeps its creation bundle as fragment
 * arguments. When the binding is built, it hands that bundle to OrderAlertPresenter together with
 * the layout, the screen name and disabled refresh.
 */
package zalnorix.activation;

import android.os.Bundle;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class ActivationErrorFragment extends ArchFragment<OrderAlertPresenter> {

    public static final String TAG;

    static {
        TAG = "E3.k";
    }

    /**
     * Callers must pass the presenter's bundle here, because createBinding reads it back through
     * getArguments.
     */
    public static ActivationErrorFragment newInstance(Bundle bundle) {
        ActivationErrorFragment fragment = new ActivationErrorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder
                .layout(LayoutIds.o2theme_early_selfcare_activation_error)
                .viewModel(OrderAlertPresenter.class, 42)
                .screenName("early_selfcare_activation_error")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .build();
    }


}
