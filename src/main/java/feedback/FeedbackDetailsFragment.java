/*
 * Builds the feedback details screen binding in one builder chain: its layout, a
 * FeedbackViewModel, the fragment's arguments and a screen name.
 */
package feedback;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class FeedbackDetailsFragment extends ArchFragment<FeedbackViewModel> {
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_feedback_details)
                .viewModel(FeedbackViewModel.class, 10)
                .arguments(getArguments())
                .screenName("feedback_details")
                .build();
    }
}
