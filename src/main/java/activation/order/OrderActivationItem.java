/*
 * Turns one Order and its SIM cards into a display-ready item. A Builder's populate call works out
 * each text, flag and validation state from several inputs: the order and its current state, the
 * given SIM card, the subscription manager, the app configuration and an activation error state.
 * build then copies those values into an OrderActivationItem, whose getters mostly just return
 * stored fields. Populate runs one long setter chain, and some later steps read builder fields
 * that earlier steps set, so the order of that chain matters. Only a few flags (hardwareOrder,
 * hardwareLogistics, isLogistic) are computed by the item itself at construction.
 */
package activation.order;

import app.resources.StringResourceIds;

import app.orders.model.Order;
import app.orders.model.OrderCategory;
import app.orders.model.OrderStatus;
import app.orders.model.OrderType;

import button.model.ValidationState;

import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import app.subscription.model.ActivationType;

import ensureLoggedIn.ActivationErrorState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationItem;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

import date.DateTimeUtils;
import java9.util.Optional;

/**
 * Only code in this package can create an instance, through Builder.build, because the constructor
 * is package-private and reads everything from a Builder.
 */
public class OrderActivationItem {
	
	MutableLiveData liveData;
	
	/**
	 * Holds the order entry date formatted with DateFormat's default date style for the default
	 * locale, as produced in populate.
	 */
	final String entryDate;
	
	CharSequence orderName;
	ValidationState validationResult;
	
	public String statusText;
	boolean showDetails;
	public String buttonText;
	final boolean iccidEditable;
	public final String scheduledDate;
	private final boolean activationDatePending;
	final boolean iccidAvailable;
	private final boolean multiCardSwap;
	private SimCard simCard;
	
	/**
	 * populate sets this from the same hasScheduledActivation check as activationDatePending, so
	 * after populate both hold the same value. They can differ only when the builder's setters are
	 * called directly.
	 */
	boolean activationScheduled;
	
	public final String title;
	private final boolean reportable;
	/**
	 * Comes from the builder's hardwareWithLogistics flag: true only for a hardware order with a
	 * non-empty frontend logistics order id. hasLogisticsId and isTrackingUnavailable both read
	 * it.
	 */
	private final boolean logisticsPresent;
	private final boolean logisticsIdPresent;
	/**
	 * Can only be true when that logistics id is absent, so deliveryDocsPresent and
	 * logisticsIdPresent are never both true after populate.
	 */
	private final boolean deliveryDocsPresent;
	
	public Order order;
	
	List metaItems;
	private final List simCards;
	private final boolean mobileClosed;
	private final boolean dslOrder;
	private boolean hardwareOrder;
	public String mnpInfoText;
	/**
	 * Copied from the builder's dualObdaVik flag. After populate that flag needs exactly two SIM
	 * cards, as checked in isDualObdaVikFlag.
	 */
	private boolean visible;
	/**
	 * hardwareLogistics and isLogistic start false and are switched on only by
	 * applyLogisticOrderFlags, for LOGISTIC_ORDER orders. They back isFifthLinkVisible and
	 * isSixthLinkVisible.
	 */
	private boolean hardwareLogistics;
	private boolean isLogistic;
	
	/**
	 * Copies each builder value as it stood when build was called. updateHardwareOrder accepts a
	 * null order, but applyLogisticOrderFlags calls order.getOrderType() without a check, so
	 * building with no order set throws a NullPointerException.
	 */
	OrderActivationItem(Builder builder) {
		
		this.order = Builder.getOrder(builder);
		this.entryDate = Builder.getEntryDate(builder);
		this.orderName = Builder.getOrderName(builder);
		this.validationResult = Builder.getValidationResult(builder);
		this.statusText = Builder.getStatusText(builder);
		this.showDetails = Builder.isShowDetails(builder);
		this.buttonText = Builder.getButtonText(builder);
		this.iccidEditable = Builder.isIccidEditable(builder);
		
		this.scheduledDate = Builder.getScheduledDate(builder);
		this.activationDatePending = Builder.isActivationDatePending(builder);
		this.iccidAvailable = Builder.isIccidPresent(builder);
		
		this.multiCardSwap = Builder.isMultiCardSwap(builder);
		this.simCard = Builder.getSimCard(builder);
		this.title = Builder.getTitle(builder);
		this.reportable = Builder.isReportable(builder);
		this.logisticsPresent = Builder.isLogisticsPresent(builder);
		this.logisticsIdPresent = Builder.isHardwareWithLogistics(builder);
		this.deliveryDocsPresent = Builder.isDeliveryDocsPresent(builder);
		this.simCards = Builder.getSimCards(builder);
		this.mobileClosed = Builder.isMobileClosed(builder);
		this.dslOrder = Builder.isDslOrder(builder);
		
		// Reads the same builder order that was stored in this.order above, so hardwareOrder
		// always matches that order, or is false when it is null.
		updateHardwareOrder(Builder.getOrder(builder));
		setMetaItems(builder.getMetaItems());
		
		this.setVisible(Builder.isDualObdaVik(builder));
		this.setLiveData(Builder.getLiveData(builder));
		
		applyLogisticOrderFlags();
		
		this.mnpInfoText = Builder.getMnpInfoText(builder);
		
		this.activationScheduled = Builder.isActivationScheduled(builder);
	}
	
