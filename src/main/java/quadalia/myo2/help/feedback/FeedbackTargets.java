/*
 * Builds the navigation targets that open the feedback message page and the additional-details
 * page. The details target packs its values under the keys EMAIL, FEEDBACK_TYPE, USERNAME,
 * OPENED_BY_POPUP and MESSAGE. FeedbackDetailViewModel.processInit reads them back by those exact
 * names, so a renamed key must change in both places.
 */
package quadalia.myo2.help.feedback;

import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

public class FeedbackTargets {

    /**
     * Private so the class is used only through its static methods.
     */
    private FeedbackTargets() {
        // Intentionally do nothing
    }

    public static NavigationFragmentTarget toAdditionalDetails(String email, FeedbackType type, String username, String message, boolean openedByPopup) {
        return NavigationFragmentTarget.to(FeedbackPage.DETAILS,
            true
            , NavigationParameterFactory.create("EMAIL", email)
            , NavigationParameterFactory.create("FEEDBACK_TYPE", type)
            , NavigationParameterFactory.create("USERNAME", username)
            , NavigationParameterFactory.create("OPENED_BY_POPUP", openedByPopup)
            , NavigationParameterFactory.create("MESSAGE", message)
        );
    }

    public static NavigationFragmentTarget toMessagePage(boolean openedByPopup) {
        return NavigationFragmentTarget.to(FeedbackPage.MESSAGE,
            true
            , NavigationParameterFactory.create("OPENED_BY_POPUP", openedByPopup)
        );
    }
}
