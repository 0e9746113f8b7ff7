/*
 * Holds the three strings of a prepaid tariff change request: the service item code being
 * replaced, the new one and a frontend order id. Each setter returns the same instance, so a
 * request can be filled in one chained expression.
 */
package quadalia.myo2.tariffs;

import model.Model;

public class PrePaidChangeTariffRequestModel extends Model {

    private String existingServiceItemCode;
    private String frontendOrderId;
    private String newServiceItemCode;

    public String getExistingServiceItemCode() {
        return existingServiceItemCode;
    }

    public String getFrontendOrderId() {
        return frontendOrderId;
    }

    public String getNewServiceItemCode() {
        return newServiceItemCode;
    }

    /**
     * Setters store the value as given; nothing here checks for null or empty codes.
     */
    public PrePaidChangeTariffRequestModel setExistingServiceItemCode(String existingServiceItemCode) {
        this.existingServiceItemCode = existingServiceItemCode;
        return this;
    }

    public PrePaidChangeTariffRequestModel setFrontendOrderId(String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
        return this;
    }

    public PrePaidChangeTariffRequestModel setNewServiceItemCode(String newServiceItemCode) {
        this.newServiceItemCode = newServiceItemCode;
        return this;
    }
}
