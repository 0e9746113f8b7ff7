package quadalia.myo2.deeplink.email_login.commen;

/**
 * What the email-login step fragments ask of their host activity: show another step, or leave the
 * flow for the home screen.
 */
public interface VerificationCommunicator {

    /**
     * Steps are numbered from EmailLoginFlow.FLOW_START.
     */
    void onStartFragment(int step, boolean animate);

    void onStartMainActivity();
}