	/**
	 * Unlike isShipped and isSuccessful, these two delegate to order with no null check.
	 */
	public boolean isHardware() {return order.isHardwareOrder();}
	public boolean isLanlaNexOrMultiCard() {return order.isOrderTypeLanlaNexOrMultiCard();}
	
	public boolean activationScheduled() {return activationScheduled;}
	
	public boolean isShipped() {
		return this.order!= null && this.order.getCurrentState().isShipped();
	}
	
	public boolean isVisible() {return visible;}
	
	public boolean isMobileClosed() {
		return mobileClosed;
	}
	
	public boolean isShowDetails() {
		return showDetails;
	}
	
	public boolean isSuccessful() { return this.order!= null && this.order.getCurrentState().isSuccessful(); }
	
	
	/**
	 * Values arrive either through the setters or through populate. Because populate uses
	 * firstNonNull for most fields, calling setters first provides fallbacks that are kept
	 * wherever a derived value comes out null.
	 */
	public static class Builder {
		
		/**
		 * statusText, buttonText and mnpInfoText start as empty strings, so their firstNonNull
		 * fallbacks are non-null unless a setter stored null.
		 */
		private String statusText = "";
		private String buttonText = "";
		@Nullable
		private List metaItems;
		private String entryDate;
		private CharSequence orderName;
		private String title;
		private boolean iccidPresent;
		private boolean iccidEditable;
		private boolean dualObdaVik;
		private boolean multiCardSwap;
		private boolean showDetails;
		private boolean reportable;
		private boolean deliveryDocsPresent;
		private boolean logisticsPresent;
		private boolean mobileClosed;
		private boolean dslOrder;
		private boolean hardwareWithLogistics;
		private Order order;
		private SimCard simCard;
		/**
		 * Used only inside the builder, by isLogisticsVisible. The constructor does not copy it
		 * into the item.
		 */
		private String trackingUrl;
		private ValidationState validationResult;
		private String scheduledDate;
		private boolean activationDatePending;
		private List simCards;
		private MutableLiveData liveData;
		private String mnpInfoText = "";
		private boolean activationScheduled;
		
		@NonNull
		public OrderActivationItem build() {
			return new OrderActivationItem(this);
		}
		
		
		public static Order getOrder(Builder builder) {
			return builder.order;
		}
		
		public static String getEntryDate(Builder builder) {return builder.entryDate;}
		
		public static String getTitle(Builder builder) {return builder.title;}
		public static boolean isIccidPresent(Builder builder) {return builder.iccidPresent;}
		public static boolean isMultiCardSwap(Builder builder) {return builder.multiCardSwap;}
		public static SimCard getSimCard(Builder builder) {return builder.simCard;}
		public static boolean isReportable(Builder builder) {return builder.reportable;}
		public static boolean isLogisticsPresent(Builder builder) {return builder.logisticsPresent;}
		public static boolean isHardwareWithLogistics(Builder builder) {return builder.hardwareWithLogistics;}
		public static boolean isDeliveryDocsPresent(Builder builder) {return builder.deliveryDocsPresent;}
		public static List getSimCards(Builder builder) {return builder.simCards;}
		public static boolean isMobileClosed(Builder builder) {return builder.mobileClosed;}
		public static CharSequence getOrderName(Builder builder) { return builder.orderName; }
		public static boolean isDslOrder(Builder builder) {return builder.dslOrder;}
		public static boolean isDualObdaVik(Builder builder) {return builder.dualObdaVik;}
		public static MutableLiveData getLiveData(Builder builder) { return builder.liveData; }
		public static String getMnpInfoText(Builder builder) { return builder.mnpInfoText; }
		public static boolean isActivationScheduled(Builder builder) { return builder.activationScheduled; }
		public static ValidationState getValidationResult(Builder builder) {return builder.validationResult;}
		public static String getStatusText(Builder builder) {return builder.statusText;}
		public static boolean isShowDetails(Builder builder) {return builder.showDetails;}
		public static String getButtonText(Builder builder) {
			return builder.buttonText;
		}
		public static boolean isIccidEditable(Builder builder) {
			return builder.iccidEditable;
		}
		public static String getScheduledDate(Builder builder) {
			return builder.scheduledDate;
		}
		public static boolean isActivationDatePending(Builder builder) {
			return builder.activationDatePending;
		}
		
		
		
