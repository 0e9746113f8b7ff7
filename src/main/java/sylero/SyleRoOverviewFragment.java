/*
 * Creates the overview screen fragment and describes its screen to a ScreenBuilder. newInstance
 * stores the argument bundle, and createBinding passes that bundle on together with the layout,
 * the view model class and its binding variable id, a screen name and a refresh mode. Once the
 * binding exists, the listener tells the view model it became visible. In SyleRoOverviewViewModel
 * that call starts a repository refresh.
 */
package sylero;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class SyleRoOverviewFragment extends ArchFragment<SyleRoOverviewViewModel> {
    public static final String TAG = "U2.b";

    /**
     * Use this factory instead of the constructor so the bundle is attached before createBinding
     * reads it through getArguments.
     */
    public static SyleRoOverviewFragment newInstance(Bundle arguments) {
        SyleRoOverviewFragment fragment = new SyleRoOverviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(final ScreenBuilder screenBuilder) {

        ScreenBuilder tmp0 = screenBuilder;

        ScreenBuilder tmp1 = tmp0.layout(LayoutIds.o2theme_pin_puk_overview);

        // 10 is the data binding variable id of the view model
        ScreenBuilder tmp2 = tmp1.viewModel(SyleRoOverviewViewModel.class, 10);

        ScreenBuilder tmp3 = tmp2.screenName("pin_puk_see");

        // Passes on the bundle from newInstance. It may hold the sim card that the view model
        // reads in onLoad.
        ScreenBuilder tmp4 = tmp3.arguments(getArguments());

        ScreenBuilder tmp5 = tmp4.refreshMode(RefreshMode.REFRESH_BY_TRESHOLD);

        ViewModelActivityBinding tmp6 = tmp5.build(new ScreenListener<SyleRoOverviewViewModel>() {
            @Override
            public void onBindingCreated(SyleRoOverviewViewModel nullableVM, ViewDataBinding binding, Bundle arguments) {
                super.onBindingCreated(nullableVM, binding, arguments);
                // The view model passed here can be null, so the visibility call is only made when
                // one exists.
                if (nullableVM != null) {
                    nullableVM.onVisibilityChanged(true);
                }
            }
        });

        return tmp6;
    }
}
