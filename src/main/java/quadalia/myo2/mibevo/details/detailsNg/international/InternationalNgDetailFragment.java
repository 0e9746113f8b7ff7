/*
 * Android fragment for the international usage detail screen. newInstance stores the launch extras
 * as the fragment's arguments. provideFragmentResource hands those arguments to the controller
 * builder, along with the view model class, layout, tracking screen name and a disabled refresh,
 * and returns the built resource.
 */
package quadalia.myo2.mibevo.details.detailsNg.international;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class InternationalNgDetailFragment extends ArchFragment<InternationalNgDetailViewModel> {

    public static final String TAG = InternationalNgDetailFragment.class.getName();

    /**
     * A static factory keeps the extras in the fragment arguments, which Android restores when it
     * recreates the fragment through the no-argument constructor.
     */
    public static InternationalNgDetailFragment newInstance(Bundle intentExtras) {
        InternationalNgDetailFragment result = new InternationalNgDetailFragment();
        result.setArguments(intentExtras);
        return result;
    }

    @NonNull
    @Override
    public FragmentResource<InternationalNgDetailViewModel> provideFragmentResource(ControllerBuilder<InternationalNgDetailViewModel> builder) {
        // getArguments() returns the bundle set in newInstance, or null if the fragment was
        // created some other way.
        return builder.setViewModelClass(InternationalNgDetailViewModel.class, 10)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTrackScreenName("data_roaming_details")
                .setLayoutId(R.layout.o2theme_mibevo_detail_international)
                .setBundle(getArguments())
                .buildForFragment();
    }
}