		/**
		 * Needs a non-null order, formatter and CMS helper. The boolean helpers return boxed
		 * values of boolean expressions, which are never null, so for those fields the
		 * firstNonNull fallback is never taken. metaItems and liveData are set directly, with no
		 * fallback.
		 */
		public Builder populate(@NonNull Order o, SimCard orderSimCard, List<SimCard> simCards, @NonNull StringResourceFormatter formatter, @NonNull CMSResourceHelper cmsResourceHelper, SubscriptionManager subscriptionManager, AppConfig appConfig, MutableLiveData subscriptionLiveData, ActivationErrorState v2ActivationState) {
			
			// setOrder must run first: getButtonTextFor, getMnpInfoTextFor and
			// isMultiCardActivation read the builder's order field, not their parameter.
			// setStatusText must come before setShowDetails, which reads statusText.
			// setTrackingUrl must come before setLogisticsPresent, whose isLogisticsVisible reads
			// trackingUrl.
			setOrder(o)
				.setSimCard(orderSimCard)
				.setEntryDate( (String)firstNonNull(DateFormat.getDateInstance().format(o.getEntryDate()),entryDate))
				.setOrderName((CharSequence) firstNonNull(getOrderDisplayName(o,appConfig),orderName))
				.setValidationResult( (ValidationState) firstNonNull(computeValidationResult(o,orderSimCard,appConfig,v2ActivationState),validationResult ))
				.setStatusText((String)firstNonNull(getStatusTextFor(cmsResourceHelper,o,formatter),statusText))
				.setScheduledDate(cmsResourceHelper.getStringField("scheduledActivationDate","dateSimInstantActivation"))
				.setActivationDatePending(hasScheduledActivation(o))
				
				.setShowDetails(shouldShowDetails(orderSimCard,o)&& StringUtils.isNotEmpty(statusText))
				.setButtonText((String)firstNonNull(getButtonTextFor(cmsResourceHelper,orderSimCard,formatter,o),buttonText))
				.setIccidEditable((Boolean) firstNonNull(computeIccidEditable(orderSimCard,o,appConfig),iccidEditable))
				.setIccidPresent((Boolean) firstNonNull(isIccidPending(orderSimCard, o),iccidPresent))
				.setMultiCardSwap((Boolean) firstNonNull(isMultiCardSim(orderSimCard,o,subscriptionManager),multiCardSwap))
				.setReportable((Boolean)firstNonNull(isReportableSim(orderSimCard,o,subscriptionManager),reportable))
				.setTitle((String)firstNonNull(formatter.formatString(StringResourceIds.number_portability_entry_title),title))
				.setTrackingUrl(o.getShipmentTrackingUrl())
				.setLogisticsPresent((Boolean)firstNonNull(isLogisticsVisible(o,appConfig), logisticsPresent))
				.setHardwareWithLogistics((Boolean)firstNonNull(hasLogisticsOrderId(o),hardwareWithLogistics))
				.setDeliveryDocsPresent((Boolean)firstNonNull(hasDeliveryDocuments(o,appConfig),deliveryDocsPresent))
				.setMobileClosed((Boolean)firstNonNull(isMobileClosedVisible(o,subscriptionManager,appConfig),mobileClosed))
				.setDslOrder((Boolean) firstNonNull(isDslOrderVisible(o,appConfig), dslOrder))
				.setMetaItems(createMetaItems(o, simCards, formatter, cmsResourceHelper, subscriptionManager, appConfig))
				.setDualObdaVik(( Boolean )firstNonNull(isDualObdaVikFlag(o, appConfig), dualObdaVik))
				.setSimCards((List)firstNonNull(simCards,this.simCards))
				.setLiveData(subscriptionLiveData)
				.setMnpInfoText((String)firstNonNull(getMnpInfoTextFor(cmsResourceHelper,o),mnpInfoText))
				.setActivationScheduled(hasScheduledActivation(o))
				;
			
			return this;
		}
		
		/**
		 * Feeds iccidPresent and so iccidAvailable. A plastic SIM with an ICCID gives false while
		 * the order is still in the ordered state and true once it is shipped. A pending eSIM
		 * gives true in any state.
		 */
		private boolean isIccidPending(SimCard orderSimCard, Order o) {
			return (!o.getCurrentState().isOrdered() && orderSimCard!=null&&StringUtils.isNotEmpty(orderSimCard.getIccid())) || isEsimPending(orderSimCard);
		}
		
		@Nullable
		private ActivationItem createOrderIdItem(Order o, @NonNull StringResourceFormatter formatter) {
			
			// An order with an empty id still yields an item, just one whose text is an empty
			// string.
			String val = StringUtils.isNotEmpty(o.getOrderId()) ? formatter.formatString(StringResourceIds.activation_order_meta_text_order_id) + " " + o.getOrderId():"";
			
			return new ActivationItem(val,null,false);
			
		}
		
		/**
		 * Three ways count as an activation stage (ordered, shipped, or in activation with or
		 * without the cache check) and three eSIM checks count as activating. Any one of either
		 * group is enough for the later condition.
		 */
		Boolean computeIccidEditable(SimCard orderSimCard, Order o, AppConfig appConfig) {
			
			boolean orderActivation = o.getCurrentState().isOrdered()||o.getCurrentState().isShipped()||isOrdered2(o,appConfig)||isInActivation3(o);
			boolean activationPending = isActivationPending(appConfig,orderSimCard,o);
			// With the cache disabled the order's own SIM list must be non-empty; with it enabled
			// only the passed card is checked.
			boolean simCardsExist = !appConfig.isCacheEnabled() ? o.getSimcards()!=null&& !o.getSimcards().isEmpty():orderSimCard!=null;
			boolean esimActivating = isEsimActivated(orderSimCard, o) || hasEsimSimCards(o, appConfig) || isEsimSuccessful(orderSimCard,o,appConfig);
			
			// An eSIM card is decided only here: it is editable while the order is not closed and
			// the eSIM is still to activate or to install. None of the checks computed above apply
			// to it.
			if (orderSimCard != null && orderSimCard.isESim()) {
				return !o.getCurrentState().isClosedOrder() && (orderSimCard.isESimToActivate() || orderSimCard.isESimToInstall());
			}
			
			// Example: cache disabled, a shipped one-SIM order with a plastic card. Cards exist,
			// the order is not over two SIMs, orderActivation is true and nothing is pending, so
			// the result is true. The same order in activation with card status ACTIVATION gives
			// false.
			return simCardsExist &&!o.isMoreThanTwoSimCardOrder() && (orderActivation||esimActivating) && !activationPending;
		}
		
