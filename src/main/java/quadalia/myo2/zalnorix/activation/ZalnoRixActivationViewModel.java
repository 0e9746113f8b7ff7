/*
 * Holds the current activation page and its title as LiveData and routes navigation for the
 * activation flow. processInit reads the launch bundle and records whether a second SIM is
 * present, which later picks a plural or singular title. It may also navigate at once to the
 * send-SMS page, home, or the order error screen. updateLayoutData stores a new page and
 * recomputes the title, so observers of both values see matching state.
 */
package quadalia.myo2.zalnorix.activation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationPage;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;
import quadalia.myo2.order.esc.EscAlert;

import javax.inject.Inject;

public class ZalnoRixActivationViewModel extends ViewModelBase {

    private final NavigationService navigationService;
    private final Box7CacheProvider box7CacheProvider;
    private final ZalnoRixActivationStorageHelper storageHelper;
    private final TextAccessor textAccessor;

    private MutableLiveData<ZalnoRixActivationPage> page = new MutableLiveData<>();
    private MutableLiveData<String> titleText = new MutableLiveData<>();
    /**
     * Set only in processInit; until then, titles use the singular text.
     */
    private boolean forTwoCards = false;

    @Inject
    public ZalnoRixActivationViewModel(final NavigationService navigationService, final Box7CacheProvider box7CacheProvider, final ZalnoRixActivationStorageHelper storageHelper, final TextAccessor textAccessor) {
        this.navigationService = navigationService;
        this.box7CacheProvider = box7CacheProvider;
        this.storageHelper = storageHelper;
        this.textAccessor = textAccessor;
    }


    /**
     * Chooses the title: empty when there is no page. TWO_CARDS, SEND_SMS, LABEL and WAITING share
     * the activation title, plural when forTwoCards is set. Any other page uses its own title id,
     * and an id of 0 gives empty text.
     */
    private void determineTitle() {
        if(page.getValue() == null ){
            titleText.setValue("");
        } else if (page.getValue().equals(ZalnoRixActivationPage.TWO_CARDS)
                || page.getValue().equals(ZalnoRixActivationPage.SEND_SMS)
                || page.getValue().equals(ZalnoRixActivationPage.LABEL)
                || page.getValue().equals(ZalnoRixActivationPage.WAITING)){
            titleText.setValue(forTwoCards ? textAccessor.getText(R.string.zalnoRix_sim_activation_title) : textAccessor.getText(R.string.zalnoRix_sim_activation_title_singular));
        } else {
            titleText.setValue(page.getValue().getTitleId() != 0 ? textAccessor.getText(page.getValue().getTitleId()) : "");
        }
    }

    public MutableLiveData<ZalnoRixActivationPage> getPage() {
        return page;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    /**
     * Both caches are invalidated before navigating, so the home screen reloads subscription and
     * contract data; this screen is then finished.
     */
    void navigateToHome() {
        box7CacheProvider.invalidateSubscriptionsCache();
        box7CacheProvider.invalidateContractCache();
        navigationService.navigate(NavigationTargets.toHome());
        navigationService.finish();
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        if (bundle != null) {
            // A key that is present with a null value does not count as a second SIM.
            if (bundle.containsKey("second_sim")) {
                if(bundle.getSerializable("second_sim") != null) {
                    forTwoCards = true;
                }
            }

            if (bundle != null && bundle.containsKey("EXTRA_PAGE")) {
                // The EXTRA_PAGE value must be a non-null ZalnoRixActivationPushProperties,
                // because getActivationCase is called on it directly.
                ZalnoRixActivationPushProperties page = ((ZalnoRixActivationPushProperties) bundle.getSerializable("EXTRA_PAGE"));

                // The constant is the receiver of equals, so a null activation case matches
                // neither branch instead of throwing.
                if(ZalnoRixActivationPushProperties.ActivationCase.simActivated.equals(page.getActivationCase())) {
                    // A stored model is needed to build the send-SMS target; without one, the flow
                    // falls back to home.
                    ZalnoRixActivationPersistentModel model = storageHelper.getEscPersistenModel();
                    if(model != null) {
                    navigationService.navigate(
                            ZalnoRixActivationTargets.toSendSmsPage(model));
                    } else {
                        navigateToHome();
                    }
                } else if(ZalnoRixActivationPushProperties.ActivationCase.zalviLiaFailed.equals(page.getActivationCase())){
                    // Opens the order screen with an error alert and FLAG_ACTIVITY_NEW_TASK. Any
                    // other activation case triggers no navigation.
                    navigationService.navigate(NavigationTargets.toOrder(EscAlert.ERROR),Intent.FLAG_ACTIVITY_NEW_TASK);

                }

            }

        }

    }

    /**
     * setValue must run on the main thread; the title is recomputed right after, so it reflects
     * the page just set.
     */
    void updateLayoutData(ZalnoRixActivationPage page) {
        this.page.setValue(page);
        determineTitle();
    }
}
