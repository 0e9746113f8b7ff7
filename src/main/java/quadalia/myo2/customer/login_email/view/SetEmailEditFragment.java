/*
 * Hosts the email entry step of the set-email flow. The Bundle given to newInstance becomes the
 * fragment arguments, and provideFragmentResource hands them to the controller builder along with
 * SetEmailEditViewModel, the change-email layout and disabled refresh. The resulting resource
 * wires the view model to that layout.
 */
package quadalia.myo2.customer.login_email.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailEditViewModel;

/**
 * Fragment that presents edit view of select personal email screen
 */
public class SetEmailEditFragment extends ArchFragment<SetEmailEditViewModel> {

    public static final String TAG = SetEmailEditFragment.class.getCanonicalName();

    /**
     * @return new instance of this fragment
     */
    public static SetEmailEditFragment newInstance(Bundle args) {
        SetEmailEditFragment fragment = new SetEmailEditFragment();
        // Arguments set here are kept by the framework across fragment recreation, which is why
        // provideFragmentResource reads them back with getArguments instead of a field.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<SetEmailEditViewModel> provideFragmentResource(ControllerBuilder<SetEmailEditViewModel> controllerBuilder) {

        return controllerBuilder.setViewModelClass(SetEmailEditViewModel.class, 42)

                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setLayoutId(R.layout.o2theme_change_email_fragment)
                .buildForFragment();
    }
}
