/*
 * Shows the device-type step. It configures its view model, layout, CMS title and tracking name
 * through the ControllerBuilder, and on each resume writes its page to the hosting activity's page
 * value.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.navigation.AddDevicePage;

public class DeviceTypeFragment extends ArchFragment<DeviceTypeViewModel> {

  public static final String TAG = DeviceTypeFragment.class.getName();
  /**
   * PAGE supplies both the tracking screen name and the value pushed in onResume, which keeps the
   * two consistent.
   */
  private static final AddDevicePage PAGE = AddDevicePage.DEVICE_TYPE;

  public static DeviceTypeFragment newInstance() {
    return new DeviceTypeFragment();
  }

  @Override
  @NonNull
  public FragmentResource<DeviceTypeViewModel> provideFragmentResource(@NonNull final ControllerBuilder<DeviceTypeViewModel> builder) {
    return builder.setViewModelClass(DeviceTypeViewModel.class, 42)
      .setLayoutId(R.layout.o2theme_add_device_device_type)
      .setTitle(CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("addDeviceTitle"))
      .setTrackScreenName(PAGE.getScreenName())
      .buildForFragment(new ControllerLayer<DeviceTypeViewModel>() {
        @Override
        public void onResume(@Nullable final DeviceTypeViewModel inVM, @NonNull final ViewDataBinding inBinding, @Nullable final Bundle inDynamicArguments) {
          // The host activity must implement AddDeviceCommunicator, or the cast below throws
          // ClassCastException. The page is set after the base resume logic runs.
          super.onResume(inVM, inBinding, inDynamicArguments);
          ((AddDeviceCommunicator)getActivity()).getPage().setValue(PAGE);
        }
      });
  }
}
