/*
 * Holds an order's state as raw category and presentation-status text from JSON and turns that
 * text into OrderCategory and PresentationStatus values on every query. Two separate notions of
 * openness exist here. isOpenOrder and isClosedOrder look at the presentation status, while
 * isShownInOpenOrders checks the category against a fixed set.
 */
package quadalia.myo2.app_datamodels.activationorder;

import app.orders.model.OrderCategory;
import app.orders.model.PresentationStatus;
import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;
import java.util.Set;

public class OrderState extends Model {

    /**
     * OrderModel uses this shared fallback when an order has no state. Because the setters are
     * public, changing it would affect every order that falls back to it.
     */
    public static final OrderState EMPTY = new OrderState();

    /**
     * Six categories count as shown in open orders, and SUCCESSFUL is not one of them.
     */
    private static final Set<OrderCategory> openOrderStates = EnumSet.of(OrderCategory.ORDERED,
            OrderCategory.SHIPPED, OrderCategory.IN_ACTIVATION, OrderCategory.IN_PROGRESS,
            OrderCategory.PREORDER, OrderCategory.NEW);

    @SerializedName("category")
    private String category;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("presentationStatus")
    private String presentationStatus;

    private boolean isCategoryOrderStateCategory(final OrderCategory category) {
        // The stored text is parsed again on every call, so a later setCategory takes effect
        // immediately.
        return OrderCategory.parse(this.category).equals(category);
    }

    @NonNull
    public OrderCategory getCategory() {
        return OrderCategory.parse(category);
    }

    @NonNull
    public String getFrontendName() {
        return StringUtils.nullToEmpty(frontendName);
    }

    public PresentationStatus getPresentationStatus() {
        return PresentationStatus.parse(presentationStatus);
    }

    public boolean isClosedOrder() {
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

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setFrontendName(final String frontendName) {
        this.frontendName = frontendName;
    }

    public void setPresentationStatus(final String presentationStatus) {
        this.presentationStatus = presentationStatus;
    }
}
