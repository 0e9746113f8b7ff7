/*
 * Drives the callback booking screens in one container and holds the CallbackRequest that each new
 * screen is created from. switchFragment follows a fixed map from each screen's tag to the next
 * screen, while visitFragment opens a screen out of order and remembers the caller; the next
 * switch, or an abort not made from the summary, then pops back and shows a fresh summary instead.
 * abort asks the user before leaving when no visit is running. startNewCallbackFlow and
 * bookedCallbackFlow reset the back stack, for a new request or for an already booked one.
 */
package quadalia.myo2.callback_engine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.HashMap;

class CallbackEngineFragmentNavigator {

    /**
     * The request every new screen is built from; it stays null until startNewCallbackFlow,
     * bookedCallbackFlow, refreshCallback or visitFragment sets it.
     */
    private CallbackRequest mCallbackRequest;

    private FragmentManager mFragmentManager;

    private int mContainerId;
    private Context mContext;

    /**
     * Maps each screen's tag to the tag of the screen that follows it.
     */
    private HashMap<String, String> mScreenFlow;

    /**
     * Non-null only while a visit runs; cleared by finishFragmentVisit, onBackPressed and
     * startNewCallbackFlow.
     */
    @Nullable
    private String mVisitorFragmentTag;

    CallbackEngineFragmentNavigator(Context context, @NonNull FragmentManager fragmentManager, int containerId) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mScreenFlow = assembleScreenFlow();
    }

    /**
     * Leaving goes back through the activity when the request already has an id, or otherwise
     * starts over with an empty request; mContext must then be a CallbackMainActivity. The dialog
     * cannot be cancelled, so one of the two buttons must be pressed.
     */
    private void askForLeave() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage(mContext.getString(R.string.CDEdit_MsgAskLeave))
                .setTitle(mContext.getString(R.string.CDEdit_MsgAskLeaveTitle))
                .setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.CDEdit_MsgAskLeaveButtonLeave), (dialog, which) -> {
                    if (StringUtils.isNotEmpty(mCallbackRequest.getCallbackRequestId())) {
                        ((CallbackMainActivity) mContext).onBackPressed();
                    } else {
                        startNewCallbackFlow();
                    }
                })
                .setNegativeButton(mContext.getString(R.string.Generic_MsgButtonCancel), (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Both the contact data screen and BookCallbackFragment lead to the summary; the created
     * screen is not a key, so it has no successor.
     */
    private HashMap<String, String> assembleScreenFlow() {
        HashMap<String, String> screenFlow = new HashMap<>();
        screenFlow.put(BookNewCallbackFragment.TAG, BookCallbackCategoryFragment.TAG);
        screenFlow.put(BookCallbackCategoryFragment.TAG, BookCallbackTimeSlotFragment.TAG);
        screenFlow.put(BookCallbackTimeSlotFragment.TAG, BookCallbackDescriptionFragment.TAG);
        screenFlow.put(BookCallbackDescriptionFragment.TAG, CallbackContactDataFragment.TAG);
        screenFlow.put(CallbackContactDataFragment.TAG, BookCallbackSummaryFragment.TAG);
        screenFlow.put(BookCallbackFragment.TAG, BookCallbackSummaryFragment.TAG);
        screenFlow.put(BookCallbackSummaryFragment.TAG, BookCallbackCreatedFragment.TAG);
        return screenFlow;
    }

    /**
     * popBackStack only queues a pop; one pop is queued per entry counted, and they run after this
     * loop.
     */
    private void clearBackStack() {
        for (int i = 0; i < mFragmentManager.getBackStackEntryCount(); i++) {
            mFragmentManager.popBackStack();
        }
    }

    /**
     * Pops the two newest back stack entries at once, then pushes a new summary built from the
     * current request and ends the visit.
     */
    private void finishFragmentVisit() {
        mFragmentManager.popBackStackImmediate();
        mFragmentManager.popBackStackImmediate();
        replaceFragmentAndAddToBackStack(BookCallbackSummaryFragment.TAG);
        mVisitorFragmentTag = null;
    }

    /**
     * Each known tag gets a new instance built from the current request; an unknown tag is only
     * logged. Every call commits and adds an unnamed back stack entry.
     */
    private void replaceFragmentAndAddToBackStack(String fragmentTag) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (fragmentTag.equals(BookCallbackCreatedFragment.TAG)) {
            transaction.replace(mContainerId, BookCallbackCreatedFragment.newInstance(mCallbackRequest), fragmentTag);
        } else if (fragmentTag.equals(BookCallbackCategoryFragment.TAG)) {
            transaction.replace(mContainerId, BookCallbackCategoryFragment.newInstance(mCallbackRequest), fragmentTag);
        } else if (fragmentTag.equals(BookCallbackDescriptionFragment.TAG)) {
            transaction.replace(mContainerId, BookCallbackDescriptionFragment.newInstance(mCallbackRequest), fragmentTag);
        } else if (fragmentTag.equals(CallbackContactDataFragment.TAG)) {
            transaction.replace(mContainerId, CallbackContactDataFragment.newInstance(mCallbackRequest), fragmentTag);
        } else if (fragmentTag.equals(BookCallbackTimeSlotFragment.TAG)) {
            transaction.replace(mContainerId, BookCallbackTimeSlotFragment.newInstance(mCallbackRequest), fragmentTag);
        } else if (fragmentTag.equals(BookCallbackSummaryFragment.TAG)) {
            transaction.replace(mContainerId, BookCallbackSummaryFragment.newInstance(mCallbackRequest), fragmentTag);
        } else if (fragmentTag.equals(BookNewCallbackFragment.TAG)) {
            transaction.replace(mContainerId, BookNewCallbackFragment.newInstance(mCallbackRequest, false), fragmentTag);
        } else if(fragmentTag.equals(BookCallbackFragment.TAG)){
            transaction.replace(mContainerId, BookCallbackFragment.newInstance(mCallbackRequest), fragmentTag);
        } else {
            L.e("CallbackEngineFragmentNavigator: Fragment tag " + fragmentTag + " not integrated");
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Asks before leaving when no visit runs or the caller is the summary; otherwise the visit
     * ends and the summary is shown again.
     */
    void abort(String visitorFragmentTag) {
        if (mVisitorFragmentTag == null || visitorFragmentTag.equals(BookCallbackSummaryFragment.TAG)) {
            askForLeave();
        } else {
            finishFragmentVisit();
        }
    }

    /**
     * Pops the back stack from its first entry inclusive, then shows BookCallbackFragment in
     * R.id.fragment_container without a back stack entry.
     */
    void bookedCallbackFlow(CallbackRequest callbackRequest) {
        mCallbackRequest = callbackRequest;
        mFragmentManager.popBackStackImmediate(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, BookCallbackFragment.newInstance(mCallbackRequest), BookCallbackFragment.TAG);
        fragmentTransaction.commit();
        // Runs the replacement before this method returns.
        mFragmentManager.executePendingTransactions();
    }

    void onBackPressed() {
        // Ends any visit, so the next switch follows the normal flow.
        mVisitorFragmentTag = null;
    }

    void refreshCallback(CallbackRequest callbackRequest) {
        mCallbackRequest = callbackRequest;
    }

    /**
     * Starts from an empty request; the first screen is not added to the back stack.
     */
    void startNewCallbackFlow() {
        clearBackStack();
        mVisitorFragmentTag = null;
        mCallbackRequest = new CallbackRequest();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(mContainerId, BookNewCallbackFragment.newInstance(mCallbackRequest, false), BookNewCallbackFragment.TAG);
        fragmentTransaction.commit();
    }

    /**
     * During a visit, any switch ends it on the summary, whatever tag is passed; otherwise the map
     * picks the next screen, e.g. CallbackContactDataFragment.TAG leads to
     * BookCallbackSummaryFragment.
     */
    void switchFragment(String fragmentTag) {
        if (mVisitorFragmentTag != null) {
            finishFragmentVisit();
        } else {
            replaceFragmentAndAddToBackStack(mScreenFlow.get(fragmentTag));
        }
    }

    void visitFragment(String visitorFragmentTag, String fragmentTagToVisit, CallbackRequest callbackRequest) {
        // A null request keeps the current one.
        if (callbackRequest != null) {
            mCallbackRequest = callbackRequest;
        }

        mVisitorFragmentTag = visitorFragmentTag;
        replaceFragmentAndAddToBackStack(fragmentTagToVisit);
    }
}
