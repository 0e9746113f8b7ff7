/*
 * Backs the screen where the user picks a device category to add under the current subscription.
 * processInit clears the two exposed values and then starts five separate reads. The order-info
 * read builds the sorted item list, and each item gets an icon resolved from storage, assets or a
 * download. The other four reads each fill one field (allowMoreDataCards, multiCards,
 * notActivatedSimCards, isSoHoCustomer) and then call checkForError. The customer read also sets
 * the description text. Because the responses can arrive in any order, those fields stay null
 * until their read succeeds, and both checkForError and the click command treat null as not yet
 * known.
 */
package quadalia.myo2.udp.adddevice;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import app.usage3.DataUnit;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.AccountRepository;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.adddevice.api.DeviceCategory;
import quadalia.myo2.udp.adddevice.api.DeviceType;
import quadalia.myo2.udp.adddevice.api.OrderInfoModel;
import quadalia.myo2.udp.adddevice.list.DeviceTypeItem;
import quadalia.myo2.udp.adddevice.navigation.AddDeviceNavigationTargets;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.util.AddDeviceHelper;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.utils.AddDeviceIconLoadingHelper;
import quadalia.myo2.utils.ImageLoadingHelperUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds on AddDeviceViewModelBase, which supplies baseSubSelector, bind, multiBindAction, the
 * response checks and the communicator used for alerts.
 */
public class DeviceTypeViewModel extends AddDeviceViewModelBase {

    /**
     * Set to an empty string on init. The customer read later replaces it with either the
     * formatted remaining-volume text or an empty string again.
     */
    private final MutableLiveData<String> desc = new MutableLiveData<>();
    /**
     * Starts as an empty list on init and is replaced as a whole, never appended to, each time the
     * order-info read succeeds.
     */
    private final MutableLiveData<List<DeviceTypeItem>> deviceTypes = new MutableLiveData<>();

    private final PackService packService;
    private final OrderInfoRepository orderInfoRepository;
    private final AddDeviceHelper addDeviceHelper;
    private final MultiCardRepository multiCardRepository;
    private final AccountRepository accountRepository;
    private final GATracker tracker;
    private final CustomerRepository customerRepository;
    private final InactiveSimCardsRepository inactiveSimCardsRepository;
    private final DrawableResolver drawableAccessor;
    private final NavigationService navigationService;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final AddDeviceIconLoadingHelper addDeviceIconLoadingHelper;
    private final TextAccessor textAccessor;
    private final ImageLoadingHelperUtils imageLoadingHelperUtils;
    /**
     * Order models from the last successful order-info read. The click command searches these
     * models to decide whether a category is a multicard order.
     */
    private List<OrderInfoModel> infoModels;
    /**
     * A Boolean rather than a boolean, so null means the customer response has not arrived yet.
     * checkForError does nothing while this is null.
     */
    private Boolean isSoHoCustomer;
    private List<SimCard> multiCards;
    private List<NotActivatedSimCard> notActivatedSimCards;
    /**
     * Taken from the account read. Null means unknown, and the click command then does not block
     * non-multicard categories.
     */
    private Boolean allowMoreDataCards;

