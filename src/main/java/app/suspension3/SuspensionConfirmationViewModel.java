/*
 * Final step of a subscription suspension flow. onLoad restores the reason, date range, email and
 * proof file from the Bundle, and the next trigger uploads them together with the current
 * subscription id. A valid response shows a success dialog whose OK button tracks the click and
 * finishes the activity. An error response shows a warning alert with the generic error text, and
 * a response that is neither shows nothing. submit dereferences proofFile and reason without
 * checks, so onLoad must have restored them first.
 */
package app.suspension3;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.base.nav.LiveDataUtils;
import app.suspension.BaseViewModel;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.solremex.ProofUploadTask;
import app.solremex.SolreMexRequest;
import app.viewmodel.CycleViewContract;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.TextSectionService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.utils.MediaFileUtils;

import dialogs.AlertLevel;
import dialogs.DialogService;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.hitogo.alert.core.Alert;

public class SuspensionConfirmationViewModel extends BaseViewModel implements CycleViewContract {

    public final List hints;

    public Reason reason;

    public Date fromDate;

    public String email;

    public Date toDate;

    public File proofFile;

    public final SubscriptionManager subscriptionManager;

    public final NavigationHelper flow;

    public final ObservableTrigger nextStep;

    public final CMSResourceHelper cmsHelper;

    public final AnalyticsTracker tracker;

    public final StringResourceFormatter strings;

    public final ProofUploadTask repository;

    public final DialogService alerts;

    public SuspensionConfirmationViewModel(CMSResourceHelper helper, StringResourceFormatter strings, TextSectionService sections, SubscriptionManager subscriptionManager, DialogService alerts, NavigationHelper flow, ProofUploadTask repository, AnalyticsTracker tracker) {
        super(helper, strings);
        nextStep = new FilteredTrigger(this::onNextClicked);
        this.cmsHelper = helper;
        this.strings = strings;
        this.subscriptionManager = subscriptionManager;
        this.alerts = alerts;
        // The hints are loaded once at construction from the suspensionSummaryHints section.
        this.hints = sections.loadSections("suspensionSummaryHints");
        this.flow = flow;
        this.repository = repository;
        this.tracker = tracker;
    }

    private void onNextClicked(Object p) {
        submit();
    }

    @Override
    public LiveData getWarning() {
        // Each call wraps the CMS text in a new LiveData.
        return LiveDataUtils.createLiveData(cmsHelper.getText("subscriptionSuspensionConfirmButtonText"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoad(Bundle restored) {
        super.onLoad(restored);
        // With a null Bundle all five fields stay null, while submit needs proofFile and reason to
        // be set.
        if (restored != null) {
            fromDate = (Date) restored.getSerializable("DATE_FROM");
            toDate = (Date) restored.getSerializable("DATE_TO");
            reason = (Reason) restored.getSerializable("PROOF_TYPE");
            email = restored.getString("EMAIL");
            proofFile = (File) restored.getSerializable("PROOF_FILE");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableTrigger getNext() {
        return nextStep;
    }

    public final void submit() {
        tracker.trackStandardClick("contract_decommissioning_finish", "contract_decommissioning_finish_continue");
        // The resize helper runs on the file path only when the file is writable; otherwise the
        // file is uploaded unchanged.
        if(proofFile.canWrite()){
            MediaFileUtils.resizeImageFile(proofFile.getPath());
        }
        // Only one response is observed, and it is cast to a raw ApiResponse for handleResponse.
        observeOnce(repository.postData(buildRequest()), response -> handleResponse((ApiResponse) response));
    }

    public final void handleResponse(ApiResponse w) {
        if (isResponseValid(w)) {
            alerts.newDialogAlert()
                    .setTitle(StringResourceIds.Generic_MsgSuccessTitle)
                    .addText(cmsHelper.getText("suspensionConfirmationHint"))
                    .addButton(alerts.create().asTextButton()
                            .addText(StringResourceIds.ok_btn)
                            .setButtonListener(this::onConfirmClicked)
                            .build())
                    .show();
        }
        else if (isResponseError(w)) {
            showError(w);
        }
    }

    /**
     * The OK click is tracked before the activity is finished, ending the flow.
     */
    public final void onConfirmClicked(Alert alert, Object button) {
        tracker.trackStandardClick("contract_decommissioning_finish", "contract_decommissioning_finish_ok");
        flow.finishActivity();
    }

    public final void showError(ApiResponse w) {
        String text = strings.getString(StringResourceIds.Generic_error_text);
        // Only error statuses get a suffix. Example: 404 yields the generic error text followed by
        // " (404)"; codes below 400 leave the text as is.
        if (w.getStatusCode() >= 400) {
            text += " (" + w.getStatusCode() + ")";
        }

        alerts.create()
                .asViewAlert()
                .withAnimations()
                .setTitle(strings.getString(StringResourceIds.generic_generic_error))
                .addText(text)
                .asLayoutChild()
                .setState(AlertLevel.WARNING)
                .build()
                .show();
    }

    /**
     * The request carries the current subscription id, FAILURE_SELF_HANDLED set to true, and the
     * restored fields. reason must be non-null because its id is read here.
     */
    private ParamSet buildRequest() {
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId())
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true)
                .setDataModel(new SolreMexRequest("", email, fromDate, toDate, reason.getId(), proofFile));
    }

    public List getHints() {
        return hints;
    }
}