		@NonNull
		private ActivationItem createSimCardItem(SimCard iccid, String formattedIccid,SubscriptionManager subscriptionManager,@NonNull StringResourceFormatter formatter,@NonNull CMSResourceHelper cmsResourceHelper) {
			
			// When the card's next action is SIMCARD_SWAP, the name comes from the tariff (see
			// getSimCardName); otherwise it comes from the card label. A null card gives an empty
			// name.
			String simCardName = iccid != null?formatter.formatString(StringResourceIds.activation_order_meta_sim_card_device_name,ActivationType.SIMCARD_SWAP.equals(iccid.getNextPossibleSimcardAction())?getSimCardName(iccid,subscriptionManager):getSimLabel(iccid)):"";
			
			String iccidLabel = iccid != null&&iccid.isESim()?
				formatter.formatString(StringResourceIds.activation_order_meta_text_iccid_esim_short) :
				formatter.formatString(StringResourceIds.activation_order_meta_text_iccid_plastic);
			
			// If the formatted ICCID is empty, the text falls back to a CMS string, and failing
			// that to a local resource.
			String postFix = StringUtils.isNotEmpty(formattedIccid)?formattedIccid:   cmsResourceHelper.getStringOrDefault("resSimcardOrderIccidWouldBeDetermined",formatter.formatString(StringResourceIds.order_iccid_determine));
			
			return new ActivationItem(simCardName, iccidLabel +" " + postFix,false);
		}
		
		/**
		 * Requires a hardware order whose logistics info has a non-empty frontend id.
		 * hasDeliveryDocuments requires the opposite, so at most one of the two is true.
		 */
		private boolean hasLogisticsOrderId(Order o) {
			return o.isHardwareOrder() && o.getOrderLogisticsInfo() != null && StringUtils.isNotEmpty(o.getOrderLogisticsInfo().getFrontendLogisticsOrderId());
		}
		
		/**
		 * Only MOBILE_ORDER, UDP_DATA_CARD, SIM_CARD_ORDER, LOGISTIC_ORDER and DSL_ORDER add
		 * items. Any other type, or a LOGISTIC_ORDER with the cache disabled, returns an empty
		 * list, and then no last-item flag is set.
		 */
		List createMetaItems(Order o, List simCards, @NonNull StringResourceFormatter formatter, @NonNull CMSResourceHelper cmsResourceHelper, SubscriptionManager subscriptionManager, AppConfig appConfig) {
			
			final List metaItems = new ArrayList<>();
			
			switch (o.getOrderType()) {
				case MOBILE_ORDER:
				case UDP_DATA_CARD:
				case SIM_CARD_ORDER:
					metaItems.addAll(createSimCardItems(simCards, formatter, cmsResourceHelper, subscriptionManager));
					break;
				case LOGISTIC_ORDER:
					if (appConfig.isCacheEnabled()) metaItems.add(createOrderIdItem(o, formatter));
					break;
				case DSL_ORDER:
					metaItems.add(new ActivationItem(formatter.formatString(StringResourceIds.activation_order_meta_text_dsl_order_action, StringUtils.nullToEmpty(o.getOrderAction())),null,false));
					break;
			}
			
			// flag the last meta item
			if (!metaItems.isEmpty()) ((ActivationItem)metaItems.get(metaItems.size() - 1)).setLastItem(true);
			
			return metaItems;
		}
		
		private boolean hasDeliveryDocuments(Order o, AppConfig appConfig) {
			// True only with the cache disabled, a hardware order, at least one delivery document
			// and no frontend logistics order id.
			return !appConfig.isCacheEnabled() && !o.getDeliveryDocuments().isEmpty() && o.isHardwareOrder() && (o.getOrderLogisticsInfo() == null || StringUtils.isEmpty(o.getOrderLogisticsInfo().getFrontendLogisticsOrderId()));
		}
		
		List createSimCardItems(@Nullable List simCards, @NonNull StringResourceFormatter formatter, @NonNull CMSResourceHelper cmsResourceHelper, SubscriptionManager subscriptionManager) {
			
			// Produces one item per card, in list order, and casts each element to SimCard. A null
			// list gives an empty list, not null.
			return simCards != null ? (List) StreamSupport.stream(simCards).map(simCard -> createSimCardItemFor(subscriptionManager, formatter, cmsResourceHelper, (SimCard) simCard)).collect(Collectors.toList()) : Collections.emptyList();
		}
		
		private boolean isDslOrderVisible(Order o, AppConfig appConfig) {
			return !appConfig.isCacheEnabled() && o.isDslOrder();
		}
		
