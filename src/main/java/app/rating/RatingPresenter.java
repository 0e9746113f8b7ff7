/*
 * Runs the rating prompt flow. updateLaunchCounters counts home openings in preferences and,
 * through checkPromptConditions, starts schedulePromptCheck once the RatingCounter score allows it
 * and the count reaches the stored minimum; that poll waits for the activity to be ready, loads
 * the customer email, then posts openRatingChoice. The RatingListener callbacks swap each dialog
 * for the next, finding the previous one by tag and removing it in the transaction that shows the
 * replacement. Dialog texts are staged in the presenter's fields just before each dialog is built,
 * and every dialog method casts context to FragmentActivity.
 */
package app.rating;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import analytics2.AnalyticsTracker;
import analytics.PositiveRatingHandler;
import app.navigation.NavigationHelper;
import analytics3.AppLogger;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.app_requests.customer.PostCustomerFeedbackRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the necessary logic needed to prompt for a rating request (heart dialogues).
 */
public class RatingPresenter implements RatingListener {

    /**
     * Used both as a plain Context and cast to FragmentActivity and BaseNavDrawerActivity, so it
     * must be an activity for the dialog and polling paths to work.
     */
    public Context context;
    public NavigationHelper callback;
    public AppSettings prefs;
    public String dialogTitle;
    public String dialogMessage;
    public String dialogType;
    public String positiveLabel;
    public String negativeLabel;
    /**
     * Holds the customer email delivered to loadCustomerEmail or set through setCustomerEmail;
     * getEmail returns it to the dialogs.
     */
    public String feedbackText;

    public RatingPresenter(Context context, NavigationHelper callback) {
        this.context = context;
        this.callback = callback;
        this.prefs = AppSettings.getInstance(context);
    }


    /**
     * Delegates to the shared RatingCounter, whose score must be 210 or less.
     */
    public final boolean isRatingEligible() {
        return RatingCounter.getInstance(context).isRatingAllowed();
    }

    public final void openRatingChoice() {
        try {

            // The cast sits inside the try, so a context that is not a FragmentActivity, or a
            // fragment manager error, is only logged and no dialog opens.
            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();

            // Puts the dialog on the back stack so that onClosed and onCancel2, which pop every
            // back stack entry, dismiss the whole dialog chain.
            fragmentTransaction.addToBackStack(null);

            // The "choice" tag is how onGood and onNoGood find and remove this dialog before
            // showing the next one.
            DialogFragment ratingChoiceDialog = RatingHeartDialog.newInstance(RatingPresenter.this);
            ratingChoiceDialog.show(fragmentTransaction, "choice");

            AnalyticsTracker.getInstance(context.getApplicationContext()).trackScreenView("app_rating");

        } catch (Exception e) {
            AppLogger.logDebug(e.toString());
        }
    }

    /**
     * Passes the context given here to PositiveRatingHandler, then runs onClosed so the flow is
     * marked done and the open counter is cleared.
     */
    public final void finishRating(Context context) {
        PositiveRatingHandler.handle(context);
        onClosed();
    }

    public final void schedulePrompt() {

        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one; posting defers the dialog until the current message finishes.
        new Handler().post(this::openRatingChoice);
    }

    public void onFeedbackFailed(int retCODE, String content) {

        // Called from the request's onFailure; it only logs and records an analytics event, with
        // no retry.
        AppLogger.logDebug("Failed - statusCode: " + retCODE + "Content: " + content);

        AnalyticsTracker.getInstance(context.getApplicationContext()).trackCustomEvent
                ("app_rating", "app_rating_complaint_text_send_failed");
    }

    public void onFeedbackSent(int retCODE, String content) {

        AppLogger.logVerbose("Success - statusCode: " + retCODE + "Content: " + content);

        AnalyticsTracker.getInstance(context.getApplicationContext()).trackCustomEvent
                ("app_rating", "app_rating_complaint_text_send_success");
    }

