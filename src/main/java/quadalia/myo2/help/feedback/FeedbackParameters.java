package quadalia.myo2.help.feedback;

/** Feedback parameters. */
public class FeedbackParameters {

    /**
     * Holds only intent and bundle key constants. The private constructor stops instances from
     * being created.
     */
    private FeedbackParameters() { }

    /**
     * The feedback type key.
     */
    public static final String KEY_FEEDBACK_TYPE = "FEEDBACK_TYPE";

    /**
     * The e-mail key.
     */
    public static final String KEY_EMAIL = "EMAIL";

    /**
     * The message key.
     */
    public static final String KEY_MESSAGE = "MESSAGE";

    /**
     * The username key.
     */
    public static final String KEY_USERNAME = "USERNAME";

    /**
     * The entry page key.
     */
    public static final String KEY_ENTRY_PAGE = "ENTRY_PAGE";

    /**
     * The opened by popup key.
     */
    public static final String KEY_OPENED_BY_POPUP = "OPENED_BY_POPUP";

}
