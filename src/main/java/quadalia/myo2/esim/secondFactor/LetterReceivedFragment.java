/*
 * Screen that shows the o2theme_letter_received_fragment layout with LetterReceivedViewModel,
 * configured entirely through the controller builder. Its title comes from the CMS text under
 * sfaNotPossibleQRCodeAlreadyExistsTitle, refresh is disabled, and the arguments bundle is handed
 * on to the view model.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class LetterReceivedFragment  extends ArchFragment<LetterReceivedViewModel> {
    public static final String TAG = LetterReceivedFragment.class.getName();

    @Override
    @NonNull
    public FragmentResource<LetterReceivedViewModel> provideFragmentResource(@NonNull ControllerBuilder<LetterReceivedViewModel> controllerBuilder) {
        return  controllerBuilder
                .setLayoutId(R.layout.o2theme_letter_received_fragment)
                .setViewModelClass(LetterReceivedViewModel.class, 42)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setBundle(getArguments())
                .setTitle(getCmsString("sfaNotPossibleQRCodeAlreadyExistsTitle"))
                .setTrackScreenName("TODO")
                .buildForFragment();
    }

    /**
     * Attaches the given bundle as arguments; provideFragmentResource passes them on to the view
     * model.
     */
    public static LetterReceivedFragment newInstance(Bundle b) {
        LetterReceivedFragment fragment = new LetterReceivedFragment();
        fragment.setArguments(b);
        return fragment;
    }


}
