/*
 * Turns one order, its first SIM card and any further cards into the texts, colours and visibility
 * flags that one order list row shows. A Builder gathers the values either through its individual
 * setters or through buildFrom, which derives each one from the order model, the SIM cards, text
 * and CMS accessors, the subscription selector, the build flavour and an ESC alert. build then
 * copies the builder's fields into an OrderListEntryModel, which mostly exposes them through
 * getters; a few setters let a caller adjust status, label, link text, card and order afterwards.
 * Many decisions turn on whether the build is the business flavour, on the order's current state
 * and on each SIM card's eSIM and SMDP status.
 */
package quadalia.myo2.order.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.app_datamodels.activationorder.OrderState;
import app.orders.model.OrderCategory;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import app.subscription.model.ActivationType;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.OrderMetaContainer;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import button.model.ValidationState;

/**
 * Holds the display values for one order row. Builder fields are assigned as references, so lists
 * passed in are shared with the builder, not duplicated.
 */
public class OrderListEntryModel {
    /**
     * Derived in the constructor from the order model instead of copied from the builder, so it is
     * false when the builder had no order model.
     */
    private boolean isHardwareOrder;
    private String entryDateString;
    private CharSequence linkText;
    private ValidationState status;
    private String statusText;
    private boolean statusVisible;
    private String buttonLabel;
    private UnifiedSimCardModel simCard;
    private OrderModel orderModel;
    private String numberTransferLink;
    private List<OrderMetaContainer> metaInfos;
    private boolean buttonVisible;
    private boolean buttonEnabled;
    private boolean shouldTransferNumber;
    private boolean prideLinLinkHintVisible;
    private boolean trackingUrlVisible;
    private boolean documentsLinkVisible;
    private boolean documentsLinkHintVisible;
    private boolean simManagementLinkVisible;
    /**
     * May be null or empty; hasZalnoRixSimCards treats both cases as having no cards.
     */
    private List<UnifiedSimCardModel> zalnoRixSimCards;
    /**
     * Passed through unchanged from the builder and may be null when buildFrom got none or
     * setActivationInfo was never called.
     */
    private MutableLiveData<String> activationInfo;
    private boolean dslOrderStateLinkVisible;
    private boolean simInfoVisible;

    /*
     * prevent direct instantiation, use Builder instead
     */
    OrderListEntryModel(@NonNull final Builder builder) {
        // Fields are assigned directly from the builder, so changing the contents of a list the
        // builder holds also changes what this model returns.
        this.orderModel = builder.orderModel;
        this.entryDateString = builder.entryDateString;
        this.linkText = builder.linkText;
        this.status = builder.status;
        this.statusText = builder.statusText;
        this.statusVisible = builder.statusVisible;
        this.buttonLabel = builder.buttonLabel;
        this.buttonVisible = builder.buttonVisible;
        this.buttonEnabled = builder.buttonEnabled;
        this.shouldTransferNumber = builder.shouldTransferNumber;
        this.simCard = builder.simCard;
        this.numberTransferLink = builder.numberTransferLink;
        this.prideLinLinkHintVisible = builder.prideLinLinkHintVisible;
        this.trackingUrlVisible = builder.trackingUrlVisible;
        this.documentsLinkVisible = builder.documentsLinkVisible;
        this.documentsLinkHintVisible = builder.documentsLinkHintVisible;
        this.zalnoRixSimCards = builder.zalnoRixSimCards;
        this.simManagementLinkVisible = builder.simManagementLinkVisible;
        this.dslOrderStateLinkVisible = builder.dslOrderStateLinkVisible;
        // Computed here instead of read from a builder field; a null order model yields false
        // instead of throwing.
        setIsHardwareOrder(builder.orderModel);
        // Read through the builder's getter; it is null when neither buildFrom nor setMetaInfos
        // ran.
        this.setMetaInfos(builder.getMetaInfos());
        this.setSimInfoVisible(builder.simInfoVisible);
        this.setActivationInfo(builder.activationInfo);
    }

    private void setIsHardwareOrder(final OrderModel orderModel) {
        this.isHardwareOrder = orderModel != null && orderModel.isHardwareOrder();
    }

    private void setMetaInfos(final List<OrderMetaContainer> metaInfos) {
        this.metaInfos = metaInfos;
    }