    /**
     * Handles a tap on a device category, where the parameter is the category type. It either
     * shows an alert or navigates to the SIM card type step.
     */
    private final Command<String> deviceItemClick = new Command<String>() {
        /**
         * Checks if type of current category is of multicard type
         */
        private boolean isMultiCardCategory(String currentType) {
            // Stops at the first category, across all models in list order, whose type equals the
            // tapped one, and returns that model's multicard flag. If no category matches, the
            // result is false.
            boolean isMultiCard = false;
            outerLoop:
            for (OrderInfoModel infoModel : infoModels) {
                for (DeviceCategory cat : infoModel.getCategories()) {
                    if (currentType.equals(cat.getType())) {
                        isMultiCard = infoModel.isMulticardOrder();
                        break outerLoop;
                    }
                }
            }
            return isMultiCard;
        }

        @Override
        public void execute(String parameter) {
            tracker.trackEventExtraInfo(getTrackScreenName(), "add_device_of_type", parameter);
            // The limit depends on whether the customer is SOHO. The field is passed through
            // UnboxUtil.safeUnbox because it can still be null when the user taps.
            int maxMultiCards = getMaxMultiCardAmount(UnboxUtil.safeUnbox(isSoHoCustomer));
            boolean isMulti = isMultiCardCategory(parameter);
            int correctNotActivatedCardsAmount = addDeviceHelper.getCorrectInactiveSimCardsAmount(notActivatedSimCards, baseSubSelector.getCurrentSubscriptionId());
            int correctMultiCardsAmount = addDeviceHelper.getCorrectMultiCardsAmount(multiCards);

            // Example: with a limit of 3, two counted multicards and one counted inactive card
            // give 2+1=3 >= 3, so the alert shows. If either list has not loaded yet, this branch
            // is skipped and the tap goes on to the later checks.
            if (isMulti && multiCards != null && notActivatedSimCards != null && correctMultiCardsAmount + correctNotActivatedCardsAmount >= maxMultiCards) {
                getCommunicator().showAlert(AddDeviceError.MULTI_ERROR);
            } else if (!isMulti && allowMoreDataCards != null && !allowMoreDataCards) {
                getCommunicator().showAlert(AddDeviceError.DATA_ERROR);
            } else {
                // Passes on both the tapped type and the multicard decision, so the next screen
                // does not have to look them up again.
                navigationService.navigate(AddDeviceNavigationTargets.toSimCardTypeFragment(parameter, isMulti));
            }
        }
    };

    @Inject
    public DeviceTypeViewModel(AddDeviceHelper addDeviceHelper,
                               OrderInfoRepository orderInfoRepository,
                               BaseSubSelector baseSubSelector,
                               ActivityContextProvider contextProvider,
                               MultiCardRepository multiCardRepository,
                               AccountRepository accountRepository,
                               GATracker tracker,
                               CustomerRepository customerRepository,
                               CMSResourceHelper cmsHelper,
                               InactiveSimCardsRepository inactiveSimCardsRepository,
                               DrawableResolver drawableAccessor,
                               NavigationService navigationService,
                               DataVolumeFormatter dataVolumeFormatter,
                               AddDeviceIconLoadingHelper addDeviceIconLoadingHelper,
                               TextAccessor textAccessor,
                               PackService packService,
                               ImageLoadingHelperUtils imageLoadingHelperUtils) {
        super(contextProvider, baseSubSelector, cmsHelper);

        this.addDeviceHelper = addDeviceHelper;
        this.orderInfoRepository = orderInfoRepository;
        this.multiCardRepository = multiCardRepository;
        this.accountRepository = accountRepository;
        this.tracker = tracker;
        this.customerRepository = customerRepository;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.drawableAccessor = drawableAccessor;
        this.navigationService = navigationService;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.addDeviceIconLoadingHelper = addDeviceIconLoadingHelper;
        this.textAccessor = textAccessor;
        this.packService = packService;
        this.imageLoadingHelperUtils = imageLoadingHelperUtils;
    }

    /**
     * Called after each of the four supporting reads succeeds. It shows MULTI_DATA_ERROR only when
     * all needed values are known and both limits are reached at once: the multicard count is at
     * or over the maximum and no more data cards are allowed.
     */
    private void checkForError() {
        if (isSoHoCustomer == null) {
            return;
        }

        int correctNotActivatedCardsAmount = addDeviceHelper.getCorrectInactiveSimCardsAmount(notActivatedSimCards, baseSubSelector.getCurrentSubscriptionId());
        int correctMultiCardsAmount = addDeviceHelper.getCorrectMultiCardsAmount(multiCards);
        int maxMultiCards = getMaxMultiCardAmount(UnboxUtil.safeUnbox(isSoHoCustomer));

        // All null checks come first, so the unboxing of allowMoreDataCards at the end cannot run
        // on null.
        if (multiCards != null
                && notActivatedSimCards != null
                && allowMoreDataCards != null
                && correctMultiCardsAmount + correctNotActivatedCardsAmount >= maxMultiCards
                && !allowMoreDataCards) {
            getCommunicator().showAlert(AddDeviceError.MULTI_DATA_ERROR);
        }
    }

