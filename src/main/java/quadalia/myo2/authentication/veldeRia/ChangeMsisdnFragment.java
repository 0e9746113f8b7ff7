/*
 * Screen fragment for confirming a change of main number, backed by ChangeMsisdnViewModel. The
 * arguments bundle set in newInstance goes to the controller builder along with the layout,
 * disabled refresh and the tracked screen name.
 */
package quadalia.myo2.authentication.veldeRia;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

/**
 * {@link ChangeMsisdnFragment} created through {@link #newInstance(Bundle)} with a {@link Bundle} of arguments.
 */
public class ChangeMsisdnFragment extends ArchFragment<ChangeMsisdnViewModel> {

    public static final String TAG = ChangeMsisdnFragment.class.getName();
    /**
     * Same string as the private SCREEN_NAME in ChangeMsisdnViewModel, which tags that screen's
     * submit click.
     */
    public static final String SCREEN_NAME = "customerdata_change_main_number_confirm";


    /**
     * The given bundle becomes the fragment arguments, which provideFragmentResource reads back
     * and hands to the controller.
     */
    public static ChangeMsisdnFragment newInstance(final Bundle data) {
        ChangeMsisdnFragment fragment = new ChangeMsisdnFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentResource<ChangeMsisdnViewModel> provideFragmentResource(@NonNull ControllerBuilder<ChangeMsisdnViewModel> controllerBuilder) {
        return controllerBuilder
                .setViewModelClass(ChangeMsisdnViewModel.class, 42)
                .setLayoutId(R.layout.o2theme_personal_msisdn_change)
                .setBundle(getArguments())
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTrackScreenName(SCREEN_NAME)
                .buildForFragment();
    }
}
