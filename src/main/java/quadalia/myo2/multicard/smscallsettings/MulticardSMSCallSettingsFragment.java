/*
 * Wraps the multicard SMS and call settings screen in the architecture's fragment base.
 * newInstance puts the cards into the arguments, and provideFragmentResource passes the layout,
 * view model class, title, tracking name and those arguments to the controller builder, which
 * builds the fragment's resource.
 */
package quadalia.myo2.multicard.smscallsettings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

import java.util.ArrayList;

public class MulticardSMSCallSettingsFragment extends ArchFragment<MulticardSMSCallSettingsViewModel> {

    public static final String TAG = MulticardSMSCallSettingsFragment.class.getName();
    public static final String SIM_CARDS = "SIM_CARDS";

    public static MulticardSMSCallSettingsFragment newInstance(ArrayList<SimCardModel> simCards) {

        MulticardSMSCallSettingsFragment multicardSMSCallSettingsFragment = new MulticardSMSCallSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SIM_CARDS, simCards);
        multicardSMSCallSettingsFragment.setArguments(bundle);
        return multicardSMSCallSettingsFragment;
    }

    @NonNull
    @Override
    public FragmentResource<MulticardSMSCallSettingsViewModel> provideFragmentResource(ControllerBuilder<MulticardSMSCallSettingsViewModel> controllerBuilder) {

    // The arguments bundle, holding the SIM_CARDS list from newInstance, is handed to the builder,
    // and refresh is disabled for this screen.
    return controllerBuilder
    .setLayoutId(R.layout.o2theme_multicard_sms_call_settings)
    .setViewModelClass(MulticardSMSCallSettingsViewModel.class, 42)
    .setRefreshType(RefreshType.REFRESH_DISABLED)
    .setBundle(getArguments())
    .setTitle(getString(R.string.multicard_sms_call_settings_label))
    .setTrackScreenName("multicard_settings")
    .buildForFragment();
}

/**
 * Reports no changes while the view model is not yet available, so callers can ask even before the
 * view exists.
 */
public boolean hasChanges() {
    return getViewModel() != null && getViewModel().hasChanges();
}

}
