/*
 * Gson-mapped status of one order, holding raw category and presentation strings. Each check
 * parses those strings at call time through OrderCategory.parse or PresentationStatus.parse, so
 * unknown text becomes UNKNOWN instead of failing. Open and closed have two separate definitions.
 * isOpenOrder and isClosedOrder read the presentation status, while isShownInOpenOrders reads the
 * category against a fixed set.
 */
package app.orders.model;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;
import java.util.Set;

import model.Model;

public class OrderStatus extends Model {

    /**
     * All fields stay null, so its category and presentation status both parse to UNKNOWN. Order
     * returns this one instance whenever its state is missing, so calling a setter on it changes
     * what every such order reports.
     */
    public static final OrderStatus EMPTY = new OrderStatus();
    /**
     * Six categories count as open: ORDERED, SHIPPED, IN_ACTIVATION, IN_PROGRESS, PREORDER and
     * NEW. SUCCESSFUL, FAILED, DEACTIVATED, CANCELLED, RETURN_SHIPMENT and UNKNOWN do not.
     */
    private static final Set<OrderCategory> openOrderStates = EnumSet.of(OrderCategory.ORDERED, OrderCategory.SHIPPED, OrderCategory.IN_ACTIVATION, OrderCategory.IN_PROGRESS, OrderCategory.PREORDER, OrderCategory.NEW);


    @SerializedName("category")
    private String category;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("presentationStatus")
    private String presentationStatus;


    private boolean isCategoryOrderStateCategory(OrderCategory orderCategory) {
        // Parses the stored string on every call, so a setCategory change shows up at once.
        return OrderCategory.parse(this.category).equals(orderCategory);
    }

    public OrderCategory getCategory() {
        return OrderCategory.parse(this.category);
    }

    public String getFrontendName() {
        return StringUtils.nullToEmpty(this.frontendName);
    }

    public PresentationStatus getPresentationStatus() {
        return PresentationStatus.parse(this.presentationStatus);
    }

    public boolean isClosedOrder() {
        // An UNKNOWN presentation status makes both isClosedOrder and isOpenOrder false.
        return PresentationStatus.COMPLETED_VIEW.equals(getPresentationStatus());
    }

    public boolean isInActivation() {
        return isCategoryOrderStateCategory(OrderCategory.IN_ACTIVATION);
    }

    public boolean isOpenOrder() {
        return PresentationStatus.PENDING_VIEW.equals(getPresentationStatus());
    }

    public boolean isOrdered() {
        return isCategoryOrderStateCategory(OrderCategory.ORDERED);
    }

    public boolean isShipped() {
        return isCategoryOrderStateCategory(OrderCategory.SHIPPED);
    }

    public boolean isShownInOpenOrders() {
        return openOrderStates.contains(getCategory());
    }

    public boolean isSuccessful() {
        return isCategoryOrderStateCategory(OrderCategory.SUCCESSFUL);
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setFrontendName(String str) {
        this.frontendName = str;
    }

    public void setPresentationStatus(String str) {
        this.presentationStatus = str;
    }
}