    ///////////////////////////////////////  User performed action callback ///////////////////////////////////////////////////////////////////

    @Override
    public void onPositive() {
        finishRating(context);
    }

    /**
     * RequestCallback-Method is called when we got a Feedback.
     *
     * @param feedback The Feedback send by the Client-Side
     * @param email    Optional Email of the Client-Side
     */
    @Override
    public void onFeedbackSubmitted(String feedback, String email) {
        // Passed as the version argument, so it lands in "appVersion"; the OS release goes to
        // "osVersion" and the model to "deviceName".
        final String androidVersion = "1.29.0";
        final String OS_VERSION = Build.VERSION.RELEASE;
        final String DEVICE = Build.MODEL;

        final JSONObject feedbackData = buildFeedbackJson(feedback, androidVersion, email, OS_VERSION, DEVICE);
        final String jsonData = feedbackData.toString();

        // showConfirmation is called right after Execute returns, regardless of which result
        // callback fires.
        sendFeedback(jsonData);
        showConfirmation();
    }

    /**
     * RequestCallback-Method is called when Done with RatingDialog.
     */
    @Override
    public void onClosed() {
        ((FragmentActivity) context).getSupportFragmentManager().popBackStack(null,
                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A stored RATING_DONE makes updateLaunchCounters return early from then on; removing
        // HOME_OPEN_COUNT restarts the open count from 1 if the flag is ever cleared.
        prefs.putValue(FieldDefinitions.RATING_DONE, "rate_me_done");
        prefs.removeValue(FieldDefinitions.HOME_OPEN_COUNT);
    }

    /**
     * RequestCallback-Method is called when Cancel the Dialog.
     */
    @Override
    public void onCancel2() {
        ((FragmentActivity) context).getSupportFragmentManager().popBackStack(null,
                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * RequestCallback-Method is called when Something good happens (shows the market rating dialog).
     */
    @Override
    public void onGood() {

        // Replaces the "choice" dialog with a positive RatingBasicDialog tagged "basic"; removal
        // and show share one transaction and one back stack entry.
        final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        final
        Fragment oldFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("choice");

        // Null when the choice dialog is already gone, in which case only the new dialog is added.
        if (oldFrag != null) {
            fragmentTransaction.remove(oldFrag);
        }
        fragmentTransaction.addToBackStack(null);


        setDialogTitle(context.getString(StringResourceIds.Rating_Positive_Heart_Choice_Title));
        setDialogMessage(context.getString(StringResourceIds.Rating_Positive_Heart_Choice_Message));
        setPositiveLabel(context.getString(StringResourceIds.Rating_Market_Positive_Button));
        setNegativeLabel(context.getString(StringResourceIds.Rating_Market_Negative_Button));
        // The fields are written here and read straight back by the getters below, so each dialog
        // method overwrites whatever the previous one staged.
        setDialogType(RatingChoice.POSITIVECHOICE.getType());


        RatingBasicDialog basicDialog = RatingBasicDialog.newInstance(
                getDialogTitle(),
                getDialogMessage(),
                getPositiveLabel(),
                getNegativeLabel(),
                getDialogType(),
                RatingPresenter.this

        );

        basicDialog.show(fragmentTransaction, "basic");
    }

    /**
     * RequestCallback-Method is called when something bad happens.
     */
    @Override
    public void onNoGood() {
        // Same swap as onGood but with the negative texts; the "negative" tag is what onComplaint
        // looks up.
        final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        final Fragment oldFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("choice");

        if (oldFrag != null) {
            fragmentTransaction.remove(oldFrag);
        }
        fragmentTransaction.addToBackStack(null);

        setDialogTitle(context.getString(StringResourceIds.Rating_Negative_Heart_Choice_Title));
        setDialogMessage(context.getString(StringResourceIds.Rating_Negative_Heart_Choice_Message));
        setPositiveLabel(context.getString(StringResourceIds.Generic_MsgButtonYes));
        setNegativeLabel(context.getString(StringResourceIds.Rating_Negative_Heart_Choice_Negative_Button));
        setDialogType(RatingChoice.NEGATIVECHOICE.getType());

        RatingBasicDialog basicDialog = RatingBasicDialog.newInstance(
                getDialogTitle(),
                getDialogMessage(),
                getPositiveLabel(),
                getNegativeLabel(),
                getDialogType(),
                RatingPresenter.this
        );

        basicDialog.show(fragmentTransaction, "negative");
    }

    /**
     * RequestCallback-Method returning the customer's Email.
     *
     * @return Returns the loaded customer Email (or an empty String)
     */
    @Override
    public String getEmail() {
        // Needs feedbackText to be non-null, since isEmpty is called on it; loadCustomerEmail sets
        // it before the prompt is posted.
        if (!feedbackText.isEmpty()) {
            return feedbackText;
        }
        return "";
    }

    /**
     * RequestCallback-Method is called when we get some complains.
     */
    @Override
    public void onComplaint() {
        // Swaps the "negative" dialog for a RatingEditDialog tagged "edit"; title and message are
        // not staged because that dialog takes only the two labels.
        AnalyticsTracker.getInstance(context.getApplicationContext()).trackScreenView("app_rating_complaint_text");

        final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        final Fragment oldFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("negative");

        if (oldFrag != null) {
            fragmentTransaction.remove(oldFrag);
        }
        fragmentTransaction.addToBackStack(null);

        setPositiveLabel(context.getString(StringResourceIds.Rating_Edit_Message_Positive_Button));
        setNegativeLabel(context.getString(StringResourceIds.Generic_MsgButtonCancel));
        setDialogType(RatingChoice.EDITMESSAGE.getType());

        final RatingEditDialog basicDialog = RatingEditDialog.newInstance(
                getPositiveLabel(),
                getNegativeLabel(),
                RatingPresenter.this
        );

        basicDialog.show(fragmentTransaction, "edit");
    }

    ///////////////////////////////////////  Display methods ///////////////////////////////////////////////////////////////////


    public final void sendFeedback(String body) {
        // The anonymous subclass routes the request's outcome to onFeedbackFailed or
        // onFeedbackSent; a cancel is ignored.
        final PostCustomerFeedbackRequest request = new PostCustomerFeedbackRequest(context, true) {

            @Override
            public void onFailure(int type, int statusCode, String content) {
                onFeedbackFailed(statusCode, content);
            }

            @Override
            public void onSuccess(RequestResult result) {
                onFeedbackSent(result.getStatusCode(), result.getJson());
            }

            @Override
            public void onCancel() {

            }
        };

        // The body is the JSON text built in onFeedbackSubmitted.
        request.Execute(body);
    }

    public final void setDialogType(String s) {
        this.dialogType = s;
    }

    public final String getDialogType() {
        return dialogType;
    }

    public final String getNegativeLabel() {
        return negativeLabel;
    }

    public final void setNegativeLabel(String negativeLabel) {
        this.negativeLabel = negativeLabel;
    }

    public final String getPositiveLabel() {
        return positiveLabel;
    }

    public final void setPositiveLabel(String positiveLabel) {
        this.positiveLabel = positiveLabel;
    }

    public final String getDialogMessage() {
        return dialogMessage;
    }

    public final void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public final String getDialogTitle() {
        return dialogTitle;
    }

    public final void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    /**
     * Final step after feedback: replaces the "edit" dialog with a confirmation that has no title
     * and no negative button, only the message and an OK label.
     */
    public final void showConfirmation() {
        final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        final Fragment oldFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("edit");

        if (oldFrag != null) {
            fragmentTransaction.remove(oldFrag);
        }
        fragmentTransaction.addToBackStack(null);

        setDialogTitle(null);
        setDialogMessage(context.getString(StringResourceIds.Rating_Confirmation_Title));
        setPositiveLabel(context.getString(StringResourceIds.Generic_MsgButtonOK));
        setNegativeLabel(null);
        setDialogType(RatingChoice.CONFIRMATION.getType());

        RatingBasicDialog basicDialog = RatingBasicDialog.newInstance(
                getDialogTitle(),
                getDialogMessage(),
                getPositiveLabel(),
                getNegativeLabel(),
                getDialogType(),
                RatingPresenter.this
        );
        basicDialog.show(fragmentTransaction, "confirmation");
    }

    /**
     * The prompt is posted only from onDone, so openRatingChoice runs after the email lookup
     * finishes and feedbackText is set.
     */
    public final void loadCustomerEmail() {
        // Try to get the Email Address for the customer.
        new CustomerEmailGetter(context, true) {
            @Override
            public void onDone(String customersEmail) {
                feedbackText = customersEmail;

                // Show Rating Prompt
                schedulePrompt();
            }
        }.get();
    }

    /**
     * Compares the stored home open count with the stored minimum; both must be positive, so a
     * count of 20 with a minimum of 20 returns true, but a minimum of 0 never triggers.
     */
    public final boolean hasReachedThreshold() {
        int actualRow = prefs.getInt(FieldDefinitions.HOME_OPEN_COUNT);
        int minRows = prefs.getInt(FieldDefinitions.RATING_MIN_OPENS);

        AppLogger.logInfo(String.format("Times home activity was opened: %d/%d", actualRow, minRows));

        return actualRow > 0
                && minRows > 0
                && actualRow >= minRows;
    }

    /**
     * Builds the feedback payload; org.json drops a key whose value is null, so a null email
     * leaves "email" out. A JSONException is rethrown unchecked.
     */
    public final JSONObject buildFeedbackJson(String feedback, String version,
                                         String email, String androidVersion, String device) {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("message", feedback);
            obj.put("appVersion", version);
            obj.put("email", email);
            obj.put("os", "ANDROID");
            obj.put("osVersion", androidVersion);
            obj.put("deviceName", device);
        } catch (JSONException e) {
            throw new RuntimeException("Cannot create Write Data", e);
        }
        return obj;
    }

    /**
     * Both checks must pass; the prompt itself only follows after the delayed poll in
     * schedulePromptCheck.
     */
    public final void checkPromptConditions() {
        if (this.isRatingEligible() && this.hasReachedThreshold()) {
            this.schedulePromptCheck();
        }
    }

    /**
     * Returns true if any DialogFragment is attached to the activity, not only the choice dialog,
     * so any open dialog keeps the poll from starting the flow.
     */
    public boolean hasChoiceFragment(FragmentActivity activity) {
        boolean isEditFragmentActive = false;
        List<Fragment> activeFragmens = activity.getSupportFragmentManager().getFragments();
        if (activeFragmens != null) {
            for (Fragment frag : activeFragmens) {
                if (frag instanceof DialogFragment) {
                    isEditFragmentActive = true;
                    break;
                }
            }
        }
        return isEditFragmentActive;
    }

    /**
     * This polls every 500 ms, with no retry limit, until the activity reports isReadyForRating
     * or is finishing or destroyed.
     * If the context is not a BaseNavDrawerActivity, the check ends without doing anything.
     */
    public final void schedulePromptCheck() {
        // Created on the calling thread, whose Looper runs each poll; the runnable reposts itself
        // every 500 ms while the activity is alive but not yet ready.
        final Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {

                if (getContext(RatingPresenter.this) instanceof BaseNavDrawerActivity) {
                    // Readiness is asked of the activity again on each tick.
                    if (false == ((BaseNavDrawerActivity) getContext(RatingPresenter.this)).isReadyForRating()) {
                        // Not ready for rating yet: check again later, unless the activity is gone.
                        BaseNavDrawerActivity activity = (BaseNavDrawerActivity) getContext(RatingPresenter.this);
                        // A finishing or destroyed activity ends the polling; the return then
                        // stops this tick either way.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            handler.postDelayed(this, 500);
                        }
                        return;
                    } else if (RatingPresenter.isEligibleToRate(RatingPresenter.this)) {
                        // Once the activity is ready, the score is checked again and the flow
                        // starts only if no dialog is already showing; in every other case the
                        // poll ends without a new post.
                        if (!RatingPresenter.this.hasChoiceFragment((FragmentActivity) getContext(RatingPresenter.this))) {

                            RatingPresenter.loadEmailThenRate(RatingPresenter.this);
                        }
                    }

                }

            }
        };

        // Schedule the runnable to run after the specified delay
        handler.postDelayed(r, 500);
    }

