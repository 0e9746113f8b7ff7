/*
 * View model for a SIM activation screen. onLoad routes on the push page passed in the arguments
 * and records whether a second SIM is involved. setState publishes a new ActivationState and
 * immediately recomputes title2 from it, so onLoad must run before setState for the plural title
 * to be chosen. closeFlow is the exit path, used among other places when no stored activation data
 * exists.
 */
package zalnorix.activation.vm;

import app.resources.StringResourceIds;

import ensureLoggedIn.ActivationErrorState;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.prefs.ResponseCache;

import app.viewmodel.ViewModelBase;

import navigation.commands.ActivationState;
import navigation.commands.ActivationTrackingEvents;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties.ActivationCase;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;

import javax.inject.Inject;

public class ZalviLiaViewModel extends ViewModelBase {

    public final NavigationHelper navigator;
    public final ResponseCache responseCache;
    public final ZalnoRixActivationStorageHelper storageHelper;
    public final StringResourceFormatter stringProvider;

    public MutableLiveData<ActivationState> state = new MutableLiveData<>();
    public MutableLiveData<String> title2 = new MutableLiveData<>();
    /**
     * Only ever switched to true, in onLoad; a later load without the key leaves it true.
     */
    public boolean secondSim = false;

    @Inject
    public ZalviLiaViewModel(NavigationHelper navigator, ResponseCache responseCache, ZalnoRixActivationStorageHelper storageHelper, StringResourceFormatter stringProvider) {
        this.navigator = navigator;
        this.responseCache = responseCache;
        this.storageHelper = storageHelper;
        this.stringProvider = stringProvider;
    }

    @Override
    public void onLoad(@Nullable Bundle arguments) {
        super.onLoad(arguments);

        if (arguments != null) {
            if (arguments.containsKey("EXTRA_PAGE")) {
                ZalnoRixActivationPushProperties page = (ZalnoRixActivationPushProperties) arguments.getSerializable("EXTRA_PAGE");

                // For simActivated, the flow resumes at the SMS step if activation data was saved
                // earlier; otherwise it leaves for home.
                if (ActivationCase.simActivated.equals(page.getActivationCase())) {

                    ActivationData storedData = storageHelper.loadActivationData();
                    if (storedData != null) {
                        navigator.navigate(ActivationTrackingEvents.sendSmsEvent(storedData));
                    } else {
                        closeFlow();
                    }
                } else if (ActivationCase.zalviLiaFailed.equals(page.getActivationCase())) {
                    // Failure opens the order screen with an error alert in a new task; other
                    // activation cases do nothing here.
                    navigator.openWithIntentFlags(IntentFactory.openOrderWithAlert(ActivationErrorState.ERROR), Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }

            // Presence alone is not enough: the stored value must be non-null, so a key mapped to
            // null leaves secondSim unchanged.
            if(arguments.containsKey("second_sim") && arguments.getSerializable("second_sim")!=null) {
                secondSim = true;
            }
        }

    }

    public final void updateTitle() {
        // A null state yields an empty title rather than keeping the previous one.
        if(state.getValue() == null) {
            title2.setValue("");
            return;
        }
        // These four states share one title whose wording depends only on secondSim. For example,
        // SEND_SMS with secondSim true uses zalnoRix_sim_activation_title.
        if (state.getValue().equals(ActivationState.TWO_CARDS)
                || state.getValue().equals(ActivationState.SEND_SMS)
                || state.getValue().equals(ActivationState.LABEL)
                || state.getValue().equals(ActivationState.WAITING)) {
            if (secondSim) {
                title2.setValue(stringProvider.formatString(StringResourceIds.zalnoRix_sim_activation_title));
            } else {
                title2.setValue(stringProvider.formatString(StringResourceIds.zalnoRix_sim_activation_title_singular));
            }
        } else {
            // Other states use their own title resource; an id of 0 means no title and gives an
            // empty string.
            title2.setValue((state.getValue().getTitleId() != 0) ? stringProvider.formatString(state.getValue().getTitleId()) : "");
        }
    }

    public MutableLiveData<ActivationState> getState() {
        return state;
    }

    public MutableLiveData<String> getTitle2() {
        return title2;
    }

    public void closeFlow() {
        // Caches are invalidated before navigating, so home reloads subscriptions and customer
        // data instead of showing earlier values.
        responseCache.invalidateSubscriptions();
        responseCache.invalidateCustomer();
        navigator.open(IntentFactory.openHome());
        // Finishing after the open call leaves home as the visible screen.
        navigator.finishActivity();
    }

    public void setState(ActivationState state) {
        // setValue is synchronous and must run on the main thread; updateTitle then reads this new
        // value through getValue.
        this.state.setValue(state);
        updateTitle();
    }
}