		private String getEsimButtonText(SimCard o, Order order, @NonNull StringResourceFormatter formatter) {
			
			// Priority runs: to install, then to activate, then the swap case (successful order
			// with SMDP status ERROR), then a default show-profile label.
			if (o.isESimToInstall())
				return formatter.formatString(StringResourceIds.esim_fraud_prevention_to_installation);
			else if (o.isESimToActivate())
				return formatter.formatString(StringResourceIds.esim_fraud_prevention_to_activation);
			else if (isEsimGoToSwap(o, order))
				return formatter.formatString(StringResourceIds.esim_order_sim_go_to_swap_sim_btn_label);
			else
				return formatter.formatString(StringResourceIds.esim_order_show_profile_btn_label);
		}
		
		boolean isReportableSim(SimCard orderSimCard, Order o, SubscriptionManager subscriptionManager) {
			// When the subscription is pre-active, isMultiCardActivation only checks the builder
			// order's frontend order id. So this comes out true only for a non-null card, a
			// pre-active subscription and an empty frontend order id.
			return orderSimCard != null && !isMultiCardActivation(orderSimCard,o.getCurrentState(),subscriptionManager) && subscriptionManager.isCurrentPreActive();
		}
		
		@NonNull
		private CharSequence getOrderDisplayName(@NonNull Order o, AppConfig appConfig) {
			// Hardware orders use the generated hardware name only while the cache is disabled;
			// all other cases use the order's frontend name. Both are converted from HTML to a
			// spanned text.
			return o.isHardwareOrder() && !appConfig.isCacheEnabled() ? HtmlUtils.toSpanned(o.getGeneratedHardwareFrontendName()): HtmlUtils.toSpanned(o.getFrontendName());
		}
		
		private boolean isInActivation3(Order o) {return o.getCurrentState().isInActivation();}
		
		@NonNull
		private ValidationState computeValidationResult(@NonNull Order o, SimCard orderSimCard, AppConfig appConfig, ActivationErrorState v2ActivationState) {
			
			// The category drives the result unless one of the eSIM or cache-disabled activation
			// cases below applies first.
			final OrderCategory orderCategory = o.getCurrentState().getCategory();
			
			// A pending eSIM overrides everything by order openness: open gives DEFAULT, closed
			// gives SUCCESS. If the order is neither open nor closed, the checks below decide
			// instead.
			if(orderSimCard != null &&(orderSimCard.isESimActivatedNotInstalled() || orderSimCard.isESimToActivate()|| orderSimCard.isESimToInstall()) ){
				if(o.getCurrentState().isOpenOrder()){
					return ValidationState.DEFAULT;
				}else if(o.getCurrentState().isClosedOrder()){
					return ValidationState.SUCCESS;
				}
			}
			
			if (OrderCategory.SUCCESSFUL.equals(orderCategory) && orderSimCard != null && orderSimCard.isESim()) {
				// Example: a successful order with an installed eSIM gives SUCCESS. A successful
				// order with an eSIM still AVAILABLE or DOWNLOADED gives WARNING, because the
				// profile exists but is not yet installed.
				switch (orderSimCard.getSmdpStatusSafe()) {
					case AVAILABLE:
					case DOWNLOADED:
						return ValidationState.WARNING;
					case INSTALLED:
						return ValidationState.SUCCESS;
					case ERROR:
						return ValidationState.ERROR;
					default:
						return ValidationState.EMPTY;
				}
			}else if(!appConfig.isCacheEnabled() && OrderCategory.IN_ACTIVATION.equals(orderCategory)  && (ActivationErrorState.WARNING.equals(v2ActivationState) || ActivationErrorState.ERROR.equals(v2ActivationState))){
				return ValidationState.WARNING;
			}else {
				return orderCategory.getValidationResult();
			}
		}
		
		private boolean isOrdered2(Order o, AppConfig appConfig) {return !appConfig.isCacheEnabled() && o.getCurrentState().isOrdered();}
		
		@Nullable
		private String getButtonTextFor(@NonNull CMSResourceHelper cmsResourceHelper, SimCard orderSimCard, @NonNull StringResourceFormatter formatter, Order o) {
			
			// A scheduled activation decides the label before any eSIM check. This reads the
			// builder's order field, which populate has already set to the same order as o.
			if(hasScheduledActivation(order))
				return cmsResourceHelper.getStringField("scheduledActivationDate","dateSimActivateNow");
			
			if (orderSimCard != null && orderSimCard.isESim()) {
				return getEsimButtonText(orderSimCard, o, formatter);
			} else {
				return formatter.formatString(StringResourceIds.Cont_SIM_Card_Activation_Order_Button_Text);
			}
			
		}
		
		private Boolean isDualObdaVikFlag(Order o, AppConfig appConfig) {
			// Needs the cache disabled, exactly two SIM cards (one or three give false), and an
			// order that is shipped, successful or in activation.
			return !appConfig.isCacheEnabled() && o.getSimcards()!=null && o.getSimcards().size() == 2 && (o.getCurrentState().isShipped() || o.getCurrentState().isSuccessful() || o.getCurrentState().isInActivation());
		}
		
		private String getMnpInfoTextFor(@NonNull CMSResourceHelper cmsResourceHelper, Order order) {
			
			// Checks the builder's order field rather than the parameter. Without a scheduled
			// activation the text is empty, never null.
			if(hasScheduledActivation(this.order))
				return cmsResourceHelper.getStringFormatted("scheduledActivationDate","mnpObdaVikViewInfoText");
			else return "";
		}
		