    public MutableLiveData<String> getActivationInfo() {
        return activationInfo;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getEntryDateString() {
        return entryDateString;
    }

    @Nullable
    public UnifiedSimCardModel getFirstZalnoRixCard() {
        // Returns null for both a null list and an empty list, because hasZalnoRixSimCards guards
        // the get(0) call.
        return hasZalnoRixSimCards() ? zalnoRixSimCards.get(0) : null;
    }

    public CharSequence getLinkText() {
        return linkText;
    }

    public List<OrderMetaContainer> getMetaInfos() {
        return metaInfos;
    }

    public String getNumberTransferLink() {
        return numberTransferLink;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    @Nullable
    public UnifiedSimCardModel getSecondZalnoRixCard() {
        // The size check keeps get(1) from throwing; for a one-card list this returns null while
        // getFirstZalnoRixCard returns that card.
        return hasZalnoRixSimCards() && zalnoRixSimCards.size() >= 2 ? zalnoRixSimCards.get(1) : null;
    }

    @Nullable
    public UnifiedSimCardModel getSimCard() {
        return simCard;
    }

    public ValidationState getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean hasZalnoRixSimCards() {
        return zalnoRixSimCards != null && !zalnoRixSimCards.isEmpty();
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public boolean isButtonVisible() {
        return buttonVisible;
    }

    public boolean isDocumentsLinkHintVisible() {
        return documentsLinkHintVisible;
    }

    public boolean isDocumentsLinkVisible() {
        return documentsLinkVisible;
    }

    public boolean isDslOrderStateLinkVisible() {
        return dslOrderStateLinkVisible;
    }

    public boolean isHardwareOrder() {
        return isHardwareOrder;
    }

    public boolean isInActivation() {
        // False when no order model is set; otherwise it asks the current order state each time,
        // as isShipped and isSuccessful do, so setOrderModel changes all three answers.
        return orderModel != null && orderModel.getCurrentState().isInActivation();
    }

    public boolean isPrideLinLinkHintVisible() {
        return prideLinLinkHintVisible;
    }

    public boolean isShipped() {
        return orderModel != null && orderModel.getCurrentState().isShipped();
    }

    public boolean isShouldTransferNumber() {
        return shouldTransferNumber;
    }

    public boolean isSimInfoVisible() {
        return simInfoVisible;
    }

    public boolean isSimManagementLinkVisible() {
        return simManagementLinkVisible;
    }

    public boolean isStatusVisible() {
        return statusVisible;
    }

    public boolean isSuccessful() {
        return orderModel != null && orderModel.getCurrentState().isSuccessful();
    }

    public boolean isTrackingUrlVisible() {
        return trackingUrlVisible;
    }

    public void setActivationInfo(final MutableLiveData<String> activationInfo) {
        this.activationInfo = activationInfo;
    }

    public void setButtonLabel(final String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setLinkText(final CharSequence linkText) {
        this.linkText = linkText;
    }

    /**
     * Replacing the order model changes isInActivation, isShipped and isSuccessful but not
     * isHardwareOrder, which was fixed when the model was built.
     */
    public void setOrderModel(final OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setSimCard(final UnifiedSimCardModel simCard) {
        this.simCard = simCard;
    }

    public void setSimInfoVisible(final boolean simInfoVisible) {
        this.simInfoVisible = simInfoVisible;
    }

    public void setStatus(final ValidationState status) {
        this.status = status;
    }

    public void setStatusText(final String statusText) {
        this.statusText = statusText;
    }

    public void setStatusVisible(final boolean statusVisible) {
        this.statusVisible = statusVisible;
    }

    /**
     * Collects row values before build. The unchecked warning is suppressed because buildFrom
     * casts itself to the caller-chosen subtype T, and that cast only succeeds when this builder
     * really is of that type.
     */
    @SuppressWarnings({"unchecked"})
    public static class Builder {
        private String entryDateString;
        private CharSequence linkText;
        private List<OrderMetaContainer> metaInfos;
        private ValidationState status;
        // Empty strings, not null, are the defaults for status text and button label, so when a
        // derived value is null, getOrElse in buildFrom falls back to an empty text.
        private String statusText = "";
        private String buttonLabel = "";
        private boolean buttonVisible;
        private boolean buttonEnabled;
        private boolean shouldTransferNumber;
        private String numberTransferLink;
        private boolean prideLinLinkHintVisible;
        private boolean trackingUrlVisible;
        // Kept only in the builder: it feeds shouldTrackingUrlBeVisible but is not copied into the
        // built model.
        private String trackingUrl;
        private boolean documentsLinkVisible;
        private boolean documentsLinkHintVisible;
        private boolean simManagementLinkVisible;
        private List<UnifiedSimCardModel> zalnoRixSimCards;
        private boolean dslOrderStateLinkVisible;
        private boolean statusVisible;
        private boolean simInfoVisible;
        private MutableLiveData<String> activationInfo;

        @Nullable
        private UnifiedSimCardModel simCard;
        private OrderModel orderModel;

        @SuppressWarnings("ConstantConditions")
        public OrderListEntryModel build() {
            // Each call creates a new model from the current builder values, so one builder can
            // produce several models that share its list references.
            return new OrderListEntryModel(this);
        }

        /**
         * Fills this builder with the values derived from the given order data.
         */
        @SuppressWarnings("ConstantConditions")
        public <T extends Builder> T buildFrom(@NonNull final OrderModel orderModel, @Nullable final UnifiedSimCardModel firstSimcard,
                                               @Nullable final List<UnifiedSimCardModel> zalnoRixCards, @NonNull final TextAccessor textAccessor,
                                               @NonNull final CMSResourceHelper cmsResourceHelper, @NonNull final BaseSubSelector subSelector,
                                               @NonNull final BuildConfigAccessor buildConfigAccessor, @Nullable final MutableLiveData<String> activationInfo,
                                               @NonNull final EscAlert escAlert) {
            // Steps in this chain read builder fields set by earlier steps, so their order
            // matters. prideLinPossible reads the builder's orderModel field, so
            // setOrderModel must run first. setStatusVisible reads the statusText field, so
            // setStatusText must come before it. shouldTrackingUrlBeVisible reads the trackingUrl
            // field, so setTrackingUrl must come before setTrackingUrlVisible. Each getOrElse
            // keeps the value already in the builder when the derived value is null.
            return (T) setOrderModel(orderModel)
                    .setSimCard(firstSimcard)
                    .setEntryDateString(getOrElse(DateFormat.getDateInstance().format(orderModel.getEntryDate()), entryDateString))
                    .setLinkText(getOrElse(determineLinkText(orderModel, buildConfigAccessor), linkText))
                    .setStatus(getOrElse(determineOrderStateColor(orderModel, firstSimcard, buildConfigAccessor, escAlert), status))
                    .setStatusText(getOrElse(orderModel.getCurrentState().getFrontendName(), statusText))
                    .setStatusVisible(shouldStatusBeVisible(firstSimcard, orderModel) && StringUtils.isNotEmpty(statusText))
                    .setButtonLabel(getOrElse(getButtonLabel(firstSimcard, textAccessor, orderModel), buttonLabel))
                    .setButtonVisible(getOrElse(shouldButtonBeVisible(firstSimcard, orderModel, buildConfigAccessor), buttonVisible))
                    .setButtonEnabled(getOrElse(shouldButtonBeEnabled(firstSimcard, orderModel), buttonEnabled))
                    .setShouldTransferNumber(getOrElse(validateNumberTransfer(firstSimcard, orderModel, subSelector), shouldTransferNumber))
                    .setPrideLinLinkHintVisible(getOrElse(shouldPrideLinLinkHintBeVisible(firstSimcard, orderModel, subSelector), prideLinLinkHintVisible))
                    .setNumberTransferLink(getOrElse(textAccessor.getText(R.string.number_portability_entry_title), numberTransferLink))
                    .setTrackingUrl(orderModel.getShipmentTrackingUrl())
                    .setTrackingUrlVisible(getOrElse(shouldTrackingUrlBeVisible(orderModel, buildConfigAccessor), trackingUrlVisible))
                    .setDocumentsLinkVisible(getOrElse(shouldDocumentsLinkBeVisible(orderModel), documentsLinkVisible))
                    .setDocumentsLinkHintVisible(getOrElse(shouldDocumentsLinkHintBeVisible(orderModel, buildConfigAccessor), documentsLinkHintVisible))
                    .setSimManagementLinkVisible(getOrElse(shouldSimManagementLinkBeVisible(orderModel, subSelector, buildConfigAccessor), simManagementLinkVisible))
                    .setDslOrderStateLinkVisible(getOrElse(shouldDslOrderStateLinkBeVisible(orderModel, buildConfigAccessor), dslOrderStateLinkVisible))
                    .setMetaInfos(buildMetaInfos(orderModel, zalnoRixCards, textAccessor, cmsResourceHelper, subSelector, buildConfigAccessor))
                    .setSimInfoVisible(getOrElse(shouldSimInfoBeVisible(orderModel, buildConfigAccessor), simInfoVisible))
                    .setZalnoRixSimCards(getOrElse(zalnoRixCards, zalnoRixSimCards))
                    .setActivationInfo(activationInfo);
        }

        // Builds the same entry that buildSimCardMetaInfos makes for each card in a list, using
        // the card's formatted ICCID; the card must be non-null because its ICCID method is
        // called.
        public OrderMetaContainer buildMetaInfoWithFormattedIccid(final BaseSubSelector subSelector, final TextAccessor textAccessor,
                                                                  final CMSResourceHelper cmsResourceHelper, final UnifiedSimCardModel simcard) {
            return buildMetaInfoFromSimCard(subSelector, textAccessor, cmsResourceHelper, simcard);
        }

        public Builder setButtonEnabled(final boolean buttonEnabled) {
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        public Builder setActivationInfo(@Nullable final MutableLiveData<String> activationInfo) {
            this.activationInfo = activationInfo;
            return this;
        }

        // Returns the default only for a null value. Derivation methods that return a primitive
        // boolean are boxed on the way in and are never null, so for them the derived value always
        // wins; the default matters only for reference results such as texts, states and lists.
        protected <T> T getOrElse(final T value, final T defaultValue) {
            return value == null ? defaultValue : value;
        }

        // Private, so the card list can only be set through buildFrom, which keeps the builder's
        // previous list when zalnoRixCards is null.
        private Builder setZalnoRixSimCards(@Nullable final List<UnifiedSimCardModel> zalnoRixSimCards) {
            this.zalnoRixSimCards = zalnoRixSimCards;
            return this;
        }

        public Builder setDocumentsLinkVisible(final boolean documentsLinkVisible) {
            this.documentsLinkVisible = documentsLinkVisible;
            return this;
        }

        public Builder setSimInfoVisible(final boolean simInfoVisible) {
            this.simInfoVisible = simInfoVisible;
            return this;
        }

        public Builder setDocumentsLinkHintVisible(final boolean documentsLinkHintVisible) {
            this.documentsLinkHintVisible = documentsLinkHintVisible;
            return this;
        }

        public Builder setSimManagementLinkVisible(final boolean simManagementLinkVisible) {
            this.simManagementLinkVisible = simManagementLinkVisible;
            return this;
        }

        public Builder setDslOrderStateLinkVisible(final boolean dslOrderStateLinkVisible) {
            this.dslOrderStateLinkVisible = dslOrderStateLinkVisible;
            return this;
        }

        // Lets the model constructor read the meta entries; returns null until buildFrom or
        // setMetaInfos has set them.
        public List<OrderMetaContainer> getMetaInfos() {
            return metaInfos;
        }

        private CharSequence determineLinkText(@NonNull final OrderModel orderModel, @NonNull final BuildConfigAccessor buildConfigAccessor) {
            final String linkText;

            // Hardware orders outside the business flavour show the generated hardware name;
            // business hardware orders and every other order use the order's frontend name.
            if (orderModel.isHardwareOrder() && !buildConfigAccessor.isFlavorO2Business()) {
                linkText = orderModel.getGeneratedHardwareFrontendName();
            } else {
                linkText = orderModel.getFrontendName();
            }

            // The chosen text is parsed as HTML, which is why the link text is held as a
            // CharSequence and not a String.
            return HtmlUtils.toSpanned(linkText);
        }

        private ValidationState determineOrderStateColor(@NonNull final OrderModel orderModel,
                                                          @Nullable final UnifiedSimCardModel unifiedSimCardModel,
                                                          @NonNull final BuildConfigAccessor buildConfigAccessor,
                                                          @NonNull final EscAlert escAlert) {
            final ValidationState validationResult;
            final OrderCategory orderStateCategory = orderModel.getCurrentState().getCategory();
            // A card counts as in the fraud flow when it is an eSIM that is activated but not
            // installed, or waiting to be activated or installed; a null card never counts.
            final boolean isFraudFlowCard = unifiedSimCardModel != null && (unifiedSimCardModel.isESimActivatedNotInstalled()
                    || unifiedSimCardModel.isESimToActivate() || unifiedSimCardModel.isESimToInstall());

            // Branches are checked in order and the first match wins. A fraud-flow card on an open
            // order stays neutral and on a closed order shows success before the category is
            // consulted; a fraud-flow card on an order that is neither open nor closed falls
            // through to the later checks.
            if (isFraudFlowCard && orderModel.getCurrentState().isOpenOrder()) {
                validationResult = ValidationState.DEFAULT;
            } else if (isFraudFlowCard && orderModel.getCurrentState().isClosedOrder()) {
                validationResult = ValidationState.SUCCESS;
            } else if (OrderCategory.SUCCESSFUL.equals(orderStateCategory) && unifiedSimCardModel != null
                    && unifiedSimCardModel.isESim()) {
                // Reached only for a successful order whose card is an eSIM outside the fraud
                // flow, so the SMDP status decides the colour. Example: DOWNLOADED gives WARNING,
                // INSTALLED gives SUCCESS, and any status not listed gives EMPTY.
                switch (unifiedSimCardModel.getSmdpStatusSafe()) {
                    case INSTALLED:
                        validationResult = ValidationState.SUCCESS;
                        break;
                    case DOWNLOADED:
                    case AVAILABLE:
                        validationResult = ValidationState.WARNING;
                        break;
                    case ERROR:
                        validationResult = ValidationState.ERROR;
                        break;
                    default:
                        validationResult = ValidationState.EMPTY;
                        break;
                }
            } else if (!buildConfigAccessor.isFlavorO2Business()
                    && OrderCategory.IN_ACTIVATION.equals(orderStateCategory)
                    && (EscAlert.WARNING.equals(escAlert) || EscAlert.ERROR.equals(escAlert))) {
                // Outside the business flavour, an order in activation with an ESC alert of
                // WARNING or ERROR is shown as a warning; an ERROR alert does not produce an ERROR
                // colour.
                validationResult = ValidationState.WARNING;
            } else {
                // Every other case uses the colour that the order state's category maps to,
                // including successful orders whose card is missing or not an eSIM.
                validationResult = orderStateCategory.getValidationResult();
            }

            return validationResult;
        }

        @NonNull
        private String getButtonLabel(@Nullable final UnifiedSimCardModel unifiedSimCardModel, @NonNull final TextAccessor textAccessor,
                                      @NonNull final OrderModel orderModel) {
            final String buttonLabelAux;

            // Only eSIM cards get a state-dependent label; a null card or a physical card gets the
            // SIM activation text.
            if (unifiedSimCardModel != null && unifiedSimCardModel.isESim()) {
                buttonLabelAux = determineESimButtonLabel(unifiedSimCardModel, orderModel, textAccessor);
            } else {
                buttonLabelAux = textAccessor.getText(R.string.Cont_SIM_Card_Activation_Order_Button_Text);
            }

            return buttonLabelAux;
        }

        protected List<OrderMetaContainer> buildMetaInfos(@NonNull final OrderModel orderModel, @Nullable final List<UnifiedSimCardModel> simCards,
                                                          @NonNull final TextAccessor textAccessor, @NonNull final CMSResourceHelper cmsResourceHelper,
                                                          @NonNull final BaseSubSelector subSelector,
                                                          @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // A fresh mutable list, so the last entry can be flagged even when
            // buildSimCardMetaInfos returned an immutable empty list.
            final List<OrderMetaContainer> metaInfos = new ArrayList<>();

            // Switching on the enum throws a NullPointerException when the order type is null;
            // order types not listed here produce no entries.
            switch (orderModel.getOrderType()) {
                case SIM_CARD_ORDER:
                case UDP_DATA_CARD:
                case MOBILE_ORDER:
                    // Adds one entry per card, in list order; a null card list adds nothing.
                    metaInfos.addAll(buildSimCardMetaInfos(simCards, textAccessor, cmsResourceHelper, subSelector));
                    break;
                case DSL_ORDER:
                    // A single entry whose text embeds the order action, with a null action turned
                    // into an empty string; it has no second line.
                    metaInfos.add(new OrderMetaContainer(textAccessor.getText(R.string.activation_order_meta_text_dsl_order_action,
                            StringUtils.nullToEmpty(orderModel.getOrderAction())), null, false));
                    break;
                case LOGISTIC_ORDER:
                    // Logistic orders get an order id entry only in the business flavour;
                    // otherwise the list stays empty.
                    if (buildConfigAccessor.isFlavorO2Business()) {
                        metaInfos.add(buildMetaInfoWithOrderId(orderModel, textAccessor));
                    }
                    break;
            }

            if (!metaInfos.isEmpty()) {
                // Flags only the final entry as the last item; for an empty list nothing is
                // flagged.
                metaInfos.get(metaInfos.size() - 1).setLastItem(true);
            }

            return metaInfos;
        }

        private String determineESimButtonLabel(@NonNull final UnifiedSimCardModel unifiedSimCardModel, @NonNull final OrderModel orderModel,
                                                @NonNull final TextAccessor textAccessor) {
            final String buttonLabelAux;
            // The order of checks matters: a card waiting for installation gets the installation
            // label even if it is also marked for activation, and the swap label is considered
            // only after both fraud-flow cases.
            if (unifiedSimCardModel.isESimToInstall()) {
                buttonLabelAux = textAccessor.getText(R.string.esim_fraud_prevention_to_installation);
            } else if (unifiedSimCardModel.isESimToActivate()) {
                buttonLabelAux = textAccessor.getText(R.string.esim_fraud_prevention_to_activation);
            } else if (showLanlaNexButtonLabel(unifiedSimCardModel, orderModel)) {
                buttonLabelAux = textAccessor.getText(R.string.esim_order_sim_go_to_swap_sim_btn_label);
            } else {
                buttonLabelAux = textAccessor.getText(R.string.esim_order_show_profile_btn_label);
            }

            return buttonLabelAux;
        }

        protected List<OrderMetaContainer> buildSimCardMetaInfos(@Nullable final List<UnifiedSimCardModel> simCards, @NonNull final TextAccessor textAccessor,
                                                                 @NonNull final CMSResourceHelper cmsResourceHelper, @NonNull final BaseSubSelector subSelector) {
            // A null list yields an immutable empty list; otherwise each card becomes one entry in
            // the same order, and no element may be null because each card's ICCID is read.
            return simCards != null ? StreamSupport.stream(simCards)
                    .map(simcard -> buildMetaInfoFromSimCard(subSelector, textAccessor, cmsResourceHelper, simcard)).collect(Collectors.toList())
                    : Collections.emptyList();
        }

        private OrderMetaContainer buildMetaInfoFromSimCard(final BaseSubSelector subSelector, final TextAccessor textAccessor,
                                                            final CMSResourceHelper cmsResourceHelper, final UnifiedSimCardModel simcard) {
            // The card's own formatted ICCID is passed on; the card must be non-null because its
            // method is called before the null checks in buildMetaInfoWithSimCard run.
            return buildMetaInfoWithSimCard(simcard, simcard.getFormattedIccidWithBoldEnding(), subSelector, textAccessor, cmsResourceHelper);
        }

        @NonNull
        protected OrderMetaContainer buildMetaInfoWithSimCard(@Nullable final UnifiedSimCardModel simCard, @Nullable final String formattedIccid,
                                                              @NonNull final BaseSubSelector subSelector, @NonNull final TextAccessor textAccessor,
                                                              @NonNull final CMSResourceHelper cmsResourceHelper) {
            // For a card whose next possible action is a SIM swap, the device line names the
            // tariff and number; for other cards it uses the card's label. A null card gives an
            // empty device line, but the entry still gets an ICCID line.
            final String deviceName = simCard != null ?
                    textAccessor.getText(R.string.activation_order_meta_sim_card_device_name,
                            ActivationType.SIMCARD_SWAP.equals(simCard.getNextPossibleSimcardAction()) ? getTariffName(simCard, subSelector) : getLabel(simCard))
                    : "";
            // A null or empty formatted ICCID is replaced by a CMS text saying it is yet to be
            // determined, with the local string resource as the fallback.
            final String iccid = StringUtils.isNotEmpty(formattedIccid) ? formattedIccid
                    : cmsResourceHelper.getCMSResource("resSimcardOrderIccidWouldBeDetermined", textAccessor.getText(R.string.order_iccid_determine));
            final String iccidText;

            // The prefix is the short eSIM label for eSIMs and the plastic label otherwise,
            // including for a null card; prefix and ICCID are joined by one space.
            if (simCard  != null && simCard.isESim()) {
                iccidText = textAccessor.getText(R.string.activation_order_meta_text_iccid_esim_short) + " " + iccid;
            } else {
                iccidText = textAccessor.getText(R.string.activation_order_meta_text_iccid_plastic) + " " + iccid;
            }

            return new OrderMetaContainer(deviceName, iccidText, false);
        }

        @NonNull
        private OrderMetaContainer buildMetaInfoWithOrderId(@NonNull final OrderModel orderModel, @NonNull final TextAccessor textAccessor) {
            // Without an order id the entry text is empty, not a bare label; with id A1 it reads
            // as the order id label, a space, then A1.
            String orderId = StringUtils.isNotEmpty(orderModel.getOrderId())
                    ? textAccessor.getText(R.string.activation_order_meta_text_order_id) + " " + orderModel.getOrderId() : "";

            return new OrderMetaContainer(orderId, null, false);
        }

        @NonNull
        protected String getLabel(@Nullable final UnifiedSimCardModel simCard) {
            return simCard != null ? simCard.getLabel() : "";
        }

        @NonNull
        protected String getTariffName(@Nullable final UnifiedSimCardModel simCard, @NonNull final BaseSubSelector subSelector) {
            // A null card gives an empty string instead of throwing.
            if (simCard ==  null) {
                return "";
            }
            final String tariffName;
            // The subscription lookup runs once for the null check and again to read the tariff;
            // when the card's subscription is not found, the current subscription's tariff display
            // name is used.
            if (subSelector.getSubscriptionForId(simCard.getSubscriptionId()) != null) {
                tariffName = subSelector.getSubscriptionForId(simCard.getSubscriptionId()).getTariffInfo().getTariffFrontendName();
            } else {
                tariffName = subSelector.getCurrentSubscriptionTariffDisplayName();
            }

            // The number is appended only when the card has one and its next action is a SIM swap.
            // Example: tariff name Tariff A with number 123 gives Tariff A - 123; without a number
            // the tariff name stands alone.
            final String msisdn = simCard.getMsisdn() != null && ActivationType.SIMCARD_SWAP
                    .equals(simCard.getNextPossibleSimcardAction()) ? " - " + simCard.getMsisdn() : "";

            return tariffName + msisdn;
        }

        private boolean showLanlaNexButtonLabel(@NonNull final UnifiedSimCardModel unifiedSimCardModel, @NonNull final OrderModel orderModel) {
            // The constant-first equals means a null SMDP status yields false instead of throwing.
            return orderModel.getCurrentState().isSuccessful() && SmdpStatus.ERROR.equals(unifiedSimCardModel.getSmdpStatus());
        }

        private boolean shouldDocumentsLinkBeVisible(@NonNull final OrderModel orderModel) {
            // Visible only for hardware orders whose logistics info has a non-empty frontend
            // logistics order id; shouldDocumentsLinkHintBeVisible covers hardware orders that
            // lack that id.
            return orderModel.isHardwareOrder() && orderModel.getOrderLogisticsInfo() != null
                    && StringUtils.isNotEmpty(orderModel.getOrderLogisticsInfo().getFrontendLogisticsOrderId());
        }

        public Builder setMetaInfos(final List<OrderMetaContainer> metaInfos) {
            this.metaInfos = metaInfos;
            return this;
        }

        public Builder setLinkText(final CharSequence linkText) {
            this.linkText = linkText;
            return this;
        }

        public Builder setStatus(final ValidationState status) {
            this.status = status;
            return this;
        }

        public Builder setStatusVisible(final boolean statusVisible) {
            this.statusVisible = statusVisible;
            return this;
        }

        public Builder setStatusText(final String statusText) {
            this.statusText = statusText;
            return this;
        }

        public Builder setSimCard(final UnifiedSimCardModel simCard) {
            this.simCard = simCard;
            return this;
        }

        public Builder setOrderModel(final OrderModel orderModel) {
            this.orderModel = orderModel;
            return this;
        }

        public Builder setEntryDateString(final String entryDateString) {
            this.entryDateString = entryDateString;
            return this;
        }

        public Builder setButtonVisible(final boolean buttonVisible) {
            this.buttonVisible = buttonVisible;
            return this;
        }

        public Builder setButtonLabel(final String buttonLabel) {
            this.buttonLabel = buttonLabel;
            return this;
        }

        public Builder setTrackingUrl(final String trackingUrl) {
            // A null URL is stored as an empty string, so shouldTrackingUrlBeVisible treats
            // missing and empty URLs the same.
            this.trackingUrl = Optional.ofNullable(trackingUrl).orElse("");
            return this;
        }

        public Builder setTrackingUrlVisible(final boolean trackingUrlVisible) {
            this.trackingUrlVisible = trackingUrlVisible;
            return this;
        }

        public Builder setNumberTransferLink(final String numberTransferLink) {
            this.numberTransferLink = numberTransferLink;
            return this;
        }

        public Builder setPrideLinLinkHintVisible(final boolean prideLinLinkHintVisible) {
            this.prideLinLinkHintVisible = prideLinLinkHintVisible;
            return this;
        }

        public Builder setShouldTransferNumber(final boolean shouldTransferNumber) {
            this.shouldTransferNumber = shouldTransferNumber;
            return this;
        }

        @NonNull
        protected Boolean shouldSimInfoBeVisible(@NonNull final OrderModel orderModel, @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // Shown only outside the business flavour, for orders with exactly two SIM cards that
            // are shipped, successful or in activation; one card, three cards or a null list hide
            // it.
            return !buildConfigAccessor.isFlavorO2Business()
                    && orderModel.getSimcards() != null && orderModel.getSimcards().size() == 2
                    && (orderModel.getCurrentState().isShipped()
                            || orderModel.getCurrentState().isSuccessful()
                            || orderModel.getCurrentState().isInActivation());

        }

        private boolean hasVisibleOrderState(@Nullable final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel) {
             // True whenever a card is present; the order model plays no part in the result.
             return simCard != null;
        }

        private boolean shouldStatusBeVisible(@Nullable final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel) {
            // Because && binds tighter than ||, this reads as: a card is present and the order is
            // not a more-than-two-card order, or the order is a DSL or logistic order. Example: a
            // DSL order with no card still shows its status.
            return hasVisibleOrderState(simCard, orderModel) && !orderModel.isMoreThanTwoSimCardOrder()
                    || OrderType.DSL_ORDER.equals(orderModel.getOrderType()) || OrderType.LOGISTIC_ORDER.equals(orderModel.getOrderType());
        }

        private boolean hasVisibleAdditionalEsimOrderState(@NonNull final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel) {
            // True for an eSIM unless the order is successful and hasSmtpStatusWithText is false
            // for the card.
            return simCard.isESim() && !hasNoStatusText(simCard, orderModel);
        }

        private boolean hasNoStatusText(@NonNull final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel) {
            return orderModel.getCurrentState().isSuccessful() && !simCard.hasSmtpStatusWithText();
        }

        @NonNull
        protected Boolean shouldButtonBeVisible(@Nullable final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel,
                                                @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // The order state allows a button when it is ordered, shipped or in activation,
            // whichever flavour is built.
            final boolean orderStateAllowsButton = orderModel.getCurrentState().isOrdered()
                    || orderModel.getCurrentState().isShipped() || shouldShowOrderState(orderModel, buildConfigAccessor)
                    || shouldShowInActivationState(orderModel);
            final boolean doNotDisplayInActivationOrdersForSimAlreadyInActivation = isAlreadyInActivation(buildConfigAccessor, simCard, orderModel);
            // In the business flavour the passed card must exist; otherwise the order itself must
            // list at least one SIM card.
            final boolean hasSimCards = buildConfigAccessor.isFlavorO2Business() ? simCard != null
                    : orderModel.getSimcards() != null && !orderModel.getSimcards().isEmpty();
            final boolean isActionableButtonForEsim = isSuccessfulAdditionalESim(simCard, orderModel) || isSuccessfulZalnoRix(orderModel, buildConfigAccessor)
                    || isSuccessfulLegacy(simCard, orderModel, buildConfigAccessor);

            // eSIM cards take their own path: the button appears only while the order is not
            // closed and the card still waits for activation or installation, whatever the flags
            // computed above say.
            if (simCard != null && simCard.isESim()) {
                return !orderModel.getCurrentState().isClosedOrder() && (simCard.isESimToActivate() || simCard.isESimToInstall());
            } else {
                // For a physical card or no card, all four conditions must hold. Example: a
                // shipped non-business order that lists a card, is not a more-than-two-card order
                // and is not in activation shows the button.
                return hasSimCards && !orderModel.isMoreThanTwoSimCardOrder()
                        && (orderStateAllowsButton || isActionableButtonForEsim) && !doNotDisplayInActivationOrdersForSimAlreadyInActivation;
            }
        }

        private boolean shouldShowInActivationState(@NonNull OrderModel orderModel) {
            return orderModel.getCurrentState().isInActivation();
        }

        private boolean shouldShowOrderState(@NonNull OrderModel orderModel, @NonNull BuildConfigAccessor buildConfigAccessor) {
            return !buildConfigAccessor.isFlavorO2Business() && orderModel.getCurrentState().isOrdered();
        }

        private boolean isAlreadyInActivation(BuildConfigAccessor buildConfigAccessor, UnifiedSimCardModel simCard, OrderModel orderModel) {
            // Applies only outside the business flavour: the button is hidden when the order is in
            // activation and the card's contract status is already ACTIVATION; a null card never
            // counts.
            return !buildConfigAccessor.isFlavorO2Business() && orderModel.getCurrentState().isInActivation() && simCard != null
                    && ContractStatus.ACTIVATION.equals(simCard.getStatus());
        }

        // Because && binds tighter than ||, the fraud-flow check stands alone: an eSIM in the
        // fraud flow enables the button even while the order is still ordered, while any other
        // card needs a non-empty ICCID and an order past the ordered state. A null card fails both
        // branches and yields false.
        private boolean shouldButtonBeEnabled(@Nullable final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel) {
            /*
             * Button is enabled for submitted orders with a non-empty iccid, or for eSIMs in the fraud prevention flow.
             */
            return !orderModel.getCurrentState().isOrdered()
                    && (simCard != null && StringUtils.isNotEmpty(simCard.getIccid())) || isFraudFlowEsim(simCard);
        }

        /**
         * Determines, based on the given {@code orderModel} and {@code subSelector}, whether
         * if the number porting entry should be enabled or not.
         *
         * @param firstSimCard The first {@link UnifiedSimCardModel}, found in the data model.
         * @param orderModel The {@link OrderModel} to use for the computation.
         * @param subSelector The {@link BaseSubSelector} to use for the computation.
         *
         * @return {@code true} if the number porting entry should be enabled, {@code false} otherwise.
         */
        protected boolean validateNumberTransfer(@Nullable final UnifiedSimCardModel firstSimCard, @NonNull final OrderModel orderModel,
                                                 @NonNull final BaseSubSelector subSelector) {
            // A null card disables the entry without consulting prideLinPossible.
            return firstSimCard != null && prideLinPossible(firstSimCard, orderModel.getCurrentState(), subSelector);
        }

        /**
         * Determines, based on the given {@code orderModel} and {@code subSelector}, whether
         * if the number porting hint should be visible or not.
         *
         * @param firstSimCard The first {@link UnifiedSimCardModel}, found in the data model.
         * @param orderModel The {@link OrderModel} to use for the computation.
         * @param subSelector The {@link BaseSubSelector} to use for the computation.
         *
         * @return {@code true} if the number porting hint should be displayed, {@code false} otherwise.
         */
        protected boolean shouldPrideLinLinkHintBeVisible(@Nullable final UnifiedSimCardModel firstSimCard, @NonNull final OrderModel orderModel,
                                                               @NonNull final BaseSubSelector subSelector) {
            // Combined with prideLinPossible, the hint shows exactly when a card is present, the
            // current subscription is pre-active and the stored order has an empty frontend order
            // id. The hint and the transfer entry are therefore never both true.
            return firstSimCard != null && !prideLinPossible(firstSimCard, orderModel.getCurrentState(), subSelector)
                    && subSelector.isCurrentSubscriptionPreActive();
        }

        /**
         * Determines, based on the given {@code orderModel}, whether the tracking url should be displayed
         * and clickable or not.
         *
         * @param orderModel The {@link OrderModel} to use for the computation.
         * @param buildConfigAccessor The {@link BuildConfigAccessor} to use for the computation.
         *
         * @return {@code true} in case the tracking url should be clickable and visible, {@code false} otherwise.
         */
        private boolean shouldTrackingUrlBeVisible(@NonNull final OrderModel orderModel, @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // Hidden in the business flavour and for every order type other than logistic; it
            // reads the trackingUrl field, so it reflects the last setTrackingUrl call.
            return !buildConfigAccessor.isFlavorO2Business() && StringUtils.isNotEmpty(trackingUrl) && OrderType.LOGISTIC_ORDER.equals(orderModel.getOrderType());
        }

        private boolean shouldDocumentsLinkHintBeVisible(@NonNull final OrderModel orderModel, @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // The hint covers hardware orders with delivery documents but no frontend logistics
            // order id, either because the logistics info is missing or because its id is empty.
            // When the id exists, the documents link itself is shown instead, so the two never
            // show together.
            return !buildConfigAccessor.isFlavorO2Business() && !orderModel.getDeliveryDocuments().isEmpty()
                    && orderModel.isHardwareOrder() && (orderModel.getOrderLogisticsInfo() == null
                            || StringUtils.isEmpty(orderModel.getOrderLogisticsInfo().getFrontendLogisticsOrderId()));
        }

        private boolean shouldDslOrderStateLinkBeVisible(@NonNull final OrderModel orderModel, @NonNull final BuildConfigAccessor buildConfigAccessor) {
            return !buildConfigAccessor.isFlavorO2Business() && orderModel.isDslOrder();
        }

        private boolean shouldSimManagementLinkBeVisible(@NonNull final OrderModel orderModel, @NonNull final BaseSubSelector subSelector,
                                                         @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // All five conditions must hold: non-business flavour, a mobile order, a closed order
            // state, every SIM card active and an active current subscription.
            return !buildConfigAccessor.isFlavorO2Business() && orderModel.isMobileOrder() && orderModel.getCurrentState().isClosedOrder()
                    && simcardsAreActive(orderModel) && subSelector.isCurrentSubscriptionActive();
        }

        private boolean simcardsAreActive(@NonNull final OrderModel orderModel) {
            // A null card list counts as not active, but an empty list counts as active because
            // allMatch on an empty stream is true.
            return orderModel.getSimcards() != null ?
                    StreamSupport.stream(orderModel.getSimcards()).allMatch(simcard -> simcard.isActive()) : false;
        }

        private boolean isFraudFlowEsim(@Nullable final UnifiedSimCardModel simCard) {
            // Uses the same three eSIM conditions as the fraud-flow check in
            // determineOrderStateColor, so the button and the colour agree on which cards are in
            // the flow.
            return simCard != null && (simCard.isESimActivatedNotInstalled()
                    || simCard.isESimToInstall() || simCard.isESimToActivate());
        }

        private boolean isSuccessfulAdditionalESim(@Nullable final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel) {
            // Needs a successful order and an eSIM whose SMDP status is AVAILABLE, DOWNLOADED or
            // ERROR; hasSmdpStatus is checked first, so a card without a status fails early.
            return simCard != null && simCard.isESim() && simCard.hasSmdpStatus()
                    && hasSmdpStatusWithButton(simCard.getSmdpStatus())
                    && orderModel.getCurrentState().isSuccessful();
        }

        private boolean isSuccessfulZalnoRix(@NonNull final OrderModel orderModel, @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // Looks at all SIM cards of the order, not only the passed card, and needs at least
            // one for which isZalnoRixCard is true; a null list gives false.
            return !buildConfigAccessor.isFlavorO2Business() && orderModel.getSimcards() != null && StreamSupport.stream(orderModel.getSimcards())
                    .anyMatch(simcard -> simcard.isZalnoRixCard()) && orderModel.getCurrentState().isSuccessful();
        }

        private boolean isSuccessfulLegacy(@Nullable final UnifiedSimCardModel simCard, @NonNull final OrderModel orderModel,
                                           @NonNull final BuildConfigAccessor buildConfigAccessor) {
            // The business-flavour counterpart: any eSIM card on a successful order qualifies.
            return buildConfigAccessor.isFlavorO2Business() && simCard != null && simCard.isESim()
                    && orderModel.getCurrentState().isSuccessful();
        }

        private boolean prideLinPossible(@NonNull final UnifiedSimCardModel simCard, @NonNull final OrderState orderState, @NonNull final BaseSubSelector subSelector) {
            boolean prideLinPossible;

            if (subSelector.isCurrentSubscriptionPreActive()) {
                // In the pre-active case the card and the passed state play no part; only the
                // frontend order id of the builder's order model matters, and an empty id makes
                // porting impossible.
                prideLinPossible = StringUtils.isNotEmpty(orderModel.getFrontendOrderId());
            } else {
                // Otherwise the card must be a multi-card type and not be headed for a SIM swap,
                // the order must be in activation or successful, and the card must have a number.
                // equals is called directly on the card's next action, so that action must not be
                // null here.
                prideLinPossible = simCard.getSimCardType().isMultiCardType()
                        && !simCard.getNextPossibleSimcardAction().equals(ActivationType.SIMCARD_SWAP)
                        && (orderState.isInActivation() || orderState.isSuccessful())
                        && StringUtils.isNotEmpty(simCard.getMsisdn());
            }

            return prideLinPossible;
        }

        private boolean hasSmdpStatusWithButton(@Nullable final SmdpStatus smdpStatus) {
            // A null status, or any status other than these three, gives false.
            return SmdpStatus.AVAILABLE.equals(smdpStatus) || SmdpStatus.DOWNLOADED.equals(smdpStatus)
                    || SmdpStatus.ERROR.equals(smdpStatus);
        }
    }
}
