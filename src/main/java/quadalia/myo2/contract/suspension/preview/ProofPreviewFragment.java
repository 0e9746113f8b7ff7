/*
 * Builds the fragment resource for the proof preview page. Unlike the entry page, it forwards
 * getArguments() to the builder so the view model can be set up from them. A fragment created
 * without arguments passes null.
 */
package quadalia.myo2.contract.suspension.preview;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class ProofPreviewFragment extends ArchFragment<ProofPreviewViewModel> {

    /**
     * ProofPreviewViewModel records its button clicks under this same name.
     */
    @NonNull
    public static final String SCREEN_NAME = "contract_decommissioning_upload";

    @Override
    @NonNull
    public FragmentResource<ProofPreviewViewModel> provideFragmentResource(@NonNull ControllerBuilder<ProofPreviewViewModel> controllerBuilder) {
        return controllerBuilder
                .setLayoutId(R.layout.o2theme_subscription_suspension_proof_preview)
                .setBundle(getArguments())
                .setViewModelClass(ProofPreviewViewModel.class, 10)
                .setTrackScreenName(SCREEN_NAME)
                .buildForFragment();
    }
}
