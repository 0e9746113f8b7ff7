/*
 * Decides when to ask the user to rate the app and drives the chain of rating dialogs that
 * follows. Each home opening calls doRateMeLogic, which counts openings in DataStorage. Once the
 * count reaches the stored limit and RequestRating reports an acceptable value, it polls until the
 * hosting BaseNavDrawerActivity is ready, fetches the customer email and shows the choice dialog.
 * The dialogs call back through RatingDialogListener: a positive choice leads to the Play Store
 * dialog, a negative one to a complaint editor whose text is posted as JSON feedback before a
 * confirmation. Dialog texts and type live in shared fields that are set just before each dialog
 * is built.
 */
package quadalia.myo2.rating;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.O2Application;
import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.PlayStoreUtil;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.app_requests.customer.PostCustomerFeedbackRequest;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.logging.L;
import app.rating.RatingChoice;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @deprecated
 * <p>
 * Controls the Rating feature logic
 */
@Deprecated
public class RatingProvider implements RatingDialogListener {

    /**
     * Fragment tags for the choice, negative and edit dialogs; each later step looks up the
     * previous step's tag to remove that dialog, so these tags must stay consistent with the show
     * calls.
     */
    private static final String CHOICE = "choice";
    private static final String NEGATIVE = "negative";
    private static final String EDIT = "edit";

    /**
     * Tags for the confirmation dialog and the Play Store dialog.
     */
    private static final String CONF = "confirmation";
    private static final String MARKET = "basic";

    /**
     * Openings required before the first prompt; written as the limit only when no limit is stored
     * yet.
     */
    private static final int RATE_ME_TIME_DEFAULT = 20;
    public static final int RATE_ME_TIME_RETRY = 20;
    /**
     * Milliseconds before the first readiness check, and between repeated checks while the
     * activity is not ready.
     */
    private static final int RATE_ME_DELAY = 500;

    private static final String SCREEN_NAME = "app_rating";

    /**
     * Every dialog method casts this to FragmentActivity, and only a BaseNavDrawerActivity ever
     * starts the prompt, so the context passed in must be such an activity.
     */
    private Context context;
    /**
     * Shared state for the next dialog; each show method overwrites the fields it passes just
     * before building the fragment.
     */
    private String dialogType = null;

    private String dialogTitle = null;
    private String positiveBtn = null;
    private String negativeBtn = null;

    private String dialogMessage = null;

    private DataStorage dataStorage;


    /**
     * Filled by the email getter callback before the choice dialog is launched, so it is set by
     * the time the dialog can ask for it.
     */
    private String email;

    private NavigationService navigationService;

    @Deprecated
    public RatingProvider(Context mContext, NavigationService navigationService) {
        this.context = mContext;
        this.navigationService = navigationService;
        dataStorage = DataStorage.getInstance(context);
    }

    private void setDialogType(String type) {
        dialogType = type;
    }

    private String getDialogType() {
        return dialogType;
    }

    private void setDialogTitle(String title) {
        dialogTitle = title;
    }

    private String getDialogTitle() {
        return dialogTitle;
    }

    private void setDialogMessage(String message) {
        dialogMessage = message;
    }

    private String getDialogMessage() {
        return dialogMessage;
    }

    private void setPositiveBtn(String btnText) {
        positiveBtn = btnText;
    }

    private String getPositiveBtn() {
        return positiveBtn;
    }

    private void setNegativeBtn(String btnText) {
        negativeBtn = btnText;
    }

    private String getNegativeBtn() {
        return negativeBtn;
    }

