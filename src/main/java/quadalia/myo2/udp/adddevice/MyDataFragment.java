/*
 * Fragment for the my-data add-device step. Its binding pairs AddDeviceMyDataViewModel with the
 * my-data layout and title, sets refresh mode REFRESH_DISABLED, passes on the fragment arguments
 * and uses the screen name of AddDeviceStep.MY_DATA. Once the binding exists, it writes MY_DATA to
 * the host activity's sim-type LiveData.
 */
package quadalia.myo2.udp.adddevice;

import app.adddevice.AddDeviceStep;
import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class MyDataFragment extends ArchFragment<AddDeviceMyDataViewModel> {

    public static final String TAG = "quadalia.myo2.udp.adddevice.j0";
    public final static AddDeviceStep screen = AddDeviceStep.MY_DATA;

    public static AddDeviceStep getScreen() {
        return screen;
    }


    /**
     * AddDeviceMyDataViewModel.onLoad reads isESIm and isPhone from its bundle; with a null bundle
     * it leaves eSIM unselected and hides the schufa checkbox.
     */
    public static MyDataFragment newInstance(Bundle data) {
        MyDataFragment fragment = new MyDataFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @NonNull
    @Override
    public ViewModelActivityBinding createBinding(@NonNull ScreenBuilder builder) {
        return builder.viewModel(AddDeviceMyDataViewModel.class, 42).layout(LayoutIds.o2theme_add_device_my_data)
                .setTitle(getString(StringResourceIds.add_device_my_data_title))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .arguments(getArguments())
                .screenName(screen.getScreenName()).build(
                        new ScreenListener<AddDeviceMyDataViewModel>() {
                            @Override
                            public void onBindingCreated(AddDeviceMyDataViewModel addDeviceMyDataViewModel, ViewDataBinding dataBinding, Bundle arguments) {
                                // After the base callback the activity is cast to AddDeviceHost,
                                // so an activity that does not implement it throws
                                // ClassCastException.
                                super.onBindingCreated(addDeviceMyDataViewModel, dataBinding, arguments);
                                ((AddDeviceHost) getActivity()).getSimTypeLiveData().setValue(getScreen());
                            }
                        }
                );
    }
}
