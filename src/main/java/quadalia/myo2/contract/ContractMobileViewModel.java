/*
 * Holds the filter state of the contract screen as observable flags, which the fragment reads
 * through isGroupVisible and isRoamingOnly. onLoad attaches one shared updater to every flag, so
 * each change resets the filters when there are no packs and then runs every registered callback,
 * which the fragment uses to rebind. hasPacks comes from the SIM card repository, vasEnabled from
 * the current UDP flag, and showHeader is derived from both being true. The subscription
 * repository feeds subscriptionLiveData only when caching is off.
 */
package quadalia.myo2.contract;

import app.contract.di.ContractSubscriptionViewModel;
import app.contract.di.ContractSubscriptionViewModelFactory;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.subscription.model.ManagementAction;

import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.DefaultValues;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class ContractMobileViewModel extends ViewModelBase {

    /**
     * In UDP mode with roaming-only set, these types are the only ones shown; outside that mode
     * they are hidden unless isRoamingOnly holds.
     */
    public final static EnumSet<OfferType> roamingCategories = EnumSet.of(
            OfferType.ROAMING,
            OfferType.VOICE_SMS
    );

    /**
     * In UDP mode with data-card-only set, this is the only type shown; outside that mode it is
     * hidden.
     */
    public final static EnumSet<OfferType> roamingDataCardCategories = EnumSet.of(
            OfferType.ROAMING_DATA_CARD
    );

    public final UdpSimCardsRepository dataRepository;
    public final MySubscriptionRepository subscriptionRepository;
    public final SubscriptionManager contractManager;
    public final AppConfig appConfig;
    public final ContractSubscriptionViewModelFactory viewModelMapper;
    public final NavigationHelper navigationHelper;
    public final LoginUtils loginUtils;

    /**
     * Run in order by notifyCallbacks; nothing removes them, so each addCallback call adds one
     * more run per flag change.
     */
    public final List<Callback2> callbacks = new ArrayList<>();
    /**
     * Starts true, so isRoamingOnly can hold and isGroupVisible uses the non-UDP rule until it is
     * cleared.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final ObservableBoolean roamingOnly = new ObservableBoolean(false);
    public final ObservableBoolean dataCardOnly = new ObservableBoolean(false);
    public final ObservableBoolean hasPacks = new ObservableBoolean(false);
    public final ObservableBoolean vasEnabled = new ObservableBoolean(false);
    /**
     * Starts false and is kept equal to vasEnabled AND hasPacks by the mapping set up in onLoad.
     */
    public final ObservableBoolean showHeader = new ObservableBoolean();
    public final MutableLiveData<Boolean> subscriptionLiveData = new MutableLiveData<>();


    /**
     * Opens the roaming main screen; the passed value is ignored.
     */
    public final ObservableTrigger firstListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            navigationHelper.open(IntentFactory.openRoamingMain());
        }
    };

    /**
     * Opens the SIM card chooser; the passed value is ignored.
     */
    public final ObservableTrigger secondListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            navigationHelper.open(IntentFactory.openSimCardChooser());
        }
    };

    public ContractMobileViewModel(AppConfig appConfig,
            SubscriptionManager contractManager,
            UdpSimCardsRepository dataRepository,
            MySubscriptionRepository subscriptionRepository,
            ContractSubscriptionViewModelFactory viewModelMapper,
            NavigationHelper navigationHelper,
            LoginUtils loginUtils) {
        this.appConfig = appConfig;
        this.contractManager = contractManager;
        this.dataRepository = dataRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.viewModelMapper = viewModelMapper;
        this.navigationHelper = navigationHelper;
        this.loginUtils = loginUtils;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Setting flags inside this updater re-enters it for each flag whose value actually
        // changes, and every entry runs all callbacks again.
        final Observable.OnPropertyChangedCallback updater = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!hasPacks.get()) { // without packs the filter flags fall back to their defaults
                    loading.set(true);
                    roamingOnly.set(false);
                    dataCardOnly.set(false);
                }
                notifyCallbacks();
            }
        };

        // Callbacks are attached before any value is set so the initial vasEnabled and hasPacks
        // updates already reach the fragment.
        loading.addOnPropertyChangedCallback(updater);
        roamingOnly.addOnPropertyChangedCallback(updater);
        dataCardOnly.addOnPropertyChangedCallback(updater);
        hasPacks.addOnPropertyChangedCallback(updater);
        vasEnabled.addOnPropertyChangedCallback(updater);
        showHeader.addOnPropertyChangedCallback(updater);

        betaNavigate(liveDataOf(vasEnabled), liveDataOf(hasPacks), showHeader, (udpEnabled, hasPacks) -> isBothTrue((Boolean) udpEnabled, (Boolean) hasPacks));

        // ObservableBoolean notifies only on a real change, so this fires the updater only when
        // UDP is enabled, as the flag starts false.
        vasEnabled.set(contractManager.isCurrentUdpEnabled());

        // hasPacks follows the repository result through hasPackResponse.
        bindBooleanMapped(dataRepository.readData(contractManager.getTrackingParams(), false), hasPacks, response -> hasPackResponse((ApiResponse) response));

        if (!appConfig.isCacheEnabled()) {
            bindToLiveData(subscriptionRepository.readData(contractManager.getTrackingParams(), false), subscriptionLiveData, response -> isSubscriptionAllowed((ApiResponse) response));
        }
    }

    public void addCallback(Callback2 callback) {
        callbacks.add(callback);
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getRoamingOnly() {
        return roamingOnly;
    }

    public ObservableBoolean getDataCardOnly() {
        return dataCardOnly;
    }

    public MutableLiveData<Boolean> getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    public ObservableBoolean getVasEnabled() {
        return this.vasEnabled;
    }

    public LoginUtils getLoginUtils() {
        return loginUtils;
    }

    public ObservableBoolean getShowHeader(){
        return showHeader;
    }

    public ObservableTrigger getFirstListener() {
        return firstListener;
    }

    public ObservableTrigger getSecondListener() {
        return secondListener;
    }

    /**
     * Triggers a repository refresh with the new visibility each time it changes.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        addSources(dataRepository.refresh(contractManager.getTrackingParams(), visible));
    }

    /**
     * In UDP mode after loading: roaming-only shows ROAMING and VOICE_SMS, else data-card-only
     * shows ROAMING_DATA_CARD, else every type. Otherwise the roaming and data-card types are
     * hidden, except ROAMING while isRoamingOnly holds; e.g. DATA is shown and VOICE_SMS is
     * hidden.
     */
    public boolean isGroupVisible(OfferType type) {
        if (contractManager.isCurrentUdpEnabled() && !loading.get()) {
            if (roamingOnly.get()) {
                return roamingCategories.contains(type);
            } else if (dataCardOnly.get()) {
                return roamingDataCardCategories.contains(type);
            } else {
                return true;
            }
        } else {
            return isRoamingOnly(type) || (!roamingCategories.contains(type) && !roamingDataCardCategories.contains(type));
        }
    }

    /**
     * True only for ROAMING while the header is shown and loading is still set; the fragment then
     * draws the group as a selection item.
     */
    public boolean isRoamingOnly(OfferType type) {
        return showHeader.get() && loading.get() && OfferType.ROAMING.equals(type);
    }

    public ContractSubscriptionViewModel mapPack(DisplayGroup displayGroup) {
        return viewModelMapper.create(this, displayGroup);
    }

    public final void notifyCallbacks() {
        for (Callback2 callback : callbacks) {
            callback.run();
        }
    }

    /**
     * True only for a usable response with data whose subscription does not forbid the
     * SUBSCRIPTION_ROAMING management action.
     */
    public static Boolean isSubscriptionAllowed(ApiResponse response) {
        return response.isUsable() && response.getData() != null && !((Subscription) response.getData()).hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_ROAMING);
    }

    public static Boolean isBothTrue(Boolean a, Boolean b) {
        return DefaultValues.isTrue(a) && DefaultValues.isTrue(b);
    }

    /**
     * Reads the data as a raw List; an unusable response, null data or an empty list gives false.
     */
    public static Boolean hasPackResponse(ApiResponse response) {
        return response.isUsable() && response.getData() != null && !((List) response.getData()).isEmpty();
    }

    /**
     * Callback type the fragment registers to rebind content whenever any flag changes.
     */
    public interface Callback2 {
        void run();
    }
}
