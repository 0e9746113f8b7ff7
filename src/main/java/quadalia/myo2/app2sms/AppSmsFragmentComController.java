package quadalia.myo2.app2sms;

/**
 * What the SMS send fragment and the history list ask of their host activity (AppSmsActivity).
 */
public interface AppSmsFragmentComController {

    void onAfterSend();

    void onDeleteSMS(int position, boolean markAsDeleted);

    void onRedirectSMS(String smsBody);

    void onResendSMS(String destinationNumber, String smsBody);
}