		private boolean isMobileClosedVisible(Order o, SubscriptionManager subscriptionManager, AppConfig appConfig) {
			// Needs the cache disabled, a closed mobile order, at least one active card in the
			// order and an active current subscription.
			return !appConfig.isCacheEnabled() && o.isMobileOrder() && o.getCurrentState().isClosedOrder() && hasActiveSimCard(o) && subscriptionManager.isCurrentActive();
		}
		
		protected String getSimLabel(SimCard orderSimCard) {
			return orderSimCard!=null ? orderSimCard.getLabel() : "";
		}
		
		boolean shouldShowDetails(SimCard orderSimCard, Order o) {
			// Because && binds tighter than ||, DSL and LOGISTIC orders always qualify, even
			// without a SIM card. Other types need a card and an order of at most two SIMs.
			// populate further requires a non-empty status text.
			return hasSimCard(orderSimCard,o)&& !o.isMoreThanTwoSimCardOrder() || OrderType.DSL_ORDER.equals(o.getOrderType()) || OrderType.LOGISTIC_ORDER.equals(o.getOrderType());
		}
		
		private boolean isLogisticsVisible(Order o, AppConfig appConfig) {
			// Reads the builder's trackingUrl, which setTrackingUrl turns from null into an empty
			// string, so a missing URL makes this false.
			return !appConfig.isCacheEnabled() && StringUtils.isNotEmpty(trackingUrl) && OrderType.LOGISTIC_ORDER.equals(o.getOrderType());
		}
		
		/**
		 * Returns Object, which is why every populate step casts the result back to its field
		 * type.
		 */
		private Object firstNonNull(@Nullable Object newVal, @Nullable Object oldVal) {
			return newVal != null ? newVal:oldVal;
		}
		
		/**
		 * Uses getSmdpStatus here, while computeValidationResult switches on getSmdpStatusSafe.
		 */
		private boolean isEsimGoToSwap(SimCard orderSimCard, Order order) {return order.getCurrentState().isSuccessful() && SmdpStatus.ERROR.equals(orderSimCard.getSmdpStatus());}
		
		@Nullable private String getStatusTextFor(@NonNull CMSResourceHelper cmsResourceHelper, Order o, @NonNull StringResourceFormatter formatter) {
			
			if (hasScheduledActivation(o))
				return cmsResourceHelper.getStringField("scheduledActivationDate", "dateZalviLiaDate") + " " + DateTimeUtils.formatDate(o.getSimcards().get(0).getActivationDate());
			
			// Without a scheduled activation, the text is just the frontend name of the order's
			// current state.
			return o.getCurrentState().getFrontendName();
			
		}
		
		private boolean hasActiveSimCard(Order o) {
			// Any single active card is enough. A null list gives false.
			if(o.getSimcards()!=null)
				return StreamSupport.stream(o.getSimcards()).anyMatch(quadalia.myo2.app_datamodels.subscription.SimCard::isActive);
			return false;
		}
		
		protected String getSimCardName(SimCard orderSimCard, SubscriptionManager subscriptionManager) {
			
			String name = "";
			
			if (orderSimCard == null) return name;
			
			// Uses the tariff name of the card's subscription if the manager finds one, and
			// otherwise the current tariff name.
			String tariffName = subscriptionManager.findSubscriptionById(orderSimCard.getSubscriptionId()) != null ? subscriptionManager.findSubscriptionById(orderSimCard.getSubscriptionId()).getTariffInfo().getTariffFrontendName() : subscriptionManager.getCurrentTariffFrontendName();
			
			// Example: tariff "Basic" and msisdn "0123" with next action SIMCARD_SWAP gives "Basic
			// - 0123". In every other case the empty name is appended, so the text stays "Basic".
			tariffName += orderSimCard.getMsisdn() != null&&ActivationType.SIMCARD_SWAP.equals(orderSimCard.getNextPossibleSimcardAction()) ? " - " + orderSimCard.getMsisdn():name;
			
			return tariffName;
			
		}
		
		boolean isMultiCardSim(SimCard orderSimCard, Order o, SubscriptionManager subscriptionManager) {
			return orderSimCard != null && isMultiCardActivation(orderSimCard, o.getCurrentState(),subscriptionManager);
		}
		
		private boolean isEsimDownloadable(SmdpStatus status) {
			// ERROR counts together with AVAILABLE and DOWNLOADED here, so isEsimActivated holds
			// for an eSIM in an error state too.
			return SmdpStatus.AVAILABLE.equals(status) || SmdpStatus.DOWNLOADED.equals(status) || SmdpStatus.ERROR.equals(status);
		}
		
		private boolean hasSimCard(SimCard orderSimCard, Order o) {
			// Only the card is checked; the order argument is not used.
			return orderSimCard != null;
		}
		
		private boolean isActivationPending(AppConfig appConfig, SimCard orderSimCard, Order o) {
			// Pending means the cache is disabled, the order is in activation and the card's
			// contract status is ACTIVATION. Any of these being false makes the ICCID editable
			// again, as far as this check goes.
			return !appConfig.isCacheEnabled() && o.getCurrentState().isInActivation()&& orderSimCard!=null&& ContractStatus.ACTIVATION.equals(orderSimCard.getStatus());
		}
		
		private boolean isEsimPending(SimCard orderSimCard) {
			return orderSimCard!=null&&(orderSimCard.isESimActivatedNotInstalled()||orderSimCard.isESimToInstall()||orderSimCard.isESimToActivate());
		}
		
