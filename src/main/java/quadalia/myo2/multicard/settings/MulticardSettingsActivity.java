/*
 * Hosts the multicard settings screens. onCreate sets the content view and starts loadSimCards,
 * whose result fills simCards and shows the list fragment. simCards is shared state:
 * showChangeNameFragment and showSimCardList hand its cards to fragments, and a successful save
 * merges the server's reply into it in place. Fragments call back through
 * MulticardSettingsCommunicator to open the rename screen, save cards or cancel editing. A back
 * press shows a non-cancelable leave dialog when the visible fragment reports unsaved changes,
 * cancelEditing always shows it, and every save ends in either a confirm dialog or an error
 * dialog.
 */
package quadalia.myo2.multicard.settings;

import app.json.GsonFactory;
import app.multicard.MulticardSettingsFragment;
import app.prefs.ResponseCache;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModelList;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.sim.GetSimcardsRequest;
import quadalia.myo2.app_requests.sim.PutSimcardsRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MulticardSettingsActivity extends FragmentBackStackActivity implements MulticardSettingsCommunicator {

    public Gson gson;





    /**
     * Null until the first GetSimcardsRequest delivers data, and reassigned on every onData.
     */
    public SimCardModelList simCards;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(LayoutIds.o2theme_multicard_settings, null);
        setTitle(getString(StringResourceIds.multicard_sms_call_settings_label));
        showLayout(contentView, 0);
        setContentView(contentView);
        gson = GsonFactory.createGson();

        loadSimCards();

    }



    public final void loadSimCards() {
        new GetSimcardsRequest(this, true) {

            @Override
            public void onData(RequestResult result) {

                // Assigned even when the result failed, but the list fragment is rebuilt only on
                // success.
                simCards = (SimCardModelList) result.getDataModel();
                if (!result.isFailed()) showSimCardList();

                // The layout state always follows the result's what code, and failure handling
                // runs after it.
                MulticardSettingsActivity.this.showLayout(contentView,  result.getWhat());
                if (result.isFailed()) MulticardSettingsActivity.this.genericRequestFailedHandling(result);
            }

            @Override
            public void onFailure(RequestResult result) {
                MulticardSettingsActivity.this.genericRequestFailedHandling(result);
            }

            @Override
            public void onCancel(RequestResult result) {
                MulticardSettingsActivity.this.showLayout(contentView,  -105);
            }
        }.Execute(false);
    }

    @Override
    public void showChangeNameFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Reads simCards, so this needs a load that has already delivered data.
        ChangeSimNameFragment changeSimNameFragment = ChangeSimNameFragment.newInstance(simCards.getList());
        transaction.replace(ResourceIds.fragment_container, changeSimNameFragment, ChangeSimNameFragment.FRAGMENT_TAG);
        // Added to the back stack so that showSimCardList can pop it before replacing the
        // container.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void saveSimCards(List<SimCardModel> changedSimCards, boolean finish) {
        new PutSimcardsRequest(this, true) {

            @Override
            public void onSuccess(RequestResult result) {
                // Drops the cached SIM card response under its cache id, so the cache no longer
                // holds the labels from before the save.
                ResponseCache.getInstance(MulticardSettingsActivity.this.getActivityContext()).invalidateKey(RequestUrls.getSIMCARD_CACHEID());
                // Updates simCards in place from the reply, so the list shown next reflects the
                // saved names without a reload.
                mergeSimCardsFromJson(result.getJson());
                // finish decides whether confirming closes the activity or returns to the list.
                showSaveConfirmDialog(finish);
            }

            @Override
            public void onFailure(int what, int code, String msg) {
                showSaveErrorDialog();
            }

            @Override
            public void onCancel() {
            }
        }.Execute(gson.toJson(changedSimCards));
    }

    public final void mergeSimCardsFromJson(String json) {
        // The TypeToken keeps the generic ArrayList<SimCardModel> type, which Gson needs to build
        // SimCardModel elements.
        final Type type = new TypeToken<ArrayList<SimCardModel>>(){}.getType();
        ArrayList<SimCardModel> parsedSimCards = gson.fromJson(json, type);

        // Matches by ICCID: a reply card updates every local card with the same ICCID, and reply
        // cards with no local match are ignored. Example: a reply holding only card X labelled
        // Home, checked against local cards X and Y, changes only X.
        for (SimCardModel parsedSimCard : parsedSimCards){
            for (SimCardModel simCard : simCards.getList()){

                if (simCard.getIccid().equals(parsedSimCard.getIccid())){
                    simCard.updateSimCardBaseModel(parsedSimCard);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        MulticardSettingsFragment multiCardFragment = ((MulticardSettingsFragment) getSupportFragmentManager().findFragmentByTag(MulticardSettingsFragment.TAG));
        MulticardSettingsChangeNameFragment contractTerminationStatusFragment = ((MulticardSettingsChangeNameFragment) getSupportFragmentManager().findFragmentByTag(MulticardSettingsChangeNameFragment.TAG));
        ChangeSimNameFragment changeSimNameFragment = ((ChangeSimNameFragment) getSupportFragmentManager().findFragmentByTag(ChangeSimNameFragment.FRAGMENT_TAG));

        // Checked in this order, and the first visible fragment decides; unsaved changes lead to
        // the leave dialog instead of navigating.
        if (contractTerminationStatusFragment != null && contractTerminationStatusFragment.isVisible()) {
            if(contractTerminationStatusFragment.isChanged()) {
                showLeaveConfirmDialog(true);
            } else {
                super.onBackPressed();
            }
        } else if (changeSimNameFragment != null && changeSimNameFragment.isVisible()) {
            if (changeSimNameFragment.hasChangedSimName()){
                showLeaveConfirmDialog(true);
            } else {
                // With nothing changed, the rename screen is left by popping it and rebuilding the
                // list rather than by the default back handling.
                showSimCardList();
            }
        } else if (multiCardFragment != null && multiCardFragment.isVisible() && multiCardFragment.hasPendingChanges()) {
            showLeaveConfirmDialog(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void cancelEditing() {
        showLeaveConfirmDialog(false);
    }

    public final void showLeaveConfirmDialog(boolean isBackbuttonPressed) {
        AlertDialog.Builder simChangedDialog = new AlertDialog.Builder(this);
        // Not cancelable, so the user must choose Leave or Cancel; Cancel only dismisses the
        // dialog and keeps the current screen.
        simChangedDialog.setMessage(getString(StringResourceIds.CDEdit_MsgAskLeave)).setTitle(getString(StringResourceIds.CDEdit_MsgAskLeaveTitle)).setCancelable(false)
        .setPositiveButton(getString(StringResourceIds.CDEdit_MsgAskLeaveButtonLeave), (dialog, which) -> {
                    onLeaveConfirmed(isBackbuttonPressed, dialog, which);
        })
        .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel), (dialog, which) -> {
                    dialog.dismiss();
        });

        simChangedDialog.create().show();
    }

    public final void onLeaveConfirmed(boolean isBackbuttonPressed, DialogInterface dialog, int which) {
        // After a back press, leaving the visible rename screen discards its edits and shows the
        // list; from any other screen the activity finishes.
        if (isBackbuttonPressed) {
            ChangeSimNameFragment changeSimFragment = (ChangeSimNameFragment) getSupportFragmentManager().findFragmentByTag(ChangeSimNameFragment.FRAGMENT_TAG);
            if (changeSimFragment != null && changeSimFragment.isVisible()){
                showSimCardList();
            } else {
                finish();
            }
        } else {
            showChangeNameFragment();
        }

    }

    public final void showSaveConfirmDialog(boolean finish) {
        AlertDialog.Builder simChangedDialog = new AlertDialog.Builder(this);
        simChangedDialog.setMessage(getString(StringResourceIds.Multicard_Settings_Save_Message)).setTitle(getString(StringResourceIds.Multicard_Settings_Save_Title)).setCancelable(false)
        .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> {
                    onSaveConfirmed(finish, dialog, which);
        });

        simChangedDialog.create().show();
    }

    public final void onSaveConfirmed(boolean finish, DialogInterface dialog, int which) {
        // On false, the list is shown from the already merged simCards without a new request.
        if (finish) {
            finish();
        } else {
            showSimCardsOrReload(false);
        }
    }

    public final void showSaveErrorDialog() {
        AlertDialog.Builder simChangedDialog = new AlertDialog.Builder(this);
        // The OK button has an empty handler, so the dialog just closes and the current screen
        // stays.
        simChangedDialog.setMessage(getString(StringResourceIds.Multicard_Settings_Save_Error_Message)).setTitle(getString(StringResourceIds.Multicard_Settings_Save_Error_Title)).setCancelable(false)
        .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> {
        });

        simChangedDialog.create().show();
    }

    public final void showSimCardList() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops the rename fragment's back-stack entry when that fragment exists, since
        // showChangeNameFragment added it with addToBackStack.
        if (fm.findFragmentByTag(ChangeSimNameFragment.FRAGMENT_TAG) != null) fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();
        // The new fragment gets a shallow copy, a new ArrayList holding the same SimCardModel
        // objects.
        transaction.replace(ResourceIds.fragment_container, MulticardSettingsFragment.newInstance(new ArrayList<>(simCards.getList())), MulticardSettingsFragment.TAG);
        transaction.commit();
    }

    public void showSimCardsOrReload(boolean forceReload) {
        // true fetches from the server again, while false reuses simCards as loaded or merged.
        if (forceReload) {
            loadSimCards();
        } else {
            showSimCardList();
        }
    }


}
