/*
 * Hosts the feedback details screen by configuring its layout, its FeedbackDetailViewModel and
 * screen tracking.
 */
package quadalia.myo2.help.feedback.details;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class FeedbackDetailFragment extends ArchFragment<FeedbackDetailViewModel> {

	/**
	 * FeedbackDetailViewModel also uses this name when tracking the submit click and showing the
	 * result dialog.
	 */
	public static final String TRACK_SCREEN_NAME = "feedback_details";

	@Override
	@NonNull
	public FragmentResource<FeedbackDetailViewModel> provideFragmentResource(@NonNull ControllerBuilder<FeedbackDetailViewModel> builder) {
		// The fragment arguments passed as the bundle are how values from FeedbackTargets reach
		// processInit.
		return builder
			.setLayoutId(R.layout.o2theme_feedback_details)
			.setViewModelClass(FeedbackDetailViewModel.class, 10)
			.setBundle(getArguments())
			.setTrackScreenName(TRACK_SCREEN_NAME)
			.buildForFragment();
	}
}
