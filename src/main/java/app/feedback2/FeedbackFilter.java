/*
 * Adapts FeedbackViewModel.isFeedbackAllowed to the Check interface, so a stream filter can test
 * FeedbackBannerConfiguration values against one given view model.
 */
package app.feedback2;

import app.functional.Check;
import java.util.Objects;
import quadalia.myo2.help.feedback.entry.FeedbackBannerConfiguration;

public final class FeedbackFilter implements Check {

    public final FeedbackViewModel viewModel;

    public FeedbackFilter(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object x) {
        // A null value fails here, before the cast.
        Objects.requireNonNull(x);
        // The tested value is passed on to the rule.
        return FeedbackViewModel.isFeedbackAllowed(viewModel, (FeedbackBannerConfiguration) x);
    }
}
