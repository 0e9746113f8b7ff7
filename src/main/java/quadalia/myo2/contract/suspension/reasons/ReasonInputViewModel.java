/*
 * Backs the reason selection step. The reason list is parsed once when the view model is built,
 * and the date range arrives later through the load bundle. Choosing a reason logs its id and
 * opens the next step as a dismissible dialog built from the dates and that reason. fromDate and
 * toDate are shared between onLoad and onReasonSelected, so a selection made before onLoad passes
 * null dates on.
 */
package quadalia.myo2.contract.suspension.reasons;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import suspensionflow.CycleInfo;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import analytics2.AnalyticsTracker;
import dialogs.DialogService;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import java9.util.Optional;

public class ReasonInputViewModel extends ViewModelBase {
    public final DialogService dialogService;
    public final AnalyticsTracker tracker;
    public final List reasons;

    public Date fromDate;
    public Date toDate;
    public ObservableTrigger next;

    public ReasonInputViewModel(
            final CMSResourceHelper cmsResourceHelper,
            final JsonParser jsonParser,
            final DialogService dialogService,
            final AnalyticsTracker tracker) {
        // The trigger casts its value to Reason, so firing next with anything else fails with a
        // ClassCastException.
        this.next = new FilteredTrigger(it -> this.onReasonSelected((Reason) it));
        this.dialogService = dialogService;
        this.tracker = tracker;
        // Reasons are parsed from the "solreMexTypes" CMS text as a list of Reason, once
        // per view model.
        this.reasons = (List) Optional
                .ofNullable((List) jsonParser.fromJson(
                        cmsResourceHelper.getText("solreMexTypes"),
                        new TypeToken<List<Reason>>() {
                        }))
                .orElseGet(Collections::emptyList);
    }

    @Override
    public void onLoad(final Bundle bundle) {
        super.onLoad(bundle);

        // Without a bundle the dates keep their previous values, which are null on first load.
        if (bundle == null)
            return;

        // A missing key gives a null date, and a value of another Serializable type fails the
        // cast.
        this.fromDate = (Date) bundle.getSerializable("DATE_FROM");
        this.toDate = (Date) bundle.getSerializable("DATE_TO");
    }

    public List getReasons() {
        return this.reasons;
    }

    public ObservableTrigger getNext() {
        return this.next;
    }

    public final void onReasonSelected(Reason reason) {
        tracker.trackCustomEventWithInfo(
                "contract_decommissioning_reason",
                "contract_decommissioning_reason",
                reason.getId().replace(' ', '_'));

        dialogService
                .createScreenProvider(CycleInfo.reasonStep(fromDate, toDate, reason))
                .build()
                .asDismissible(true)
                .show();
    }
}