    /**
     * Schedules the prompt check and closes the rating flow.
     */
    public void promptIfNeeded() {
        // The check is scheduled first, then onClosed marks the flow done and clears the open
        // count; the scheduled poll does not read RATING_DONE, so it can still show the prompt.
        this.schedulePromptCheck();
        this.onClosed();
    }

    /**
     * Applies the version reset, stops if the flow is done, seeds the minimum, bumps the open
     * count, then evaluates the prompt conditions.
     */
    public void updateLaunchCounters() {
        //reset settings on version difference
        if (!prefs.containsValue(FieldDefinitions.RATING_VERSION_CODE)) {
            // A missing version code is stored as 12900, so the check below fails and nothing is
            // reset.
            prefs.putInt(FieldDefinitions.RATING_VERSION_CODE, 12900);
        }
        // A stored code below 12900 clears the minimum, the count and the done flag, so the prompt
        // flow starts over with the defaults below.
        if (prefs.getInt(FieldDefinitions.RATING_VERSION_CODE) < 12900) {
            prefs.putInt(FieldDefinitions.RATING_VERSION_CODE, 12900);
            prefs.removeValue(FieldDefinitions.RATING_MIN_OPENS);
            prefs.removeValue(FieldDefinitions.HOME_OPEN_COUNT);
            prefs.removeValue(FieldDefinitions.RATING_DONE);
        }

        if (prefs.containsValue(FieldDefinitions.RATING_DONE)) {
            return;
        }
        if (!prefs.containsValue(FieldDefinitions.RATING_MIN_OPENS)) {
            // With this default, the prompt becomes possible on the 20th counted opening.
            prefs.putInt(FieldDefinitions.RATING_MIN_OPENS, 20); // initial value
        }
        // Increment 'home activity opened'-counter
        if (!prefs.containsValue(FieldDefinitions.HOME_OPEN_COUNT)) {
            prefs.putInt(FieldDefinitions.HOME_OPEN_COUNT, 1);
        } else {
            // Example: a stored 19 becomes 20, and with the default minimum of 20
            // hasReachedThreshold then passes.
            int actualValue = prefs.getInt(FieldDefinitions.HOME_OPEN_COUNT);
            prefs.putInt(FieldDefinitions.HOME_OPEN_COUNT, ++actualValue);
        }
        // Evaluate condition
        checkPromptConditions();
    }

    /**
     * Static accessors; getContext, isEligibleToRate and loadEmailThenRate are the ones the
     * polling runnable calls.
     */
    public static Context getContext(RatingPresenter presenter) {
        return presenter.context;
    }

    public static boolean isEligibleToRate(RatingPresenter presenter) {
        return presenter.isRatingEligible();
    }

    public static void loadEmailThenRate(RatingPresenter presenter) {
        presenter.loadCustomerEmail();
    }

    /**
     * Assigns the email and returns the assigned value.
     */
    public static String setCustomerEmail(RatingPresenter presenter, String email) {
        return presenter.feedbackText = email;
    }

    public static void runRatingPrompt(RatingPresenter presenter) {
        presenter.schedulePrompt();
    }

}
