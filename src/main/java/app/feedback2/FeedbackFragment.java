/*
 * Builds the feedback entry screen's binding from four things: its layout, the FeedbackViewModel
 * class passed with 10, this fragment's arguments and the screen name "feedback_overview".
 */
package app.feedback2;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

public class FeedbackFragment extends ArchFragment<FeedbackViewModel> {
    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_feedback_entry)
                .viewModel(FeedbackViewModel.class, 10)
                .arguments(getArguments())
                .screenName("feedback_overview")
                .build();
    }
}
