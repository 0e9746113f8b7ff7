/*
 * Screen for the feedback entry page that ties the feedback entry layout to FeedbackEntryViewModel
 * through the shared controller builder. It forwards the fragment arguments and registers a
 * tracking screen name.
 */
package quadalia.myo2.help.feedback.entry;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class FeedbackEntryFragment extends ArchFragment<FeedbackEntryViewModel> {

    /**
     * The view model also reads this constant as the screen name for its button-click events, so
     * page and click tracking share one name.
     */
    public final static String TRACK_SCREEN_NAME = "feedback_overview";

    @Override
    @NonNull
    public FragmentResource<FeedbackEntryViewModel> provideFragmentResource(@NonNull ControllerBuilder<FeedbackEntryViewModel> viewModeControllerBuilder) {
        // The builder calls are chained and must end with buildForFragment, which turns the
        // collected settings into the returned resource.
        return viewModeControllerBuilder.setLayoutId(R.layout.o2theme_feedback_entry)
                .setViewModelClass(FeedbackEntryViewModel.class, 10)
                .setBundle(getArguments())
                .setTrackScreenName(TRACK_SCREEN_NAME)
                .buildForFragment();
    }
}
