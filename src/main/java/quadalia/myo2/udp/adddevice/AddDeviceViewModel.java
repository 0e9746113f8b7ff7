/*
 * Backs the device-type selection screen. onLoad clears the published values and starts five
 * independent loads: order infos, customer account, subscriptions, inactive SIM cards, and
 * customer type paired with the unlimited-volume status. Order infos become the sorted list of
 * device categories, with icons chosen from each category's URL. The other responses fill shared
 * fields: subscriptions, inactiveSimCards, moreChildSubscriptionsAllowed and soho. Because
 * responses can arrive in any order, each of those handlers re-runs validateDataLimit, which only
 * judges once soho is known. A category click checks the same limits for that category's kind
 * before navigating to the SIM card step.
 */
package quadalia.myo2.udp.adddevice;

import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import app.adddevice.AddDeviceScreens;
import app.navigation.NavigationHelper;
import app.order.DeviceType;
import app.order.OrderDetails;
import app.order.OrderInfoModel;
import app.order.ProductCategory;
import app.service.ServiceItem;
import app.subscription.packs.SubscriptionPackRepository;
import app.usage3.DataUnit;
import app.contract.simcards.SimcardCounter;
import action.model.ObservableTrigger;
import app.ui.binding.ViewBindings;

import analytics2.AnalyticsTracker;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.AccountDataRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.mibevo.VolumeFormatter;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.DrawableFileCache;
import quadalia.myo2.utils.IconCleaner;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddDeviceViewModel extends AddDeviceBaseViewModel {
    public final SimcardCounter limitChecker;
    public final OrderInfoRepository orderInfoRepository;
    public final SimCardInfosMapper subscriptionsRepository;
    public final AccountDataRepository customerInfoRepository;
    public final AnalyticsTracker tracker;
    public final CustomerRepository customerRepository;
    public final InactiveSimCardsRepository simCardRepository;
    public final DrawableResolver drawableProvider;
    public final NavigationHelper navigator;
    public final VolumeFormatter usageFormatter;
    public final IconCleaner iconCleaner;
    public final StringResourceFormatter stringProvider;
    public final SubscriptionPackRepository subscriptionPackRepository;
    public final DrawableFileCache drawableFileCache;

    /**
     * Holds "" until the customer type arrives. It then gets the formatted included volume only
     * when that volume is positive and the SIM is not unlimited.
     */
    public final MutableLiveData limitText = new MutableLiveData<>();
    /**
     * Set by onOrderInfosLoaded. isMulticardType searches it for the clicked category.
     */
    public List orderInfoModels;
    public List subscriptions;
    public List inactiveSimCards;
    public final MutableLiveData deviceTypes = new MutableLiveData<>();
    /**
     * False until the customer account response arrives. Until then, a click on a non-multicard
     * category shows DATA_ERROR.
     */
    public boolean moreChildSubscriptionsAllowed;
    /**
     * Null means the customer type has not arrived yet, and validateDataLimit does nothing while
     * it is null.
     */
    public Boolean soho;


    public final ObservableTrigger addDeviceClickListener = new ObservableTrigger<String>() {

        @Override
        public void execute(String category) {
            handleClick(category);
        }

        public void handleClick(String category) {
            tracker.trackCustomEventWithInfo(getScreenName(), "add_device_of_type", category);
            // soho stays null until the customer response arrives, so an early click uses the
            // non-SOHO reading of DefaultValues.isTrue.
            int limitMulti = getMaxAdditionalSims(DefaultValues.isTrue(soho));
            boolean isMultisim = isMulticardType(category);
            // The additional and available SIM counts are added together and compared with
            // limitMulti.
            int additional = limitChecker.countAdditionalSimcards(inactiveSimCards, subscriptionManager.getCurrentSubscriptionId());
            int available = limitChecker.countAvailableSimcards(subscriptions);
            // A multicard category is blocked only when both lists have loaded and the sum reaches
            // the limit. For example, a limit of 3 with 2 available and 1 additional gives 3 >= 3,
            // so MULTI_ERROR is shown. While either list is still null, the click falls through to
            // navigation.
            if (isMultisim && subscriptions != null && inactiveSimCards != null && available + additional >= limitMulti) {
                getCommunicator().showError(AddDeviceError.MULTI_ERROR);
            } else if (!isMultisim && !moreChildSubscriptionsAllowed) {
                    getCommunicator().showError(AddDeviceError.DATA_ERROR);
            } else {
                navigator.navigate(AddDeviceScreens.simCard(category, isMultisim));
            }
        }

        // The first order info that has a category whose type equals the clicked one decides the
        // result. A category found in no order info is treated as non-multicard.
        public final boolean isMulticardType(String category) {
            for (OrderInfoModel item : (List<OrderInfoModel>) orderInfoModels) {
                for (ProductCategory innerItem : item.getCategories()) {
                    if (category.equals(innerItem.getType())) {
                        return item.isMulticardOrder();
                    }
                }
            }
            return false;
        }
    };

    public AddDeviceViewModel(SimcardCounter limitChecker, OrderInfoRepository orderInfoRepository, SubscriptionManager subscriptionManager, ActivityTracker  activityTracker, SimCardInfosMapper subscriptionsRepository, AccountDataRepository customerInfoRepository, AnalyticsTracker tracker, CustomerRepository customerRepository, CMSResourceHelper cmsResourceHelper, InactiveSimCardsRepository simCardRepository, DrawableResolver drawableProvider, NavigationHelper navigator, VolumeFormatter usageFormatter, IconCleaner iconCleaner, StringResourceFormatter stringProvider, SubscriptionPackRepository subscriptionPackRepository, DrawableFileCache drawableFileCache) {
        super(activityTracker, subscriptionManager, cmsResourceHelper);
        this.limitChecker = limitChecker;
        this.orderInfoRepository = orderInfoRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.customerInfoRepository = customerInfoRepository;
        this.tracker = tracker;
        this.customerRepository = customerRepository;
        this.simCardRepository = simCardRepository;
        this.drawableProvider = drawableProvider;
        this.navigator = navigator;
        this.usageFormatter = usageFormatter;
        this.iconCleaner = iconCleaner;
        this.stringProvider = stringProvider;
        this.subscriptionPackRepository = subscriptionPackRepository;
        this.drawableFileCache = drawableFileCache;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        resetState();
        // The published values are cleared before the requests start, so the screen does not show
        // a previous load's limit text or list while waiting.
        limitText.setValue("");
        deviceTypes.setValue(Collections.emptyList());
        // The five loads start without waiting for each other. No handler may assume that another
        // response has already arrived.
        loadOrderInfos();
        loadCustomer();
        loadSubscriptions();
        loadInactiveSimCards();
        loadVolumeLimits();
    }

    public final void resetState() {
    }

    public MutableLiveData getLimitText() {
        return limitText;
    }

    public ObservableTrigger getAddDeviceListener() {
        return addDeviceClickListener;
    }

    public MutableLiveData getDeviceTypes() {
        return deviceTypes;
    }

    public final void loadOrderInfos() {
        // Order infos are the only request read with getUdoFlow. The other four use
        // getSelfHandledFailureFlow.
        observeAndTrack(orderInfoRepository.readData(getUdoFlow(), true), response -> onOrderInfosLoaded(response));
    }

    public final void loadCustomer() {
        observeAndTrack(customerInfoRepository.readData(getSelfHandledFailureFlow(), true), response -> onChildSubscriptionsLoaded(response));
    }

    public final void loadVolumeLimits() {
        // observeAll2 pairs the customer response with the unlimited-volume status, so
        // onCustomerTypeLoaded always gets both values together.
        observeAll2(customerRepository.readData(getSelfHandledFailureFlow(), true), subscriptionPackRepository.getUnlimitedVolumeStatus(), (response, unlimitedVolumeStatus) -> onCustomerTypeLoaded((ApiResponse) response, (Boolean) unlimitedVolumeStatus));
    }

    public final void loadSubscriptions() {
        observeAndTrack(subscriptionsRepository.readData(getSelfHandledFailureFlow(), true), response -> onSubscriptionsLoaded((ApiResponse) response));
    }

    public final void loadInactiveSimCards() {
        observeAndTrack(simCardRepository.readData(getSelfHandledFailureFlow(), true), response -> onInactiveSimsLoaded((ApiResponse) response));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Each visibility change adds the order-info refresh source, passing the visibility flag
        // along.
        addSources(orderInfoRepository.refresh(getUdoFlow(), isVisible));
    }

    /**
     * Flattens the categories of every order info into ServiceItems, so two order infos with 2 and
     * 3 categories give 5 items. The items are then sorted and published. On failure,
     * handleApiError runs and deviceTypes keeps the empty list set in onLoad.
     */
    public final void onOrderInfosLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            orderInfoModels = ((OrderDetails) response.getData()).getOrderInfoModels();
            List items = new ArrayList<>();
            for (OrderInfoModel item : (List<OrderInfoModel>) orderInfoModels) {
                items.addAll(buildCategoryItems(item));
            }
            Collections.sort(items, new DeviceCategoryComparator());
            deviceTypes.setValue(items);
            // Stale icons are removed using the freshly loaded models, after the new list has been
            // published.
            iconCleaner.deleteStaleIcons(orderInfoModels);
        } else {
            handleApiError(response);
        }
    }

    public final void onSubscriptionsLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            subscriptions = (List) response.getData();
            validateDataLimit();
        } else {
            handleApiError(response);
        }
    }

    public final void onChildSubscriptionsLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            moreChildSubscriptionsAllowed = ((CustomerAccount) response.getData()).areMoreChildSubscriptionsAllowed();
            validateDataLimit();
        } else {
            handleApiError(response);
        }
    }

    public final void onCustomerTypeLoaded(ApiResponse response, Boolean isUnlimitedsim) {
        if (isResponseValid(response)) {
            Customer data = (Customer) response.getData();
            // Setting soho here, even to false, is what lets validateDataLimit start judging. Only
            // a customer type equal to "SOHO" gives true.
            soho = StringUtils.equalsNullSafe(data.getCustomerType(), "SOHO");
            double dataVolume = data.getTotalVolumeForSubscription(getSubscriptionManager().getCurrentSubscriptionId());
            // With a volume of 0, or with the unlimited status true, the text is "". With 5000 and
            // the unlimited status false, the text is the limited-include string around
            // formatValue(5000, MB).
            limitText.setValue(dataVolume > 0 && !ViewBindings.unboxBoolean(isUnlimitedsim) ? stringProvider.formatString(StringResourceIds.add_device_device_type_limited_include, usageFormatter.formatValue(dataVolume, DataUnit.MB)) : "");
            validateDataLimit();
        } else {
            handleApiError(response);
        }
    }

    public final void onInactiveSimsLoaded(ApiResponse response) {
        if (isResponseValid(response)) {
            inactiveSimCards = ((InactiveSimCardModel) response.getData()).getInactiveSimCards();
            validateDataLimit();
        } else {
            handleApiError(response);
        }
    }

    /**
     * Shows MULTI_DATA_ERROR only when soho is known, both SIM lists have loaded, the count sum
     * reaches the limit, and no more child subscriptions are allowed. In that case neither kind of
     * category could go ahead.
     */
    public final void validateDataLimit() {
        if (soho != null) {
            int additional = limitChecker.countAdditionalSimcards(inactiveSimCards, subscriptionManager.getCurrentSubscriptionId());
            int available = limitChecker.countAvailableSimcards(subscriptions);
            int limitMulti = getMaxAdditionalSims(DefaultValues.isTrue(soho));
            if (subscriptions != null && inactiveSimCards != null && available + additional >= limitMulti && !moreChildSubscriptionsAllowed) {
                getCommunicator().showError(AddDeviceError.MULTI_DATA_ERROR);
            }
        }
    }

    /**
     * Creates one ServiceItem per category from its name, an icon LiveData, its type and its
     * ranking as a Long.
     */
    public final List buildCategoryItems(OrderInfoModel item) {
        ArrayList items = new ArrayList<>();
        for (ProductCategory category : item.getCategories()) {
            items.add(new ServiceItem(category.getName(), iconForUrl(category.getUrlIcon()), category.getType(), Long.valueOf(category.getRanking())));
        }
        return items;
    }

    /**
     * Takes the URL's last path segment as the device-type key and maps it through
     * DeviceType.parse to a 32-size drawable. The result is a MediatorLiveData that already holds
     * its value, so observers get the icon at once.
     */
    public final LiveData iconForUrl(String url) {
        MediatorLiveData value = new MediatorLiveData<>();
        if (url != null) {
            String deviceTypeKey = Uri.parse(url).getLastPathSegment();
            DeviceType deviceType = DeviceType.parse(deviceTypeKey);
            switch (deviceType) {
                case SMARTPHONE:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_smartphone32));
                    break;
                case TABLET:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_tablet32));
                    break;
                case HOTSPOT:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_hotspot32));
                    break;
                case CAR:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_connected_car32));
                    break;
                case GPS_TRACKER:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_gps_tracker32));
                    break;
                case WATCH:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_wearable32));
                    break;
                case SURFSTICK:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_surfstick32));
                    break;
                // Any other DeviceType gets the same fallback drawable as a null URL.
                default:
                    value.setValue(drawableProvider.getDrawable(DrawableIds.device_sonstiges32));
            }
        } else {
            value.setValue(drawableProvider.getDrawable(DrawableIds.device_sonstiges32));
        }
        return value;
    }
}
