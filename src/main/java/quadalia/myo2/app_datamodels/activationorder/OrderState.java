package quadalia.myo2.app_datamodels.activationorder;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels._base.BaseDataModel;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;
import java.util.Set;

public class OrderState extends BaseDataModel {

    /**
     * Shared by every order without a state, so its setters must not be called on it.
     */
    public static final OrderState EMPTY = new OrderState();

    /**
     * Categories shown among open orders. SUCCESSFUL and any category not listed here are left
     * out.
     */
    private static final Set<OrderStateCategory> openOrderStates = EnumSet.of(OrderStateCategory.ORDERED,
            OrderStateCategory.SHIPPED, OrderStateCategory.IN_ACTIVATION, OrderStateCategory.IN_PROGRESS,
            OrderStateCategory.PREORDER, OrderStateCategory.NEW);

    @SerializedName("category")
    private String category;

    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("presentationStatus")
    private String presentationStatus;

    /**
     * Parses the raw category text on every call before comparing.
     */
    private boolean isCategoryOrderStateCategory(final OrderStateCategory category) {
        return OrderStateCategory.parse(this.category).equals(category);
    }

    @NonNull
    public OrderStateCategory getCategory() {
        return OrderStateCategory.parse(category);
    }

    @NonNull
    public String getFrontendName() {
        return StringUtils.safeString(frontendName);
    }

    public OrderPresentationStatus getPresentationStatus() {
        return OrderPresentationStatus.parse(presentationStatus);
    }

    public boolean isClosedOrder() {
        // Closed and open follow presentationStatus, while isShownInOpenOrders follows category.
        // The two can disagree for the same state.
        return OrderPresentationStatus.COMPLETED_VIEW.equals(getPresentationStatus());
    }

    public boolean isInActivation() {
        return isCategoryOrderStateCategory(OrderStateCategory.IN_ACTIVATION);
    }

    public boolean isOpenOrder() {
        return OrderPresentationStatus.PENDING_VIEW.equals(getPresentationStatus());
    }

    public boolean isOrdered() {
        return isCategoryOrderStateCategory(OrderStateCategory.ORDERED);
    }

    public boolean isShipped() {
        return isCategoryOrderStateCategory(OrderStateCategory.SHIPPED);
    }

    public boolean isShownInOpenOrders() {
        return openOrderStates.contains(getCategory());
    }

    public boolean isSuccessful() {
        return isCategoryOrderStateCategory(OrderStateCategory.SUCCESSFUL);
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
