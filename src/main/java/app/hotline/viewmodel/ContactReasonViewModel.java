/*
 * Builds and orders the contact options for a contact reason passed in the screen's bundle. onLoad
 * turns each known contact module of that reason into a ZalvaRa through the factory, publishes the
 * list in reasons, links each option's response into this model's response and watches each
 * option's help visibility. Any change in help visibility re-sorts the list, and screen visibility
 * changes are passed on to every option.
 */
package app.hotline.viewmodel;

import quadalia.myo2.help.hotline.api.HotlineCallReason;
import app.elvovik.ZalvaRa;
import app.elvovik.ZalvaRaFactory;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.help.zalvara.api.ContactModuleType;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.utils.DefaultValues;

import java.util.Comparator;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

public class ContactReasonViewModel extends ViewModelBase {

    public final SubscriptionManager subscriptionManager;
    public final MutableLiveData<List<ZalvaRa>> reasons = new MutableLiveData<>();
    public final ZalvaRaFactory zalvaRaFactory;



    public ContactReasonViewModel(ZalvaRaFactory zalvaRaFactory, SubscriptionManager n) {
        this.zalvaRaFactory = zalvaRaFactory;
        subscriptionManager = n;
    }

    @Override
    public void onLoad(Bundle parameters) {
        super.onLoad(parameters);

        // Loading starts only for a ContactReason under this key; a null bundle, a missing key or
        // a value of another type leaves reasons unset.
        ContactReason entry = parameters != null && parameters.get("frontend_categories_entry") instanceof ContactReason? ((ContactReason) parameters.get("frontend_categories_entry")):null;
        if(entry==null) {
            return;
        }
        // This is written into the same bundle before the strategies are built, so each one
        // created below receives the hotline call reason holding the reason id and the current
        // subscription id.
        parameters.putSerializable("hotline_call_reason",new HotlineCallReason(entry.getReasonId(), subscriptionManager.getCurrentSubscriptionId(),""));
        List<ZalvaRa> contactReasons = (List<ZalvaRa>) StreamSupport.stream(entry.getKnownContactModules()).map(module -> createReason(parameters, (ContactModuleType) module)).collect(Collectors.toList());
        reasons.setValue((List<ZalvaRa>) contactReasons);

        if (reasons.getValue() != null) {

            for (ZalvaRa reason: reasons.getValue()) {
                // The no-op callback only links each option's response into this model's response;
                // nothing here reacts to its values.
                getResponse().addSource(reason.getResponse(), ContactReasonViewModel::onSourceChanged);
                observeAndTrack(reason.getHelpVisible(),this::resort);
            }
        }
    }

    // re-sorts the strategies whenever the help visibility of one of them changes
    public final void resort(Boolean aBoolean) {
        // Builds a new list in the new order and publishes it, so observers of reasons get a fresh
        // list whenever any option's help visibility changes.
        reasons.setValue((List<ZalvaRa>) StreamSupport.stream(reasons.getValue()).sorted(comparator()).collect(Collectors.toList()));
    }

    public final ZalvaRa createReason(Bundle parameters, ContactModuleType t) {
        return zalvaRaFactory.createStrategy(t,  parameters);
    }

    public final Comparator<ZalvaRa> comparator() {
        return (o1, o2) -> compareByState(o1, o2);
    }

    /**
     * Orders by help visibility alone: an option with help visible ranks after one without, and
     * equal states tie. With o1 visible and o2 hidden it returns 1, so for A visible, B hidden and
     * C hidden, A ends up behind both B and C.
     */
    public static int compareByState(ZalvaRa o1, ZalvaRa o2) {

        if(DefaultValues.isTrue((Boolean) o1.getHelpVisible().getValue()) == DefaultValues.isTrue((Boolean) o2.getHelpVisible().getValue()))
            return 0;
        if(DefaultValues.isTrue((Boolean) o1.getHelpVisible().getValue()))
            return 1;
        return -1;
    }

    public static void onSourceChanged(Object aVoid) {
        //nothing
    }

    public MutableLiveData<List<ZalvaRa>> getReasons() {
        return reasons;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (reasons.getValue() != null) {

            for (ZalvaRa reason: reasons.getValue()) {
               ((ZalvaRa)reason).onVisibilityChanged(visible);
            }
        }

    }
}