    /**
     * Handle the logic of the event: home open
     */
    @Deprecated
    public void doRateMeLogic() {
        // With no stored marker, 10801 is written first, so the following check does not clear
        // anything on a fresh install.
        if (!dataStorage.containsKey(StorageKeys.RATE_ME_VERSION)) {
            dataStorage.putInt(StorageKeys.RATE_ME_VERSION, 10801);
        }
        // A marker below 10801 clears the limit, the count and the done flag, which restarts the
        // whole prompt cycle.
        if (dataStorage.parseInt(StorageKeys.RATE_ME_VERSION) < 10801) {
            dataStorage.putInt(StorageKeys.RATE_ME_VERSION, 10801);
            dataStorage.removeValue(StorageKeys.HOME_OPEN_LIMIT);
            dataStorage.removeValue(StorageKeys.HOME_OPEN_COUNT);
            dataStorage.removeValue(StorageKeys.RATE_ME_DONE);
        }

        // Once setRateMeDone has written RATE_ME_DONE, counting stops and the prompt is never
        // scheduled again.
        if (!dataStorage.containsKey(StorageKeys.RATE_ME_DONE)) {
            if (!dataStorage.containsKey(StorageKeys.HOME_OPEN_LIMIT)) {
                dataStorage.putInt(StorageKeys.HOME_OPEN_LIMIT, RATE_ME_TIME_DEFAULT);
            }
            // The count starts at 1 and grows by one per opening; with the default limit of 20,
            // the 20th opening is the first to pass checkCount.
            if (!dataStorage.containsKey(StorageKeys.HOME_OPEN_COUNT)) {
                dataStorage.putInt(StorageKeys.HOME_OPEN_COUNT, 1);
            } else {
                int count = dataStorage.parseInt(StorageKeys.HOME_OPEN_COUNT);
                dataStorage.putInt(StorageKeys.HOME_OPEN_COUNT, ++count);
            }
            checkConditions();
        }
    }

