/*
 * Carries the values of a request to switch a pack to another service item: a frontend order id,
 * the new service item code and whether the volume may be reset. Each setter returns the same
 * instance, so a request is filled by one chained expression.
 */
package app.packs;

import model.Model;

/**
 * Request model for changing the service item of a pack.
 */
public class ServiceChangeRequest extends Model {

    private String frontendOrderId;
    private String newServiceItemCode;
    /**
     * Starts false until setVolumeResettable is called.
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

    /**
     * Setters mutate and return this instance rather than a copy, so a chain such as
     * setFrontendOrderId(...).setNewServiceItemCode(...) fills one object.
     */
    public ServiceChangeRequest setFrontendOrderId(final String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
        return this;
    }

    public ServiceChangeRequest setNewServiceItemCode(final String newServiceItemCode) {
        this.newServiceItemCode = newServiceItemCode;
        return this;
    }

    public ServiceChangeRequest setVolumeResettable(final boolean volumeResettable) {
        this.volumeResettable = volumeResettable;
        return this;
    }
}