    /**
     * Makes one list item per category of a single order model. Each item carries its name, an
     * icon LiveData that may be filled later, its type and its ranking.
     */
    private List<DeviceTypeItem> generateList(OrderInfoModel infoModel) {
        List<DeviceTypeItem> result = new ArrayList<>();

        for (DeviceCategory c : infoModel.getCategories())
            result.add(new DeviceTypeItem(c.getName(), getIconForCategory(c.getUrlIcon()), c.getType(), c.getRanking()));

        return result;
    }

    private void getAccountInfos() {
        bind(accountRepository.readData(getDefaultRepoParameter(), true), r -> {
            if (isCompleteSuccessResponse(r)) {
                // Stored for later taps, and then checkForError runs because this value may be the
                // last one it was waiting for.
                allowMoreDataCards = r.getBody().areMoreChildSubscriptionsAllowed();
                checkForError();
            } else {
                checkForSelfHandledError(r);
            }
        });
    }

    /**
     * Maps the parsed category type to a bundled 32px drawable. Any type not listed falls to the
     * generic default drawable. The value is set at once, before the LiveData is returned.
     */
    private LiveData<Drawable> getCategoryIcon(String type) {
        MutableLiveData<Drawable> result = new MediatorLiveData<>();
        DeviceType c = DeviceType.parse(type);

        switch (c) {
            case SMARTPHONE:
                result.setValue(drawableAccessor.getDrawable(R.drawable.device_smartphone32));
                break;
            case TABLET:
                result.setValue(drawableAccessor.getDrawable(R.drawable.device_tablet32));
                break;
            case HOTSPOT:
                result.setValue(drawableAccessor.getDrawable(R.drawable.device_hotspot32));
                break;
            case CAR:
                result.setValue(drawableAccessor.getDrawable(R.drawable.device_connected_car32));
                break;
            case GPS_TRACKER:
                result.setValue(drawableAccessor.getDrawable(R.drawable.device_gps_tracker32));
                break;
            default:
                result.setValue(drawableAccessor.getDrawable(R.drawable.device_sonstiges32));
                break;
        }

        return result;
    }

    /**
     * Waits on two sources, the customer data and the unlimited-tariff flag, and handles them
     * together in one callback.
     */
    private void getCustomerInfos() {
        multiBindAction(customerRepository.readData(getDefaultRepoParameter(), true),
                packService.isUnlimitedTariff(), (rCustomer, isUnlimitedTariff) -> {
                    if (isCompleteSuccessResponse(rCustomer)) {
                        Customer customerData = rCustomer.getBody();
                        // True only when the customer type string equals "SOHO". This decides
                        // which maximum multicard amount applies.
                        isSoHoCustomer = StringUtils.equals(customerData.getCustomerType(), "SOHO");

                        String descString;
                        double availableVolume = customerData.getTotalVolumeForSubscription(getBaseSubSelector().getCurrentSubscriptionId());

                        // The negated comparison also treats NaN as no volume. Example: a volume
                        // of 0 or an unlimited tariff gives an empty description, while 500 on a
                        // limited tariff gives the formatted 500 MB inside the string resource.
                        if (!(availableVolume > 0) || CommonAdapter.unBoxBoolean(isUnlimitedTariff)) {
                            descString = "";
                        } else {
                            String availableVolumeString = dataVolumeFormatter.formatDataVolume(availableVolume,
                                    DataUnit.MB);
                            descString = textAccessor.getText(R.string.add_device_device_type_limited_include,
                                    availableVolumeString);
                        }

                        desc.setValue(descString);

                        // Runs after isSoHoCustomer is set, because checkForError returns early
                        // until this value exists.
                        checkForError();
                    } else {
                        checkForSelfHandledError(rCustomer);
                    }
                });
    }

    /**
     * Stores the inactive SIM cards. The counting helper later filters them by the current
     * subscription id before comparing them with the limit.
     */
    private void getDataCardInfos() {
        bind(inactiveSimCardsRepository.readData(getDefaultRepoParameter(), true), r -> {
            if (isCompleteSuccessResponse(r)) {
                notActivatedSimCards = r.getBody().getInactiveSimCards();
                checkForError();
            } else {
                checkForSelfHandledError(r);
            }
        });
    }

