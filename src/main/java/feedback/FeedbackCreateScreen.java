package feedback;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import quadalia.myo2.help.feedback.FeedbackPage;

/**
 * Opens the message page of the feedback screen, where a new feedback is written.
 */
public abstract class FeedbackCreateScreen {

    public static EnumOperation create(boolean openedByPopup) {
        return EnumOperation.fromEnum(FeedbackPage.MESSAGE, true,
                ArgFactory.ofBoolean("OPENED_BY_POPUP", openedByPopup));
    }
}
