/*
 * Carries the inputs for booking a pack: a new service item code, a frontend order id and whether
 * the volume may be reset. Each setter returns the same instance, so one chained expression can
 * fill in a whole request.
 */
package quadalia.myo2.product.model;

import model.Model;

public class BookPackRequestModel extends Model {

    private String newServiceItemCode;

    private String frontendOrderId;

    /**
     * Stays false unless setVolumeResettable is called.
     */
    private boolean volumeResettable;

    public String getNewServiceItemCode() {
        return newServiceItemCode;
    }

    public String isFrontendOrderId() {
        return frontendOrderId;
    }

    public boolean isVolumeResettable() {
        return volumeResettable;
    }

    public BookPackRequestModel setFrontendOrderId(String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
        return this;
    }

    public BookPackRequestModel setNewServiceItemCode(String newServiceItemCode) {
        this.newServiceItemCode = newServiceItemCode;
        return this;
    }

    public BookPackRequestModel setVolumeResettable(boolean volumeResettable) {
        this.volumeResettable = volumeResettable;
        return this;
    }
}
