/*
 * Hosts the final success step of the set-email flow. newInstance stores the caller's Bundle as
 * arguments, and provideFragmentResource gives the controller builder SetEmailSuccessViewModel,
 * the success layout, disabled refresh and those same arguments to build the fragment's resource.
 */
package quadalia.myo2.customer.login_email.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailSuccessViewModel;

/**
 * Select personal email success fragment
 */
public class SetEmailSuccessFragment extends ArchFragment<SetEmailSuccessViewModel> {

    public static final String TAG = SetEmailSuccessFragment.class.getCanonicalName();

    /**
     * @return new instance of this fragment
     */
    public static SetEmailSuccessFragment newInstance(Bundle args) {
        SetEmailSuccessFragment fragment = new SetEmailSuccessFragment();
        // The Bundle travels as fragment arguments so it survives recreation by the framework;
        // getArguments returns it unchanged, or null if null was passed.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SetEmailSuccessViewModel> provideFragmentResource(ControllerBuilder<SetEmailSuccessViewModel> controllerBuilder) {

        return controllerBuilder.setViewModelClass(SetEmailSuccessViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_change_email_success)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