    /**
     * Looks for an icon in this order: internal storage first, then the bundled assets, then a
     * download. A missing or empty URL, or a file that exists but fails to load, gives the
     * fallback drawable.
     */
    private LiveData<Drawable> getIconForCategory(@Nullable String urlIcon) {
        MediatorLiveData<Drawable> result = new MediatorLiveData<>();

        if (StringUtils.isNotEmpty(urlIcon)) {
            // The last path segment is the storage key. For example, a URL whose path ends in
            // /icons/car.png is looked up as car.png in the addDeviceIcons folder.
            String filename = Uri.parse(urlIcon).getLastPathSegment();
            if(imageLoadingHelperUtils.imageExistsInInternalStorage(filename, "addDeviceIcons")) {//internal Storage(downloaded icons)
                Drawable loadedIcon = imageLoadingHelperUtils.loadImageFromInternalStorage(filename, "addDeviceIcons");
                result.setValue(loadedIcon == null ? drawableAccessor.getDrawable(R.drawable.ico_other_alternative) : loadedIcon);
            } else if (imageLoadingHelperUtils.imageExistsInAssets(filename)) {//Assets folder
                Drawable loadedIcon = imageLoadingHelperUtils.loadImageFromAssets(filename);
                result.setValue(loadedIcon == null ? drawableAccessor.getDrawable(R.drawable.ico_other_alternative) : loadedIcon);
            } else{
                // Here the value is not set locally. The LiveData and the fallback resource are
                // handed to the download helper, so the icon may appear only after the list is
                // shown.
                addDeviceIconLoadingHelper.downloadIconToInternalStorage(urlIcon, R.drawable.ico_other_alternative, result);
            }
        } else {//null/empty icon url
            result.setValue(drawableAccessor.getDrawable(R.drawable.ico_other_alternative));
        }

        return result;
    }

    /**
     * Stores the account's existing multicards, which are counted against the maximum both in
     * checkForError and in the click command.
     */
    private void getMultiCardsInfos() {
        bind(multiCardRepository.readData(getDefaultRepoParameter(), true), r -> {
            if (isCompleteSuccessResponse(r)) {
                multiCards = r.getBody();
                checkForError();
            } else {
                checkForSelfHandledError(r);
            }
        });
    }

    /**
     * Joins the categories of every order model into one list, sorts it with DeviceTypeListSort
     * and publishes it. infoModels is stored first so that the click command can look up the
     * multicard flag.
     */
    private void getOrderInfos() {
        bind(orderInfoRepository.readData(getOrderRepoParameter(), true), r -> {
            if (isCompleteSuccessResponse(r)) {
                infoModels = r.getBody().getOrderInfoModels();
                List<DeviceTypeItem> list = new ArrayList<>();

                for (OrderInfoModel m : infoModels) {
                    list.addAll(generateList(m));
                }

                // Sorting happens after all models are merged, so the final order is across all
                // models rather than within each one.
                Collections.sort(list, new DeviceTypeListSort());
                deviceTypes.setValue(list);

                // delete icons from internal storage which are no longer used
                addDeviceIconLoadingHelper.deleteUnusedIconsFromInternalStorage(infoModels);
            } else {
                // On failure the list and infoModels keep their previous values.
                checkForSelfHandledError(r);
            }
        });
    }

    /**
     * Returns the mutable instance itself, so the view binds straight to the value the customer
     * read updates.
     */
    public MutableLiveData<String> getDesc() {
        return desc;
    }

    public Command<String> getDeviceItemClick() {
        return deviceItemClick;
    }

    public MutableLiveData<List<DeviceTypeItem>> getDeviceTypes() {
        return deviceTypes;
    }

    /**
     * The empty values give the view something to bind to before any response arrives. The five
     * reads are started one after another, but they may finish in any order.
     */
    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);

        desc.setValue("");
        deviceTypes.setValue(Collections.emptyList());
        getOrderInfos();
        getAccountInfos();
        getMultiCardsInfos();
        getDataCardInfos();
        getCustomerInfos();
    }

    /**
     * Of the five sources, this method only re-requests order info itself. Any refresh of the
     * other four depends on super.refresh.
     */
    @Override
    public void refresh(boolean force) {
        super.refresh(force);
        bindRefresh(orderInfoRepository.refresh(getOrderRepoParameter(), force));
    }
}
