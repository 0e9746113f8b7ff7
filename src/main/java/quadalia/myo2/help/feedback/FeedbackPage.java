package quadalia.myo2.help.feedback;

/**
 * The pages of the feedback screen. FeedbackActivity reads a page id as an ordinal of this enum.
 */
public enum FeedbackPage {
    ENTRY,
    MESSAGE,
    DETAILS
}
