/*
 * Decides which SIM cards the user may pick for an eSIM replacement and exposes the list, header,
 * hint and selection to data binding. processInit links selectedSimCard to the host's
 * selected-card holder, then branches on whether UDP is enabled. On the UDP path, the single card
 * passed in the bundle is shown and preselected. The other path loads cards and order info
 * together and keeps only active cards that have replacement prices. multiCardList and
 * chooserItems are kept in the same order, and the selection command maps a tapped item back to
 * its card by ICCID.
 */
package quadalia.myo2.esim.orderswap;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.common.ReplacementPrices;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.util.EObdaVikSIMCommunicator;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.UdpDeviceListViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EObdaVikSIMChooserViewModel extends UdpDeviceListViewModelBase {

    public static final String TAG = "EObdaVikSIMChooserViewModel";

    /**
     * Holds the cards behind chooserItems. The selection command searches it by ICCID, and its
     * size decides whether a tapped item gets marked.
     */
    private List<UnifiedSimCardModel> multiCardList = new ArrayList<>();

    /**
     * Starts true. The UDP path overwrites it at once, while the legacy path only changes it after
     * both responses succeed.
     */
    private final MutableLiveData<Boolean> listVisible = new MutableLiveData<>(true);

    private final MutableLiveData<String> headerText = new MutableLiveData<>("");

    private final MutableLiveData<Boolean> showHeader = new MutableLiveData<>(true);

    /**
     * Holds one item per card in multiCardList, in the same order, each created unselected.
     */
    private final ObservableList<EObdaVikChooserItem> chooserItems = new ObservableArrayList<>();

    private final MutableLiveData<Boolean> hintVisible = new MutableLiveData<>(true);

    private String descriptionText;

    /**
     * Linked through bind with an identity function to the communicator's selected card, so
     * selections made here are typed the same as the host's.
     */
    private final ObservableField<UnifiedSimCardModel> selectedSimCard = new ObservableField<>();

    private final ActivityContextProvider contextProvider;

    private final OrderInfoRepository orderInfoRepository;

    private final CMSResourceHelper cmsResourceHelper;


    @Inject
    public EObdaVikSIMChooserViewModel(
            InactiveSimCardsRepository inactiveSimCardsRepository,
            UdpSimCardsRepository udpSimCardsRepository,
            MultiCardRepository multiCardRepository,
            SimCardsRepository simCardsRepository,
            BaseSubSelector baseSubSelector,
            ResponseService responseService,
            ActivityContextProvider contextProvider,
            SimCardService simCardService,
            OrderInfoRepository orderInfoRepository,
            CMSResourceHelper cmsResourceHelper
    ) {
        super(inactiveSimCardsRepository, udpSimCardsRepository, multiCardRepository, simCardsRepository, baseSubSelector, responseService, simCardService);
        this.contextProvider = contextProvider;
        this.orderInfoRepository = orderInfoRepository;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    @Override
    protected void processInit(@Nullable Bundle params) {

        super.processInit(params);

        // A context that is not an EObdaVikSIMCommunicator makes this cast throw, while a null
        // context only skips the binding.
        EObdaVikSIMCommunicator communicator = (EObdaVikSIMCommunicator) contextProvider.getContext();

        if (null != communicator) {
            bind(selectedSimCard, communicator.getSelectedSimcard(), FunctionUtil.identity());
        }

        // Read once at init, so getDescriptionText never queries the CMS again.
        descriptionText = cmsResourceHelper.getCMSResource("orderEsimReplacementHeader");

        // The UDP path hides the header and hint, and the list becomes visible only when the
        // bundle carries a card.
        if (baseSubSelector.isUdpEnabled()) {
            hintVisible.setValue(false);
            headerText.setValue("");
            showHeader.setValue(false);
            boolean _listVisible = false;

            if (params != null) {
                headerText.setValue("");

                // getSerializable returns null when the key is absent, which leaves the list
                // hidden and nothing selected.
                UnifiedSimCardModel simCard = (UnifiedSimCardModel) params.getSerializable("PARAM_SIM_CARD");

                // Clearing first guarantees exactly one item and one card. The card is selected
                // directly, without enrichSimCardModel.
                if (Objects.nonNull(simCard)) {
                    chooserItems.clear();
                    EObdaVikChooserItem chooserItem = new EObdaVikChooserItem(simCard.getIccid(), simCard.getLabel(), false);
                    chooserItems.add(chooserItem);
                    _listVisible = true;
                    multiCardList.clear();
                    multiCardList.add(simCard);
                    this.selectedSimCard.set(simCard);
                }
            }
            listVisible.setValue(_listVisible);
        } else {
            // Legacy path: the CMS headline's ${MSISDN} placeholder is replaced by the current
            // subscription's domestic number, and the list fills asynchronously.
            hintVisible.setValue(true);
            String simcardHeadline = StringUtils.nullToEmpty(cmsResourceHelper.getCMSResource("orderEsimReplacementSimCardListHeader"));
            simcardHeadline = simcardHeadline.replace("${MSISDN}", baseSubSelector.getCurrentSubscription().getDomesticMobileMsisdn());
            headerText.setValue(simcardHeadline);
            showHeader.setValue(true);
            getSimCardsForLegacyUser();
        }
    }

    /**
     * Does nothing, so the list is loaded only from processInit.
     */
    @Override
    public void refresh(boolean b) {

    }

    /**
     * Asks for order info of the current subscription with UDO_FLOW set to false.
     */
    private ApiParameter getOrderInfoParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId()).setValue(ApiParameterKeys.UDO_FLOW, false);
    }

    /**
     * A null result means the order info holds no prices for this ICCID, and the caller treats
     * such a card as not replaceable.
     */
    private ReplacementPrices getReplacementPricesForSimcard(String iccid, CompleteOrderInfoModel model) {

        if (model.hasPricesForIccid(iccid)) {
            return model.getPricesForIccid(iccid).getReplacementPrices();
        } else {
            return null;
        }
    }

    /**
     * multiBindAction runs the callback with both responses. If either is not a complete success,
     * the list, visibility and selection stay as they were.
     */
    private void getSimCardsForLegacyUser() {
        multiBindAction(getMultiCards(), orderInfoRepository.readData(getOrderInfoParameter(), true),
                (cardsResponse, orderInfoResponse) -> {
                    if (isCompleteSuccessResponse(cardsResponse) && isCompleteSuccessResponse(orderInfoResponse)) {
                        multiCardList.clear();
                        List<UnifiedSimCardModel> simCardList = cardsResponse.getBody();
                        CompleteOrderInfoModel orderInfo = orderInfoResponse.getBody();

                        // only active cards that can be replaced
                        for (UnifiedSimCardModel simCard : simCardList) {
                            // For example, among three cards (active with prices, active without
                            // prices, inactive with prices), only the first is kept.
                            if (Objects.nonNull(getReplacementPricesForSimcard(simCard.getIccid(), orderInfo)) &&
                                    ContractStatus.ACTIVE.equals(simCard.getStatus())) {
                                multiCardList.add(simCard);
                            }
                        }

                        chooserItems.clear();
                        for (UnifiedSimCardModel card : multiCardList) {
                            EObdaVikChooserItem chooserItem = new EObdaVikChooserItem(card.getIccid(), card.getLabel(), false);
                            chooserItems.add(chooserItem);
                        }
                        boolean listVisible = !multiCardList.isEmpty();
                        this.listVisible.setValue(listVisible);

                        // Objects.equals compares the boxed size with 1, so only a single
                        // remaining card is enriched and selected automatically; with zero or
                        // several cards, the selection waits for a tap.
                        if (Objects.equals(1, multiCardList.size())) {
                            enrichSimCardModel(multiCardList.get(0),selectedSimCard::set);
                        }
                    }
                });
    }

    public ObservableList<EObdaVikChooserItem> getChooserItems() {
        return chooserItems;
    }

    public MutableLiveData<Boolean> getListVisible() {
        return listVisible;
    }

    public MutableLiveData<String> getHeaderText() {
        return headerText;
    }

    public MutableLiveData<Boolean> getHintVisible() {
        return hintVisible;
    }

    public MutableLiveData<Boolean> getShowHeader() {
        return showHeader;
    }

    public String getEsimLegacyHint() {
        return cmsResourceHelper.getCMSResource("orderEsimReplacementFooter");
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public ObservableField<UnifiedSimCardModel> getSelectedSimCard() {
        return selectedSimCard;
    }

    /**
     * Clears every mark first, so at most one item is ever marked. If no card matches the ICCID,
     * the current selection is left unchanged.
     */
    private final Command<EObdaVikChooserItem> selectSimCardForReplacement = new Command<EObdaVikChooserItem>() {
        @Override
        public void execute(EObdaVikChooserItem chooserItem) {

            deselectChooserItems();

            UnifiedSimCardModel currentSelectedSimCard = findSelectedCardByIccid(chooserItem.getIccid());

            if (Objects.nonNull(currentSelectedSimCard)) {
                // UDP cards are selected as they are, while legacy cards pass through
                // enrichSimCardModel, which sets the selection through the callback.
                if (baseSubSelector.isUdpEnabled()) {
                    selectedSimCard.set(currentSelectedSimCard);
                } else {
                    enrichSimCardModel(currentSelectedSimCard, selectedSimCard::set);
                }
            }

            // With a single card, the item stays unmarked even though the card is selected.
            if (multiCardList.size() > 1) {
                chooserItem.setSelected(true);
            }
        }

        private void deselectChooserItems() {
            for(EObdaVikChooserItem item : chooserItems) {
                item.setSelected(false);
            }
        }

        // Returns the first card whose ICCID equals the item's, or null when none does.
        private UnifiedSimCardModel findSelectedCardByIccid(String iccid) {
            for (UnifiedSimCardModel card : multiCardList) {
                if ((card.getIccid()).equals(iccid)) {
                    return card;
                }
            }
            return null;
        }

    };

    public Command<EObdaVikChooserItem> getSelectSimCardForReplacement() {
        return selectSimCardForReplacement;
    }

}
