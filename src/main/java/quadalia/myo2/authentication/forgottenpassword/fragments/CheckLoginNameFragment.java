/*
 * Hosts the first step of the forgotten-password flow. The fragment holds no logic of its own: it
 * hands the controller builder its view model class, a layout, disabled refresh and its arguments
 * bundle. CheckLoginNameViewModel can read an optional prefilled loginName string from that
 * bundle.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class CheckLoginNameFragment extends ArchFragment<CheckLoginNameViewModel> {


    public static final String TAG = CheckLoginNameFragment.class.getName();

    public static CheckLoginNameFragment newInstance() {
        return new CheckLoginNameFragment();
    }

    /**
     * Arguments are attached before the fragment is shown so that provideFragmentResource can
     * forward them through getArguments(). Passing null leaves the view model without a prefilled
     * login name.
     */
    public static CheckLoginNameFragment newInstance(Bundle args) {
        CheckLoginNameFragment fragment = CheckLoginNameFragment.newInstance();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public FragmentResource<CheckLoginNameViewModel> provideFragmentResource(ControllerBuilder<CheckLoginNameViewModel> controllerBuilder) {
        return controllerBuilder
                .setViewModelClass(CheckLoginNameViewModel.class, 42)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setLayoutId(R.layout.o2theme_forgotten_password_check_login_name)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
