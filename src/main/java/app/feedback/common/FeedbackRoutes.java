/*
 * Builds the navigation operation that opens the feedback details page, packing the user's input
 * into named arguments.
 */
package app.feedback.common;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import quadalia.myo2.help.feedback.FeedbackPage;
import quadalia.myo2.help.feedback.FeedbackType;

/**
 * Navigation inside the feedback screen. The keys are the ones the details page reads.
 */
public abstract class FeedbackRoutes {

    public static EnumOperation toDetails(String email, FeedbackType type, String username, String message, boolean openedByPopup) {
        // Each value is paired with its own key, so the argument order, with the message after the
        // popup flag, need not follow the parameter order.
        return EnumOperation.fromEnum(FeedbackPage.DETAILS, true,
                ArgFactory.ofString("EMAIL", email),
                ArgFactory.ofSerializable("FEEDBACK_TYPE", type),
                ArgFactory.ofString("USERNAME", username),
                ArgFactory.ofBoolean("OPENED_BY_POPUP", openedByPopup),
                ArgFactory.ofString("MESSAGE", message));
    }
}