		/**
		 * populate uses this for five outputs: activationDatePending, activationScheduled, status
		 * text, button text and MNP info text. So a scheduled first card changes all five at once.
		 */
		boolean hasScheduledActivation(Order o) {
			// A null or empty SIM list is not scheduled. Only the
			// first card counts: it needs an activation date strictly after now and status
			// SHIPPED. A date equal to the current instant is not scheduled.
			return
				o.getSimcards() != null &&
				o.getSimcards().size() >  0 &&
					o.getSimcards().get(0).getActivationDate() != null &&
					Calendar.getInstance().getTime().compareTo(o.getSimcards().get(0).getActivationDate()) < 0&&
					o.getSimcards().get(0).getStatus() ==
						ContractStatus.SHIPPED;
		}
		
		/**
		 * The three eSIM checks used by computeIccidEditable: this one needs the given card to be
		 * an eSIM with a downloadable SMDP status. hasEsimSimCards needs the cache disabled and
		 * any eSIM in the order. isEsimSuccessful needs the cache enabled and the given card to be
		 * an eSIM. All three require a successful order.
		 */
		private boolean isEsimActivated(SimCard orderSimCard, Order o) {
			return orderSimCard!=null && orderSimCard.isESim() && orderSimCard.hasSmdpStatus() && isEsimDownloadable(orderSimCard.getSmdpStatus()) && o.getCurrentState().isSuccessful();
		}
		
		private boolean hasEsimSimCards(Order o, AppConfig appConfig) {
			return !appConfig.isCacheEnabled() && o.getSimcards()!=null &&StreamSupport.stream(o.getSimcards()).anyMatch(quadalia.myo2.app_datamodels.subscription.SimCard::isESim)&& o.getCurrentState().isSuccessful();
		}
		
		private boolean isEsimSuccessful(SimCard orderSimCard, Order o, AppConfig appConfig) {
			return appConfig.isCacheEnabled() && orderSimCard!=null && orderSimCard.isESim() && o.getCurrentState().isSuccessful();
		}
		
		@NonNull
		private ActivationItem createSimCardItemFor(SubscriptionManager subscriptionManager, @NonNull StringResourceFormatter formatter, @NonNull CMSResourceHelper cmsResourceHelper, SimCard simCard1) {
			// Each card item shows its own formatted ICCID. createSimCardItem falls back to the
			// CMS text only when that formatted value is empty.
			return createSimCardItem(simCard1, simCard1.getFormattedIccidWithBoldEnding(), subscriptionManager, formatter,cmsResourceHelper);
		}
		
		boolean isMultiCardActivation(SimCard orderSimCard, OrderStatus orderStatus,SubscriptionManager subscriptionManager) {
			// For a pre-active subscription only the builder order's frontend order id matters;
			// the card and status are ignored.
			if(subscriptionManager.isCurrentPreActive()) {
				return StringUtils.isNotEmpty(order.getFrontendOrderId());
			}else {
				// Otherwise four conditions must hold: a multi-card SIM type, a next action other
				// than SIMCARD_SWAP, an order in activation or successful, and a non-empty msisdn.
				// Callers pass a non-null card.
				return orderSimCard.getSimCardType().isMultiCardType() && !orderSimCard.getNextPossibleSimcardAction().equals(ActivationType.SIMCARD_SWAP) && (orderStatus.isInActivation() || orderStatus.isSuccessful()) && StringUtils.isNotEmpty(orderSimCard.getMsisdn());
			}
		}
		
		/**
		 * Unlike the static accessors above, this is an instance getter. The item's constructor
		 * uses it to take the list, which createMetaItems built with the last entry flagged.
		 */
		@Nullable public List getMetaItems() { return metaItems; }
		
		public Builder setLiveData(MutableLiveData liveData) {
			this.liveData = liveData;
			return this;
		}
		
		Builder setScheduledDate(String scheduledDate) {
			this.scheduledDate = scheduledDate;
			return this;
		}
		Builder setActivationDatePending(boolean activationDatePending) {
			this.activationDatePending = activationDatePending;
			return this;
		}
		
		Builder setIccidPresent(boolean iccidPresent) {
			this.iccidPresent = iccidPresent;
			return this;
		}
		
		Builder setButtonText(String buttonText) {
			this.buttonText = buttonText;
			return this;
		}
		Builder setIccidEditable(boolean iccidEditable) {
			this.iccidEditable = iccidEditable;
			return this;
		}
		
		Builder setDeliveryDocsPresent(boolean deliveryDocsPresent) {
			this.deliveryDocsPresent = deliveryDocsPresent;
			return this;
		}
		
		Builder setHardwareWithLogistics(boolean hardwareWithLogistics) {
			this.hardwareWithLogistics = hardwareWithLogistics;
			return this;
		}
		
		Builder setDslOrder(boolean dslOrder) {
			this.dslOrder = dslOrder;
			return this;
		}
		
		Builder setSimCards(List simCards) {
			this.simCards = simCards;
			return this;
		}
		
		Builder setEntryDate(String entryDate) {
			this.entryDate = entryDate;
			return this;
		}
		
		public Builder setMnpInfoText(String mnpInfoText) {
			this.mnpInfoText = mnpInfoText;
			return this;
		}
		