    /**
     * Waits until the activity is ready and then triggers the rating, if allowed
     */
    private void checkConditions() {
        // The rating value is checked again inside the runnable because it can change while the
        // activity is not yet ready.
        if (shouldTrigger() && checkCount()) {
            final Handler delayHandler = new Handler();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // If the context is not a BaseNavDrawerActivity, the runnable just ends and
                    // nothing is shown.
                    if (context instanceof BaseNavDrawerActivity) {
                        if (!((BaseNavDrawerActivity) context).isReadyForRating()) {
                            // The runnable reposts itself every RATE_ME_DELAY until the activity
                            // reports it is ready.
                            delayHandler.postDelayed(this, RATE_ME_DELAY);
                        } else if (shouldTrigger() && !hasOpenedDialogs((FragmentActivity) context)) {
                            triggerRateMe();
                        }
                    }

                }
            }, RATE_ME_DELAY);
        }
    }

    /**
     * check the home open count
     *
     * @return true if the count has reached the limit
     */
    private boolean checkCount() {
        int count = dataStorage.parseInt(StorageKeys.HOME_OPEN_COUNT);
        int limit = dataStorage.parseInt(StorageKeys.HOME_OPEN_LIMIT);
        L.i(String.format("Times home activity was opened: %d/%d", count, limit));
        // Both values must be positive, so a non-positive stored value blocks the prompt; for
        // example count 20 and limit 20 gives true, while count 19 gives false.
        return count > 0 && limit > 0 && count >= limit;
    }

    /**
     * check if there are any dialogs opened and return
     */
    @Deprecated
    public boolean hasOpenedDialogs(FragmentActivity activity) {
        // Any DialogFragment in the activity counts, not only the rating dialogs.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true if rating value is ok
     */
    private boolean shouldTrigger() {
        // RequestRating is a singleton, so this reads the value it cached when it was first
        // created.
        return RequestRating.getInstance(context).isRatingOK();
    }

    /**
     * get the customer email if exists
     */
    private void triggerRateMe() {
        // The getter works through a callback, and the dialog is launched only inside onDone,
        // after the email field has been set.
        CustomerEmailGetter emailGetter = new CustomerEmailGetter(context, true) {
            @Override
            public void onDone(String result) {
                email = result;
                launchRateMe();
            }
        };
        emailGetter.get();
    }

    /**
     * Launch the RateMe dialog
     */
    private void launchRateMe() {

        // Any exception from the cast or from showing the dialog is only logged, so no dialog
        // appears and RATE_ME_DONE stays unset.
        new Handler().post(() -> {
            try {
                FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                DialogFragment rateMe = ChoiceDialogFragment.newInstance(RatingProvider.this);
                // Putting each rating dialog on the back stack lets dismissRating and
                // setRateMeDone close the whole chain with one inclusive pop.
                ft.addToBackStack(null);
                rateMe.show(ft, CHOICE);
                GATracker.getInstance(context.getApplicationContext()).trackScreenView(SCREEN_NAME);
            } catch (Exception ex) {
                L.e(ex.toString());
            }
        });
    }

    /**
     * Open the Play Store to rate and mark the rating as done
     */
    private void launchMarket(Context context) {
        PlayStoreUtil.openPlayStoreForCurrentApp(context);
        // Going to the store counts as rating done, which closes the dialogs and stops any future
        // prompt.
        setRateMeDone();
    }

    private void showConfirmationDialog() {

        // The edit dialog is removed in the same transaction that shows the confirmation, so the
        // editor is replaced rather than stacked under it.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(EDIT);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Only the message and the OK text are given; the title and the negative button are passed
        // as null.
        setDialogTitle(null);
        setDialogMessage(context.getString(R.string.Rating_Confirmation_Title));
        setPositiveBtn(context.getString(R.string.Generic_MsgButtonOK));
        setNegativeBtn(null);
        setDialogType(RatingChoice.CONFIRMATION.getType());

        DialogFragment basicDialog = BasicDialogFragment.newInstance(getDialogTitle(), getDialogMessage(), getPositiveBtn(), getNegativeBtn(), getDialogType(), this);
        basicDialog.show(ft, CONF);

    }

    @Override
    @Deprecated
    public String getCustomerEmail() {
        return !email.isEmpty() ? email : "";
    }

    @Override
    @Deprecated
    public void dismissRating() {
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. Nothing is stored
        // here, so the count stays at or above the limit and the prompt comes back on the next
        // home opening.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    @Deprecated
    public void handlePositiveChoice() {

        // Replaces the choice dialog with the Play Store dialog tagged MARKET.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(CHOICE);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        setDialogTitle(context.getString(R.string.Rating_Positive_Heart_Choice_Title));
        setDialogMessage(context.getString(R.string.Rating_Positive_Heart_Choice_Message));
        setPositiveBtn(context.getString(R.string.Rating_Market_Positive_Button));
        setNegativeBtn(context.getString(R.string.Rating_Market_Negative_Button));
        setDialogType(RatingChoice.POSITIVECHOICE.getType());

        DialogFragment basicDialog = BasicDialogFragment.newInstance(getDialogTitle(), getDialogMessage(), getPositiveBtn(), getNegativeBtn(), getDialogType(), this);
        basicDialog.show(ft, MARKET);

    }

    @Override
    @Deprecated
    public void handleNegativeChoice() {

        // Replaces the choice dialog with the negative dialog tagged NEGATIVE, which
        // showEditDialog removes in turn.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(CHOICE);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        setDialogTitle(context.getString(R.string.Rating_Negative_Heart_Choice_Title));
        setDialogMessage(context.getString(R.string.Rating_Negative_Heart_Choice_Message));
        setPositiveBtn(context.getString(R.string.Generic_MsgButtonYes));
        setNegativeBtn(context.getString(R.string.Rating_Negative_Heart_Choice_Negative_Button));
        setDialogType(RatingChoice.NEGATIVECHOICE.getType());

        DialogFragment basicDialog = BasicDialogFragment.newInstance(getDialogTitle(), getDialogMessage(), getPositiveBtn(), getNegativeBtn(), getDialogType(), this);
        basicDialog.show(ft, NEGATIVE);
    }

    @Override
    @Deprecated
    public void handleRating() {
        launchMarket(context);
    }

    @Override
    @Deprecated
    public void showEditDialog() {

        // Tracked under its own screen name, app_rating_complaint_text, apart from the prompt
        // itself.
        GATracker.getInstance(context.getApplicationContext()).trackScreenView(SCREEN_NAME + "_complaint_text");

        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(NEGATIVE);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // The editor takes only the two button texts, so the title and message fields keep the
        // previous dialog's values but are not used.
        setPositiveBtn(context.getString(R.string.Rating_Edit_Message_Positive_Button));
        setNegativeBtn(context.getString(R.string.Generic_MsgButtonCancel));
        setDialogType(RatingChoice.EDITMESSAGE.getType());

        DialogFragment basicDialog = EditDialogFragment.newInstance(getPositiveBtn(), getNegativeBtn(), this);
        basicDialog.show(ft, EDIT);
    }

    @Override
    @Deprecated
    public void setRateMeDone() {
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Writing RATE_ME_DONE stops doRateMeLogic from counting. The count is removed so that, if
        // a marker reset later clears the done flag, counting starts again from 1.
        dataStorage.writeValue(StorageKeys.RATE_ME_DONE, "rate_me_done");
        dataStorage.removeValue(StorageKeys.HOME_OPEN_COUNT);
    }

    @Override
    @Deprecated
    public void sendMessage(@NonNull String message, @NonNull String email) {
        // The payload combines the user's message and email with the device model, a fixed app
        // version string and the OS release.
        String model = android.os.Build.MODEL;
        String version = "1.8.1";
        String android = Build.VERSION.RELEASE;
        String data = createWriteData(message, version, email, android, model).toString();
        postCustomerFeedback(data);
        // The confirmation is shown right after the request starts, without waiting for its
        // result; the outcome is only logged and tracked in the write callbacks.
        showConfirmationDialog();
    }

    @NonNull
    public FeatureManager getFeatureManager() {
        // The application context is cast to O2Application, so this works only when the app's
        // Application class is that type.
        return ((O2Application) context.getApplicationContext()).getAppComponent().featureManager();
    }

    /**
     * The keys are fixed non-null strings. Any JSONException is wrapped in a RuntimeException, so
     * callers need not handle a checked exception.
     */
    private JSONObject createWriteData(String message, String appVersion, String email, String osVersion, String deviceName) {
        JSONObject writeJsonData = new JSONObject();
        try {
            writeJsonData.put("message", message);
            writeJsonData.put("appVersion", appVersion);
            writeJsonData.put("email", email);
            writeJsonData.put("os", "ANDROID");
            writeJsonData.put("osVersion", osVersion);
            writeJsonData.put("deviceName", deviceName);
        } catch (JSONException ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return writeJsonData;
    }

    private void postCustomerFeedback(String json) {
        PostCustomerFeedbackRequest req = new PostCustomerFeedbackRequest(context, true) {

            // A cancelled request is neither logged nor tracked.
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(int httpStatus, int retCode, String retMsg) {
                // The HTTP status is dropped; only the return code and message reach the log and
                // the tracker.
                onWriteFailed(retCode, retMsg);
            }

            @Override
            public void onSuccess(RequestResult result) {
                // The response status code and raw JSON body are passed on for logging.
                onWriteSuccess(result.getStatusCode(), result.getJson());
            }
        };
        req.Execute(json);
    }

    /**
     * Logs the response and records a send-success event under the app_rating category.
     */
    protected void onWriteSuccess(int retCode, String retMsg) {
        L.d("Success - statusCode: " + retCode + "Content: " + retMsg);
        GATracker.getInstance(context.getApplicationContext()).trackEvent(SCREEN_NAME, SCREEN_NAME + "_complaint_text_send_success");
    }

    /**
     * Logs the error and records a send-failed event under the same category, so the two results
     * can be compared.
     */
    protected void onWriteFailed(int retCode, String retMsg) {
        L.e("Failed - statusCode: " + retCode + "Content: " + retMsg);
        GATracker.getInstance(context.getApplicationContext()).trackEvent(SCREEN_NAME, SCREEN_NAME + "_complaint_text_send_failed");
    }

}
