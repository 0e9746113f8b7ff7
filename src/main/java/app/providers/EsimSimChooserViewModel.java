package app.providers;

import app.base.nav.LiveDataMediators;
import app.esim.EsimFlowHost;
import app.order.OrderDetails;
import app.params.ParamKey;
import app.params.ParamSet;
import app.subscription.model.ContractStatus;
import app.subscription.model.ReplacementPrices;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.SimCardViewModel;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/** Used to show the list of available SIMs to replace with an eSIM. */
public class EsimSimChooserViewModel extends SimCardViewModel {
    public static final String TAG = "M3.v";
    /**
     * All dependencies other than the flow host, price repository and CMS helper go to
     * SimCardViewModel.
     */
    public EsimSimChooserViewModel(final InactiveSimCardsRepository inactiveSimCardsRepository,
                                   final UdpSimCardsRepository udpSimCardsRepo,
                                   final SimCardInfosMapper simCardInfoMapper,
                                   final SimCardsRepository simCardsRepository,
                                   final SubscriptionManager subscriptionManager,
                                   final ResponseService responseService,
                                   final ActivityTracker navigationHost,
                                   final SimCardService simCardService,
                                   final OrderInfoRepository orderInfoRepository,
                                   final CMSResourceHelper cmsAccess) {

        super(inactiveSimCardsRepository, udpSimCardsRepo, simCardInfoMapper, simCardsRepository, subscriptionManager, responseService, simCardService);
        this.flowHost = navigationHost;
        this.orderInfoRepository = orderInfoRepository;
        this.cmsHelper = cmsAccess;
    }

    /**
     * Holds only active SIMs that have replacement prices. simItems is rebuilt in the same order
     * from this list.
     */
    private List<SimCard> selectableSims = new ArrayList<>();
    private final CMSResourceHelper cmsHelper;

    /**
     * Host class used to navigate through the flow and show error messages.
     */
    private final ActivityTracker flowHost;

    private final OrderInfoRepository orderInfoRepository;

    private String headerText;
    private final MutableLiveData<Boolean> hasSims = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> showSimList = new MutableLiveData<>(true);
    private final MutableLiveData<String> listHeader = new MutableLiveData<>("");

    private final ObservableList<ToggleItem> simItems = new ObservableArrayList<>();
    private final MutableLiveData<Boolean> showFooter = new MutableLiveData<>(true);
    private final ObservableField<SimCard> selectedSim = new ObservableField<>();
    /**
     * Selection is keyed by ICCID, which is stored as each item's title.
     */
    final ObservableTrigger simSelectListener = new ObservableTrigger<ToggleItem>() {
        @Override
        public void execute(ToggleItem eventOrigin) {
            // We want to allow only one item to be selected at a time
            selectItem(eventOrigin);
        }

        private void deselectAll() {
            for (ToggleItem item : simItems) {
                item.setChecked(false);
            }
        }

        // Clears all checks first so at most one item stays checked. UDP-enabled accounts take the
        // SIM as listed; others wait for resolveSimCard before the selection changes. An ICCID
        // that is not found selects nothing.
        public void selectItem(ToggleItem item) {
            deselectAll();
            SimCard sim = findSimByIccid(item.getTitle());
            if (sim != null) {
                if (subscriptionManager.isCurrentUdpEnabled()) {
                    selectedSim.set(sim);
                } else {
                    // On non UDP-enabled accounts, the SIM card is resolved before it is selected.
                    resolveSimCard(sim, resolvedSim -> {
                        selectedSim.set((SimCard) resolvedSim);
                    });
                }
            }

            // Mark the chosen entry as checked.
            // In case that there is only one entry in the list, it stays unchecked.
            if (selectableSims.size() > 1)
            {
                item.setChecked(true);
            }
        }
        // Matches on exact ICCID and returns null when no selectable SIM has it.
        private SimCard findSimByIccid(String id) {
            for(SimCard sim : selectableSims) {
                if (sim.getIccid().equals(id)) {
                    return sim;
                }
            }
            return null;
        }
    };

    public ObservableList<ToggleItem> getSimItems() {
        return simItems;
    }


    public String getHeaderText() {
        return headerText;
    }

    /**
     * Read from CMS on each call rather than cached.
     */
    public String getFooterText() {
        return cmsHelper.getString("orderEsimReplacementFooter");
    }

    public MutableLiveData getListHeader() {
        return listHeader;
    }

    public MutableLiveData<Boolean> getShowFooter() {
        return showFooter;
    }

    public MutableLiveData<Boolean> getHasSims() {
        return hasSims;
    }

    public ObservableTrigger getSimSelectListener() {
        return simSelectListener;
    }

    public MutableLiveData<Boolean> getShowSimList() {
        return showSimList;
    }


    /**
     * The call to get the price data is made here, when actually getting back the SIM-data.
     * Both results will be used for filtering out invalid SIMs to be replaced, so we are sure
     * what the user can order a replacement for.
     *
     * In case there is only one entry, we select it automatically.
     */
    private void loadSimsWithPrices() {

        // onSimsLoaded runs only after both the SIM list and the bulk price data have been
        // delivered.
        observeAll2(getSecondaryCardsData(),
        orderInfoRepository.readData(buildPriceRequest(), true),
        (simsResponse, priceResponse) ->
               onSimsLoaded((ApiResponse) simsResponse, (ApiResponse) priceResponse));
    }