		Builder setOrderName(CharSequence orderName) {
			this.orderName = orderName;
			return this;
		}
		
		public Builder setMetaItems(List metaItems) {
			this.metaItems = metaItems;
			return this;
		}
		
		Builder setReportable(boolean reportable) {
			this.reportable = reportable;
			return this;
		}
		
		Builder setLogisticsPresent(boolean logisticsPresent) {
			this.logisticsPresent = logisticsPresent;
			return this;
		}
		
		Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		
		public Builder setOrder(Order order) {
			this.order = order;
			return this;
		}
		
		public Builder setActivationScheduled(boolean activationScheduled) {
			this.activationScheduled = activationScheduled;
			return this;
		}
		
		Builder setMultiCardSwap(boolean multiCardSwap) {
			this.multiCardSwap = multiCardSwap;
			return this;
		}
		
		public Builder setSimCard(SimCard simCard) {
			this.simCard = simCard;
			return this;
		}
		
		public Builder setDualObdaVik(boolean dualObdaVik) {
			this.dualObdaVik = dualObdaVik;
			return this;
		}
		
		Builder setMobileClosed(boolean mobileClosed) {
			this.mobileClosed = mobileClosed;
			return this;
		}
		
		public Builder setValidationResult(ValidationState validationResult) {
			this.validationResult = validationResult;
			return this;
		}
		
		Builder setStatusText(String statusText) {
			this.statusText = statusText;
			return this;
		}
		
		Builder setShowDetails(boolean showDetails) {
			this.showDetails = showDetails;
			return this;
		}
		
		Builder setTrackingUrl(String trackingUrl) {
			// Stores an empty string in place of null, so later emptiness checks on trackingUrl
			// need no null test.
			this.trackingUrl = (String)Optional.ofNullable(trackingUrl).orElse("");
			return this;
		}
	}
	
	public boolean isHardwareOrder() {return hardwareOrder;}
	public boolean isInActivation2() {return this.order!= null && this.order.getCurrentState().isInActivation();}
	public Order getOrder() {return order;}
	public String getEntryDate() {return entryDate;}
	public String getScheduledDate() {return scheduledDate;}
	public List getMetaItems() {return metaItems;}
	
	public String getTitle() {return title;}
	public boolean isReportable() {return reportable;}
	public boolean hasDeliveryDocuments() {return deliveryDocsPresent;}
	public boolean hasLogisticsId() {return logisticsIdPresent;}
	/**
	 * An empty list counts the same as null, so getPrimarySimCard returns null in both cases.
	 */
	public boolean hasSimCards(){return simCards !=null && !simCards.isEmpty();}
	public boolean isDslOrder() {return dslOrder;}
	public SimCard getPrimarySimCard() {
		// Returns the first entry of the list that populate received, which need not be the card
		// passed to setSimCard.
		return hasSimCards() ? (SimCard)simCards.get(0):null;
	}
	public String getButtonText() { return buttonText; }
	public CharSequence getOrderName() { return orderName; }
	public ValidationState getValidationResult() { return validationResult; }
	public String getStatusText() {return statusText;}
	/**
	 * Returns a constant false, independent of the order.
	 */
	public boolean canCancel() {return false;}
	public boolean isIccidEditable() {return iccidEditable;}
	public boolean isActivationDatePending() {return activationDatePending;}
	public boolean isIccidAvailable() {return iccidAvailable;}
	public MutableLiveData getLiveData() {return liveData;}
	/**
	 * Returns a constant false, independent of the order.
	 */
	public boolean canSwap() {return false;}
	public boolean isFifthLinkVisible() {return hardwareLogistics;}
	public boolean isSixthLinkVisible() {return isLogistic;}
	/**
	 * Both are inverses of stored flags: tracking is disabled when logisticsPresent is false, and
	 * unavailable when there is no logistics id.
	 */
	public boolean isTrackingDisabled() {return !logisticsPresent;}
	public boolean isTrackingUnavailable() {return !logisticsIdPresent;}
	
	public String getMnpInfoText() {
		return mnpInfoText;
	}
	
	void updateHardwareOrder(Order order) {
		// A null order gives false rather than an exception.
		this.hardwareOrder = order!=null?order.isHardwareOrder():false;
	}
	
	void applyLogisticOrderFlags() {
		// Only LOGISTIC_ORDER switches both flags on; nothing resets them to false. This
		// dereferences order, so it must not be null here.
		if (order.getOrderType().equals(OrderType.LOGISTIC_ORDER)) {
			hardwareLogistics = true;
			isLogistic = true;
		}
	}
	
	private void setMetaItems(List metaItems) { this.metaItems = metaItems; }
	
	private void setVisible(boolean visible) {this.visible = visible;}
	
	/**
	 * Public, so the LiveData can be replaced after build. getLiveData then returns the new
	 * instance.
	 */
	public void setLiveData(MutableLiveData liveData) { this.liveData = liveData; }
	
	public SimCard getSecondarySimCard() {
		// Needs at least two cards; with one card this gives null while getPrimarySimCard still
		// returns that card.
		return hasSimCards() && simCards.size()>=2 ? (SimCard)simCards.get(1) : null;
	}
	
	public SimCard getSimCard() {
		return simCard;
	}
	
}
