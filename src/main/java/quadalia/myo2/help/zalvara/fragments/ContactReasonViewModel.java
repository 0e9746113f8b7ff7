/*
 * Holds the state behind the contact reason screen and reacts when the user picks a reason.
 * processInit reads the reason list, subscription id and hotline-link flag from the bundle, and
 * falls back to the currently selected subscription when no id string is present. When a reason is
 * clicked, the command logs an analytics event, builds a HotlineCallReason from the entry's reason
 * id and the stored subscription id, then navigates either straight to the hotline load screen or
 * on to contact options. processInit has to run before any click, otherwise subscriptionId is
 * still null and fromHotlineLink is false.
 */
package quadalia.myo2.help.zalvara.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.zalvara.api.ContactReasons;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.zalvara.navigation.ZalvaRaTargets;
import quadalia.myo2.help.hotline.api.HotlineCallReason;

import javax.inject.Inject;

public class ContactReasonViewModel extends ViewModelBase {
    @NonNull private final NavigationService navigationService;
    @NonNull private final GATracker gaTracker;
    @NonNull private final BaseSubSelector baseSubSelector;

    /**
     * Stays without a value when the bundle holds no ContactReasons under "frontend_categories".
     */
    private MutableLiveData<ContactReasons> contactReasons = new MutableLiveData<>();
    private String subscriptionId;

    private boolean fromHotlineLink;

    @Inject
    public ContactReasonViewModel(@NonNull GATracker gaTracker,
                                  @NonNull NavigationService navigationService,
                                  @NonNull BaseSubSelector baseSubSelector) {
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.baseSubSelector = baseSubSelector;
    }

    /**
     * Process the ArchBundle.
     *
     * @param bundle The incoming ArchBundle
     */
    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // The instanceof check also rejects a null or wrongly typed value, leaving the live data
        // unchanged instead of throwing a ClassCastException.
        if (bundle != null && bundle.get("frontend_categories") instanceof ContactReasons) {
            contactReasons.setValue((ContactReasons) bundle.get("frontend_categories"));
        }
        // A missing key or a non-String value, such as a number, falls through to the current
        // subscription id from baseSubSelector.
        if (bundle != null && bundle.get("subscription_id") instanceof String) {
            subscriptionId = (String) bundle.get("subscription_id");
        } else {
            subscriptionId = baseSubSelector.getCurrentSubscriptionId();
        }
        // A null bundle or a missing key both give false, which sends clicks to the contact
        // options screen.
        fromHotlineLink = bundle != null && bundle.getBoolean("from_hotline_link", false);
    }

    /**
     * Returns the mutable instance itself, so any holder of it can also post new values.
     */
    public MutableLiveData<ContactReasons> getContactReasons() {
        return contactReasons;
    }

    /**
     * Command which is invoked when a contact reason entry is clicked.
     */
    private final Command<ContactReasonsEntry> clickOnContactReason = new Command<ContactReasonsEntry>() {
        @Override
        public void execute(ContactReasonsEntry contactReasonsEntry) {
            // A null entry is ignored entirely, with no tracking and no navigation.
            if (contactReasonsEntry != null) {
                gaTracker.trackEventExtraInfo(ContactReasonFragment.CONTACT_STRATEGY_REASON, ContactReasonFragment.CONTACT_REASON, contactReasonsEntry.getFrontendName());

                HotlineCallReason hotlineCallReason = new HotlineCallReason(contactReasonsEntry.getReasonId(), subscriptionId);
                // For example, with "from_hotline_link" set to true, a click goes directly to the
                // hotline load screen with a null second argument; otherwise the entry and the
                // call reason are both passed to contact options.
                if(fromHotlineLink){
                    navigationService.navigate(NavigationTargets.toHotlineLoad(hotlineCallReason, null));
                } else {
                    navigationService.navigate(ZalvaRaTargets.toContactOptions(contactReasonsEntry, hotlineCallReason));
                }
            }
        }
    };

    public Command<ContactReasonsEntry> getClickOnContactReason() {
        return clickOnContactReason;
    }
}
