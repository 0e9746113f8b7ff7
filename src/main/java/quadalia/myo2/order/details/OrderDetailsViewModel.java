/*
 * Turns a serialized OrderModel from the init Bundle into LiveData fields and plain getters for an
 * order-details screen, and offers two commands: one opens the delivery documents and one opens
 * shipment tracking. processInit is the single entry point. It reads the order, fills the label,
 * id, date and visibility flags, then calls setStatus for the state name, validation status,
 * tracking number and address flags. Until processInit stores a non-null order, the LiveData keep
 * their initial values. The commands and address getters read that stored order, so they are meant
 * for use only after a successful processInit.
 */
package quadalia.myo2.order.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.app_datamodels.customer.BillingAddress;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.order.navigation.OrderFragmentNavigationTargets;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import button.model.ValidationState;

public class OrderDetailsViewModel extends ViewModelBase {

    /**
     * These fields start as an empty string or false, so bound views show blank, hidden content
     * before processInit runs.
     */
    private final MutableLiveData<String> label = new MutableLiveData<>("");
    private final MutableLiveData<String> date = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> isDateVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isDocumentVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isShipmentTrackingLinkVisible = new MutableLiveData<>(false);
    private final MutableLiveData<String> orderId = new MutableLiveData<>("");
    private final MutableLiveData<String> stateFrontendName = new MutableLiveData<>("");
    private final MutableLiveData<String> trackingNumber = new MutableLiveData<>("");
    /**
     * Read from the init Bundle under "orderObjectKey". It stays null when no Bundle or no order
     * was passed, and then no LiveData is updated.
     */
    @Nullable private OrderModel order;
    @NonNull private final GATracker tracker;
    @NonNull private final NavigationService navigationService;
    @NonNull private final BuildConfigAccessor buildConfigAccessor;
    /**
     * Fetched once from CMS under "linkToDeliveryDocumentsHint" at construction. Whether it is
     * shown is driven separately by documentsLinkHintVisible.
     */
    @NonNull private final String documentsLinkHintText;
    /**
     * Unlike the flags above, these four start with no value, so getValue() is null until
     * setStatus or processInit sets them.
     */
    private final MutableLiveData<Boolean> isDeliveryStateVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isInvoiceAddressAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShippingAddressAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> documentsLinkHintVisible = new MutableLiveData<>();
    /**
     * Taken from the current state's category in setStatus. It is null until then.
     */
    private ValidationState status;

    /**
     * Navigates to the documents screen for the stored order. The data argument passed to execute
     * is not used.
     */
    private final Command<OrderModel> documentCommand = new Command<OrderModel>() {

        // Enablement follows isDocumentVisible, which processInit sets true only when the order
        // has a non-empty frontend logistics order id.
        @Override
        public boolean canExecute(OrderModel orderModel) {
            return UnboxUtil.safeUnbox(isDocumentVisible.getValue());
        }

        @Override
        public void execute(OrderModel data) {
            tracker.trackButtonClick("SCREEN_NAME_KEY", "view_delivery_documents_clicked");
            navigationService.navigate(OrderFragmentNavigationTargets.toOrderDocumentsFragment(order));
        }
    };

