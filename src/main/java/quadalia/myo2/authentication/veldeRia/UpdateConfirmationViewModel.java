/*
 * Backs the subscription update confirmation screen. processInit triggers a success vibration and
 * reads the selected subscription and the opened-by-login flag from the bundle; the close command
 * later acts on that state. When the screen was not opened by login, close first invalidates the
 * cached authorized subscriptions data and stores the subscription's frontend name under the
 * personal subscription name key. In both cases it then finishes with RESULT_OK.
 */
package quadalia.myo2.authentication.veldeRia;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;

import javax.inject.Inject;

public class UpdateConfirmationViewModel extends ViewModelBase {

    private final NavigationService navigationService;
    private final Box7CacheProvider cacheProvider;
    private final DataStorage dataStorage;
    private final HapticFeedbackService hapticFeedbackService;
    /**
     * Set only in processInit; close dereferences it whenever openedByLogin is false, so
     * processInit must already have run with a bundle that holds it.
     */
    private PersonalSubscription selectedPersonalSubscription;
    /**
     * Bundle.getBoolean returns false for an absent key, so a bundle without the flag is treated
     * as not opened by login.
     */
    private boolean openedByLogin;
    private final Command close = new Command() {
        @Override
        public void execute(Object param) {
            if (!openedByLogin) {
                cacheProvider.invalidateKey(RequestUrls.getSubscriptionsAuthorizedDataCacheId());
                dataStorage.putLoginString(StorageKeys.PERSONAL_SUBSCRIPTION_NAME, selectedPersonalSubscription.getFrontendName());
            }
            navigationService.finishWithResult(Activity.RESULT_OK);
        }
    };


    @Inject
    public UpdateConfirmationViewModel(Box7CacheProvider cacheProvider,
                                       DataStorage dataStorage,
                                       HapticFeedbackService hapticFeedbackService,
                                       NavigationService navigationService
    ) {
        this.navigationService = navigationService;
        this.cacheProvider = cacheProvider;
        this.dataStorage = dataStorage;
        this.hapticFeedbackService = hapticFeedbackService;
    }

    public Command getClose() {
        return close;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // The check comes after super.processInit, so the base class still receives a null bundle
        // before this throws.
        if (bundle == null) {
            throw new IllegalArgumentException("bundle cannot be null");
        }
        hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);
        this.openedByLogin = bundle.getBoolean("EXTRA_OPENED_BY_LOGIN");
        this.selectedPersonalSubscription = (PersonalSubscription) bundle.getSerializable("SELECTED_PERSONAL_SUBSCRIPTION");
    }
}
