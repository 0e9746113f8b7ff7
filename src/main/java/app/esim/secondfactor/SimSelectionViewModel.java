/*
 * Drives choosing which phone number receives a second-factor code. onLoad requests a login key
 * with the stored token id, and handleResponse either leaves for another screen, shows an error
 * dialog that closes the activity, or fills the selectable items, titles and selection flag. When
 * the subscription lists SIM cards, the item matching the primary card is moved to the front and
 * selected, and itemSelectListener lets the user change the choice when several items exist.
 * SelectPrimaryNumberAction submits the parsed response with the chosen index and, on success,
 * navigates to code input.
 */
package app.esim.secondfactor;

import dialogs.DialogService;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.resources.StringResourceIds;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.esim.secondFactor.utils.AuthResponse;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper;
import quadalia.myo2.esim.secondFactor.utils.SecureCodeToken;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class SimSelectionViewModel extends ViewModelBase {

    public final SecureCodeRepository repository;
    public final CMSResourceHelper cmsHelper;

    public final SubscriptionManager sessionManager;
    public final NavigationHelper navigator;
    public final DialogService alertFactory;
    public final SecureCodeStorageHelper secureCodeStorage;
    public final JsonParser jsonMapper;

    public final MutableLiveData titleText = new MutableLiveData<>();
    public final MutableLiveData mobileNumberText = new MutableLiveData<>();
    public final MutableLiveData selectionEnabled = new MutableLiveData<>();
    /**
     * Set only when the Bundle holds PARAM_SIM_CARD; it then takes PARAM_IS_FROM_PKK, which
     * getBoolean reads as false if that key is absent.
     */
    public final MutableLiveData isFromPkk = new MutableLiveData<>();
    public final MutableLiveData simCardItems = new MutableLiveData<>();
    /**
     * The item whose number is sent; set to the first posted item when the list is built, then
     * replaced through itemSelectListener.
     */
    public SelectableSimItem selectedItem;

    /**
     * Choices in the order extractChoices returned them; the index sent to the server is a
     * position in this list, not in the reordered list posted to simCardItems.
     */
    public List selectableItems = new ArrayList<>();
    /**
     * Parsed login-key response; stays null until a valid response parses, and
     * SelectPrimaryNumberAction writes its tokens into it.
     */
    public AuthResponse secondFactorData = null;
    public SimCard simCard;
    /**
     * Built from the subscription's primary card in selectMatchingSimCard and sent along with
     * code-input navigation; stays null when that method returns before building it.
     */
    public SimCard primaryCardInfo;

    public final ObservableTrigger retryListener = new ObservableTrigger() {
        @Override
        public void execute(Object actionParameter) {
            navigator.navigate(SecureCodeEvents.noFactorEvent(simCard));
        }
    };

    public final ObservableTrigger sendCodeListener = new SelectPrimaryNumberAction(this);

    public final ObservableTrigger itemSelectListener = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object originSender) {
            return isSelectable((SelectableSimItem) originSender);
        }

        @Override
        public void execute(Object actionParameter) {
            select((SelectableSimItem) actionParameter);
        }

        // Items become clickable only when more than one choice exists and the item has a number,
        // so a single choice stays fixed.
        public boolean isSelectable(SelectableSimItem item) {
            return selectableItems != null && selectableItems.size() > 1 && item.getMsisdn() != null;
        }

        // Clearing the old item first keeps one selected flag set, and passing null clears the
        // selection.
        public void select(SelectableSimItem item) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedItem = item;
            if (item != null) {
                item.setSelected(true);
            }
        }
    };

    public SimSelectionViewModel(SecureCodeRepository repository, CMSResourceHelper cmsHelper,
                                 SubscriptionManager sessionManager, NavigationHelper navigator,
                                 DialogService alertFactory, SecureCodeStorageHelper secureCodeStorage, JsonParser jsonMapper) {

        this.repository = repository;
        this.cmsHelper = cmsHelper;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
        this.alertFactory = alertFactory;
        this.secureCodeStorage = secureCodeStorage;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public void onLoad(Bundle params) {
        super.onLoad(params);

        // Disabled until the response arrives, so nothing can be selected while the request runs.
        selectionEnabled.setValue(false);

        if (params != null && params.containsKey("PARAM_SIM_CARD")) {
            isFromPkk.setValue(params.getBoolean("PARAM_IS_FROM_PKK"));
            simCard = (SimCard) params.get("PARAM_SIM_CARD");
        }

        SecureCodeToken token = secureCodeStorage.loadToken();
        // An expired token sends an empty token id instead of the stored one.
        String tokenId = secureCodeStorage.isExpired(token) ? "" : token.getTokenId();
        observeAndTrack(repository.requestLoginKey(tokenId), response -> handleResponse((ApiResponse) response));
    }


    private void handleResponse(ApiResponse response) {
        // Only a valid response with HTTP 200 reaches the parsing path; any other status goes to
        // the return-code checks below.
        if (isResponseValid(response) && (response.getHttpStatusCode() == 200)) {

            // When the raw data contains both tokenId and successUrl, no selection is built: the
            // next screen opens and this activity finishes.
            if (((String) response.getData()).contains("tokenId") && ((String) response.getData()).contains("successUrl")) {
                navigator.open(IntentFactory.openEZalviLia(simCard));
                navigator.finishActivity();
                return;
            }

            // Unparseable data yields null and so the error dialog.
            secondFactorData = jsonMapper.fromJsonClassOrNull((String) response.getData(), AuthResponse.class);

            if (secondFactorData != null) {

                selectableItems = repository.extractChoices(secondFactorData);

                if (selectableItems != null && !selectableItems.isEmpty()) {

                    // Null when there is no current subscription or when it has no SIM card list.
                    final List<quadalia.myo2.app_datamodels.subscription.SimCard> subscriptionSimCards = sessionManager.getCurrentSubscription() != null ? sessionManager.getCurrentSubscription().getSubTypeModel().getSimcardInfos() : null;

                    // False only when a subscription exists but its SIM card list is null; that
                    // case skips matching and shows the choices in server order.
                    boolean containsSimCardInfos = sessionManager.getCurrentSubscription() == null || subscriptionSimCards != null;

                    if (containsSimCardInfos && !selectMatchingSimCard(selectableItems)) {
                        showErrorDialog();
                        return;
                    }

                    if (!containsSimCardInfos) {
                        populateItems(selectableItems);
                    }

                    // For example, three choices enable selection and pick the select text, while
                    // one choice disables it and picks the use text.
                    selectionEnabled.setValue(selectableItems.size() > 1);

                    titleText.setValue(cmsHelper.getString("sfaSelectMobileNumberTitle"));
                    mobileNumberText.setValue(selectableItems.size() > 1 ? cmsHelper.getString("sfaSelectMobileNumberText") : cmsHelper.getString("sfaUseMobileNumberText"));

                } else {
                    showErrorDialog();
                }
            } else {
                showErrorDialog();
            }
        } else {

            // A failed response with a return-code header navigates for "18"; any other code shows
            // the error dialog.
            if (StringUtils.isNotEmpty(response.getHeader("X-returncode"))) {

                if ("18".equals(response.getHeader("X-returncode"))) {
                    navigator.navigate(SecureCodeEvents.noFactorEvent(simCard));
                } else {
                    showErrorDialog();
                }

            } else if (isResponseEmpty(response) || isResponseError(response)) {
                showErrorDialog();
            }
        }
    }

    /**
     * Copies the list, then selects and stores the first item and posts the copy; the caller only
     * passes a non-empty list.
     */
    public final void populateItems(List items) {
        List tempList = new ArrayList();
        StreamSupport.stream(items).forEach(tempList::add);

        ((SelectableSimItem) tempList.get(0)).setSelected(true);
        selectedItem = (SelectableSimItem) tempList.get(0);
        // postValue delivers the list on the main thread later, unlike the setValue calls
        // elsewhere.
        simCardItems.postValue(tempList);
    }

    /**
     * Returns false when there is no subscription, no SIM card list or no primary card, which
     * makes handleResponse show the error dialog. Otherwise it stores primaryCardInfo, moves the
     * item whose number, with whitespace removed, equals the primary card number to the front,
     * selects the first item, posts the list and returns true; with no match the server's first
     * item is selected.
     */
    public final boolean selectMatchingSimCard(List selectableItems) {
        if (sessionManager.getCurrentSubscription() != null && sessionManager.getCurrentSubscription().getSubTypeModel().getSimcardInfos() != null) {
            quadalia.myo2.app_datamodels.subscription.SimCard primaryCard = StreamSupport.stream(sessionManager.getCurrentSubscription().getSubTypeModel().getSimcardInfos())
                    .filter(SimSelectionViewModel::isPrimaryCard)
                    .findFirst().orElse(null);

            if (primaryCard == null) {
                return false;
            }

            primaryCardInfo = new SimCard.SimCardBuilder()
                    .fromSubscription(primaryCard)
                    .build();

            List tempList = new ArrayList();
            StreamSupport.stream(selectableItems).forEach(tempList::add);

            for (int i = 0; i < tempList.size(); i++) {
                // Whitespace is removed only on the item side: an item "12 34 56" matches a
                // primary number "123456", but not the other way round.
                if (((SelectableSimItem) tempList.get(i)).getMsisdn() != null && ((SelectableSimItem) tempList.get(i)).getMsisdn().replaceAll("\\s+", "").equals(primaryCard.getMsisdn())) {
                    SelectableSimItem selectedSim = (SelectableSimItem) tempList.get(i);
                    selectedSim.setSelected(true);
                    selectedItem = selectedSim;

                    // Moving the match to index 0 makes the first-item selection below pick it.
                    tempList.remove(selectedSim);
                    tempList.add(0, selectedSim);

                }
            }

            ((SelectableSimItem) tempList.get(0)).setSelected(true);
            selectedItem = (SelectableSimItem) tempList.get(0);
            simCardItems.postValue(tempList);

            return true;
        } else {
            return false;
        }
    }

    /**
     * A null card counts as not primary; otherwise the type is compared with PRIMARY_CARD through
     * equals.
     */
    public static boolean isPrimaryCard(quadalia.myo2.app_datamodels.subscription.SimCard simCard) {
        return simCard != null && simCard.getSimcardCardType().equals(SimCardType.PRIMARY_CARD);
    }


    /**
     * The OK button is built before the dialog so it can be added to it; pressing it finishes the
     * activity through onErrorOkClicked.
     */
    private void showErrorDialog() {
        Button okButton = alertFactory.create().asTextButton()
                .addText(StringResourceIds.Generic_MsgButtonOK)
                .setButtonListener(this::onErrorOkClicked)
                .build();

        alertFactory.create().asDialogAlert()
                .addButton(okButton)
                .setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.second_factor_technical_error_message)
                .show();
    }

    public final void onErrorOkClicked(Alert alert, Object item) {
        navigator.finishActivity();
    }


    /**
     * Send action holding its view model explicitly; it reads selectableItems, selectedItem,
     * secondFactorData and primaryCardInfo, so it expects handleResponse to have filled them.
     */
    public static class SelectPrimaryNumberAction extends ObservableTrigger {

        private final SimSelectionViewModel viewModel;

        public SelectPrimaryNumberAction(SimSelectionViewModel viewModel) {

            this.viewModel = viewModel;
        }

        @Override
        public void execute(Object actionParameter) {
            // The index is taken before the request and captured, so the response handler reports
            // the same index even if the selection changes meanwhile.
            int selectedIndex = findSelectedIndex();
            setTokens(selectedIndex);

            viewModel.observeAndTrack(viewModel.repository.submitCallbacks(viewModel.secondFactorData), (ApiResponse response) -> onSendCodeResponse(selectedIndex, response));
        }

        public final void setTokens(int selectedIndex) {
            // Mutates the shared secondFactorData, which submitCallbacks then sends; token2 is the
            // position in selectableItems.
            viewModel.secondFactorData.setToken1("android");
            viewModel.secondFactorData.setToken2(selectedIndex);
        }

        /**
         * Looks up the first item whose number equals the selected item's number and returns its
         * position; selectedItem must be set and match one item. For example, with items A, B, C
         * and B selected, it returns 1.
         */
        public final int findSelectedIndex() {
            return viewModel.selectableItems.indexOf(StreamSupport.stream(viewModel.selectableItems)
                    .filter(item -> isSelected((SelectableSimItem) item))
                    .findFirst()
                    .get());
        }

        public final void onSendCodeResponse(int selectedIndex, ApiResponse response) {
            // A usable answer opens code input with an empty return code, and "15" opens it with
            // "15". Any other code, or a failure without a header, shows the error dialog.
            if (response.isUsable()) {
                viewModel.navigator.navigate(SecureCodeEvents.secureCodeInputEvent(viewModel.primaryCardInfo, viewModel.simCard, (AuthResponse) response.getData(), Integer.toString(selectedIndex), viewModel.selectedItem.getMsisdn(), ""));
            } else if (response.getHeaders() != null && StringUtils.isNotEmpty(response.getHeader("X-returncode"))) {
                String returnCode = StringUtils.nullToEmpty(response.getHeader("X-returncode"));

                switch (returnCode) {
                    case "15" ->
                            viewModel.navigator.navigate(SecureCodeEvents.secureCodeInputEvent(viewModel.primaryCardInfo, viewModel.simCard, (AuthResponse) response.getData(), Integer.toString(selectedIndex), viewModel.selectedItem.getMsisdn(), returnCode));
                    default -> viewModel.showErrorDialog();
                }

            } else if (viewModel.isResponseEmpty(response) || viewModel.isResponseError(response)) {
                viewModel.showErrorDialog();
            }
        }

        public final boolean isSelected(SelectableSimItem item) {
            // Compares numbers, not object identity, so two items with equal numbers, or with both
            // numbers null, count as the same.
            return Objects.equals(item.getMsisdn(), viewModel.selectedItem.getMsisdn());
        }
    }

    public MutableLiveData getIsFromPkkLiveData() {
        return isFromPkk;
    }

    public MutableLiveData getSimCardItemsLiveData() {
        return simCardItems;
    }

    public MutableLiveData getMobileNumberTextLiveData() {
        return mobileNumberText;
    }

    public MutableLiveData getTitleLiveData() {
        return titleText;
    }

    public ObservableTrigger getItemSelectListener() {
        return itemSelectListener;
    }

    public ObservableTrigger getSendCodeListener() {
        return sendCodeListener;
    }

    public ObservableTrigger getRetryListener() {
        return retryListener;
    }
}