    /**
     * Opens the order's shipment tracking URL through an ACTION_VIEW navigation. Whether the link
     * is offered is governed by isShipmentTrackingLinkVisible.
     */
    private final Command<OrderModel> trackingCommand = new Command<OrderModel>() {

        @Override
        public void execute(OrderModel data) {
            tracker.trackButtonClick("SCREEN_NAME_KEY", "shipment_tracking_clicked");
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(order.getShipmentTrackingUrl()));
        }
    };


    /**
     * The CMS hint text is resolved here, so it stays fixed for the life of this view model.
     */
    @Inject
    public OrderDetailsViewModel(@NonNull GATracker tracker,
                                 @NonNull NavigationService navigationService,
                                 @NonNull BuildConfigAccessor buildConfigAccessor,
                                 @NonNull CMSResourceHelper cmsResourceHelper) {
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.buildConfigAccessor = buildConfigAccessor;
        this.documentsLinkHintText = cmsResourceHelper.getCMSResource("linkToDeliveryDocumentsHint");
    }

    /**
     * Chooses the id shown to the user. A hardware order gets its frontend logistics order id, or
     * "" when logistics info is missing or the id is null. Any other order gets the plain order
     * id. For example, a hardware order without logistics info yields "".
     */
    private String determineOrderId(@Nullable OrderModel orderModel) {
        @Nullable
        String orderId = "";
        if (orderModel.isHardwareOrder()) {
            if (orderModel.getOrderLogisticsInfo() != null) {
                orderId = StringUtils.nullToEmpty(orderModel.getOrderLogisticsInfo().getFrontendLogisticsOrderId());
            }
        } else {
            orderId = orderModel.getOrderId();
        }
        return orderId;
    }

    /**
     * Joins name, street with house number, and zip with city using newlines, giving a three-line
     * block. A null address yields "".
     */
    private String getFullAddress(BillingAddress billingAddress) {
        List<String> addressStrings = new ArrayList<>();
        if (isAddressValid(billingAddress)) {
            addressStrings.add(billingAddress.getName());
            addressStrings.add(billingAddress.getStreetWithHouseNumber());
            addressStrings.add(billingAddress.getZipWithCity());
            return StringUtils.joinIterable(addressStrings, "\n");
        } else {
            return "";
        }
    }

    /**
     * Only null-ness is checked. An address with empty fields still counts as available.
     */
    private boolean isAddressValid(@Nullable BillingAddress billingAddress) {
        return billingAddress != null;
    }

    private void setStatus() {
        stateFrontendName.setValue(order.getCurrentState().getFrontendName());
        status = order.getCurrentState().getCategory().getValidationResult();
        // The delivery-state row shows only for a non-empty tracking number, yet trackingNumber is
        // set even when empty.
        isDeliveryStateVisible.setValue(StringUtils.isNotEmpty(order.getShipmentTrackingNumber()));
        trackingNumber.setValue(order.getShipmentTrackingNumber());
        isInvoiceAddressAvailable.setValue(isAddressValid(order.getInvoiceAddress()));
        isShippingAddressAvailable.setValue(isAddressValid(order.getShippingAddress()));
    }

    /**
     * The documents entry needs logistics info and a non-empty frontend logistics order id.
     */
    private boolean shouldDocumentsBeVisible() {
        return order.getOrderLogisticsInfo() != null && StringUtils.isNotEmpty(order.getOrderLogisticsInfo().getFrontendLogisticsOrderId());
    }

    /**
     * For hardware orders this is the exact complement of shouldDocumentsBeVisible, so exactly one
     * of the documents entry and the hint shows. Non-hardware orders never show the hint.
     */
    private boolean shouldDocumentsLinkHintBeVisible() {
        return order.isHardwareOrder() && (order.getOrderLogisticsInfo() == null || StringUtils.isEmpty(order.getOrderLogisticsInfo().getFrontendLogisticsOrderId()));
    }

    @NonNull
    public MutableLiveData<String> getDate() {
        return date;
    }

    @Nullable
    public Command<OrderModel> getDocumentCommand() {
        return documentCommand;
    }

    @NonNull
    public String getDocumentsLinkHintText() {
        return documentsLinkHintText;
    }

    /**
     * Recomputed from the stored order on each call rather than held in LiveData, so observers get
     * no change notifications.
     */
    @Nullable
    public String getInvoiceAddress() {
        return getFullAddress(order.getInvoiceAddress());
    }

    @NonNull
    public MutableLiveData<String> getLabel() {
        return label;
    }

    @NonNull
    public MutableLiveData<String> getOrderId() {
        return orderId;
    }

    @Nullable
    public String getShippingAddress() {
        return getFullAddress(order.getShippingAddress());
    }

    @NonNull
    public MutableLiveData<String> getStateFrontendName() {
        return stateFrontendName;
    }

    /**
     * Null until setStatus has run.
     */
    @Nullable
    public ValidationState getStatus() {
        return status;
    }

    @Nullable
    public Command<OrderModel> getTrackingCommand() {
        return trackingCommand;
    }

    @NonNull
    public MutableLiveData<String> getTrackingNumber() {
        return trackingNumber;
    }

    @NonNull
    public MutableLiveData<Boolean> isDateVisible() {
        return isDateVisible;
    }

    @NonNull
    public MutableLiveData<Boolean> isDeliveryStateVisible() {
        return isDeliveryStateVisible;
    }

    @NonNull
    public MutableLiveData<Boolean> isDocumentVisible() {
        return isDocumentVisible;
    }

    @NonNull
    public MutableLiveData<Boolean> isDocumentsLinkHintVisible() {
        return documentsLinkHintVisible;
    }

    @NonNull
    public MutableLiveData<Boolean> isInvoiceAddressAvailable() {
        return isInvoiceAddressAvailable;
    }

    public MutableLiveData<Boolean> isShipmentTrackingLinkVisible() {
        return isShipmentTrackingLinkVisible;
    }

    @NonNull
    public MutableLiveData<Boolean> isShippingAddressAvailable() {
        return isShippingAddressAvailable;
    }

    /**
     * Fills all bound state from the Bundle in one pass. With a null Bundle or a missing order it
     * leaves every field at its initial value.
     */
    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        if (arguments != null) {
            order = (OrderModel) arguments.getSerializable("orderObjectKey");

            if (order != null) {
                // Hardware orders use the generated hardware name unless the build-config accessor
                // reports the business flavor. All other cases use the order's frontend name.
                label.setValue((order.isHardwareOrder() && !buildConfigAccessor.isFlavorO2Business()) ? order.getGeneratedHardwareFrontendName() : order.getFrontendName());
                orderId.setValue(determineOrderId(order));
                // The date is formatted in the default locale's default date style. A null entry
                // date leaves "" in place and isDateVisible hides it.
                if (order.getEntryDate() != null) {
                    date.setValue(DateFormat.getDateInstance().format(order.getEntryDate()));
                }
                isDateVisible.setValue(order.getEntryDate() != null);
                isDocumentVisible.setValue(shouldDocumentsBeVisible());
                // An empty tracking URL hides the tracking link.
                isShipmentTrackingLinkVisible.setValue(!order.getShipmentTrackingUrl().isEmpty());
                documentsLinkHintVisible.setValue(shouldDocumentsLinkHintBeVisible());

                // Runs after the visibility flags and reads the same stored order.
                setStatus();
            }
        }
    }
}