    /**
     * Build a {@link ParamSet} used to load the replacement prices.
     */
    private ParamSet buildPriceRequest() {
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID,
                        subscriptionManager.getCurrentSubscriptionId())
                .putBoolean(ParamKey.UDO_FLOW, false);
    }

    /**
     * Both operations have loaded their data. Filter our entries where we don't have price
     * data, which means they are not valid to be replaced.
     * Then there can be three cases:
     * 01. The list is empty, meaning there is no valid entry to replace.
     * 02. The list has one entry. Continue with that one.
     * 03. The list has more than one entry. Let the user choose.
     */
    private void onSimsLoaded(ApiResponse simsResponse, ApiResponse priceResponse) {
        // If either response is invalid, the previous list, items and hasSims value stay
        // unchanged.
        if (isResponseValid(simsResponse) &&
                isResponseValid(priceResponse)) {

            selectableSims.clear();
            OrderDetails priceData = (OrderDetails) priceResponse.getData();

            for (SimCard sim : (List<SimCard>) simsResponse.getData()) {
                // A SIM with no price entry, or any status other than active, is left out.
                ReplacementPrices replPrices = findReplacementPrices(sim.getIccid(), priceData);
                // The SIM is only valid when we have prices and it is "active".
                if (replPrices != null && ContractStatus.ACTIVE.equals(sim.getStatus())) {
                    selectableSims.add(sim);
                }
            }

            // Fill UI SIM list entries.
            // This must be done before checking the number of entries,
            // as we have to prepare the list in any case.
            simItems.clear();
            for (SimCard sim : selectableSims) {
                ToggleItem entry = new ToggleItem(sim.getIccid(), sim.getLabel(), false);
                simItems.add(entry);
            }

            // Set after the list is rebuilt, so an empty result shows the no-SIM state.
            hasSims.setValue(!selectableSims.isEmpty());

            // Pre-select or show alternatives
            if (1 == selectableSims.size()) {
                // Only one entry: we select and continue.
                resolveSimCard(selectableSims.get(0), resolvedSim -> selectedSim.set((SimCard) resolvedSim));
            }
        }
    }

    /**
     * Helper to extract the replacement prices info from the bulk data of order prices API call.
     *
     * @param iccid ICCID of the SIM to find replacement price data for.
     * @param priceData    Order details dataset, to find the Replacement prices data for a given SIM.
     * @return null if there aren't any prices, the actual ReplacementPrices otherwise
     */
    private ReplacementPrices findReplacementPrices(String iccid, OrderDetails priceData) {
        ReplacementPrices replPrices = null;

        // Returns null when the bulk data has no entry for this ICCID.
        if (priceData.hasPricesForIccid(iccid)) {
            replPrices = priceData.getPricesForIccid(iccid).getReplacementPrices();
        }
        return replPrices;
    }


    /**
     * Deliberately empty: the SIM list is loaded once in onInit, not on each visibility change.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        EsimFlowHost flowControl = (EsimFlowHost) flowHost.getCurrentContext();

        // Without a flow host, local selection is not passed on to the flow.
        if (null != flowControl) {
            // map the selection with the flow control selection
            bindObservableField(selectedSim,
                    flowControl.getSelectedSimLiveData(),
                    LiveDataMediators.getIdentity());
        }

        headerText = cmsHelper.getString("orderEsimReplacementHeader");

        // In the UDP flow the list is hidden and nothing is loaded. The only SIM comes from the
        // saved state under "PARAM_SIM_CARD", and without it hasSims becomes false.
        if (subscriptionManager.isCurrentUdpEnabled()) {
            // UDP Flow
            showFooter.setValue(false);
            listHeader.setValue("");

            showSimList.setValue(false);
            boolean notEmpty = false;
            if (savedInstanceState != null) {
                // We have one and only one entry. So we hide the list but prepare the
                // selected SIM data
                listHeader.setValue("");
                SimCard sole = (SimCard) savedInstanceState.getSerializable("PARAM_SIM_CARD");
                if (sole != null) {
                    simItems.clear();
                    ToggleItem entry = new ToggleItem(sole.getIccid(), sole.getLabel(), false);
                    simItems.add(entry);
                    selectableSims.clear();
                    selectableSims.add(sole);
                    notEmpty = true;
                    selectedSim.set(sole);
                }
            }

            hasSims.setValue(notEmpty);
        } else {
            // Non-UDP flow: show and load the SIM list.
            showFooter.setValue(true);
            // nullToEmpty keeps a missing CMS text from failing the placeholder replacement.
            // ${MSISDN} is filled with the current subscription's domestic number.
            String header = StringUtils.nullToEmpty(cmsHelper.getString("orderEsimReplacementSimCardListHeader"))
                    .replace("${MSISDN}",
                            subscriptionManager.getCurrentSubscription().getDomesticMobileMsisdn());
            listHeader.setValue(header);
            showSimList.setValue(true);
            loadSimsWithPrices();
        }
    }
}
