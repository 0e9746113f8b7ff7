/*
 * Hosts the validation step of the set-email flow. The Bundle passed to newInstance is kept as
 * fragment arguments and, in provideFragmentResource, forwarded to the controller builder with
 * SetEmailValidationViewModel, the validation layout and disabled refresh. The builder then
 * produces the fragment's resource.
 */
package quadalia.myo2.customer.login_email.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailValidationViewModel;

/**
 * Select personal email validation fragment
 */
public class SetEmailValidationFragment extends ArchFragment<SetEmailValidationViewModel> {

    public static final String TAG = SetEmailValidationFragment.class.getCanonicalName();

    /**
     * @return new instance of this fragment
     */
    public static SetEmailValidationFragment newInstance(Bundle args) {
        SetEmailValidationFragment fragment = new SetEmailValidationFragment();
        // Storing the Bundle as arguments lets the framework restore it after the fragment is
        // recreated, so the builder call below always reads the arguments that were last set.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SetEmailValidationViewModel> provideFragmentResource(ControllerBuilder<SetEmailValidationViewModel> controllerBuilder) {

        return controllerBuilder.setViewModelClass(SetEmailValidationViewModel.class, 42)

                .setLayoutId(R.layout.o2theme_change_email_validate)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
