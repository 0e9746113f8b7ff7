package quadalia.myo2.netspeed.feedback;

import android.view.View;

/**
 * What the feedback fragments ask of their host activity (NetspeedFeedbackActivity).
 */
public interface FeedbackFragmentCommunicator {

    void onInstantiateFeedback();

    void onPhoneNumberChanged(String phoneNumber);

    void onAddressChanged(String address);

    void onLocateMe();

    void onContinueClicked();

    void onSendClicked(String message);

    void onConfigureAdditionalDependency(View v);
}
