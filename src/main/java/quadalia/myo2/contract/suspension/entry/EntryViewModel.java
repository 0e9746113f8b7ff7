/*
 * Supplies the suspension entry screen with a list of steps and a price, both read from CMS text
 * in onLoad. It also exposes a next trigger that logs the start click and then navigates to the
 * entry step of the suspension cycle. Data flows from onLoad into the steps and price fields, and
 * the getters hand those fields to the layout.
 */
package quadalia.myo2.contract.suspension.entry;

import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;
import suspensionflow.CycleInfo;

import android.os.Bundle;

import analytics2.AnalyticsTracker;
import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EntryViewModel extends ViewModelBase {
    public final JsonParser jsonParser;
    public final CMSResourceHelper cmsHelper;
    public final NavigationHelper router;
    public final AnalyticsTracker tracker;

    /**
     * Both fields stay null until onLoad has run, so the getters return null before then.
     */
    public List steps;
    public String price;

    /**
     * The trigger passes a value that onNextClicked ignores; every click ends in
     * trackStartAndNavigate.
     */
    public final ObservableTrigger next = new FilteredTrigger(this::onNextClicked);

    public EntryViewModel(
            final JsonParser jsonParser,
            final CMSResourceHelper cmsHelper,
            final NavigationHelper router,
            final AnalyticsTracker tracker) {
        this.jsonParser = jsonParser;
        this.cmsHelper = cmsHelper;
        this.router = router;
        this.tracker = tracker;
    }

    @Override
    public void onLoad(final Bundle bundle) {
        super.onLoad(bundle);

        final String stepsJson = cmsHelper.getText("suspensionSteps");
        // The TypeToken keeps the List<String> element type for the parser, and the result is
        // stored as a raw List.
        this.steps = (List) this.jsonParser.fromJson(stepsJson, new TypeToken<List<String>>() {
        });
        this.price = cmsHelper.getText("suspensionPrice");
    }

    private void onNextClicked(final Object ignored) {
        trackStartAndNavigate();
    }

    public final void trackStartAndNavigate() {
        // The click is recorded before navigation starts, under the same screen name the EntryPage
        // binding reports.
        this.tracker.trackStandardClick(
                "contract_decommissioning_start",
                "contract_decommisioning_start_continue");

        router.navigate(CycleInfo.entryStep(true));
    }

    public ObservableTrigger getNext() {
        return next;
    }

    public String getPrice() {
        return price;
    }

    public List getSteps() {
        return steps;
    }
}
