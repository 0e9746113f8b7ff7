/*
 * Request model describing a switch from an existing service item code to a new one, tagged with a
 * frontend order id. The setters return this so a change can be built in one chained expression;
 * fields stay null until they are set.
 */
package app.tariffs;

import model.Model;

public class ServiceItemChange extends Model {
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

	public ServiceItemChange setExistingServiceItemCode(String existingServiceItemCode) {
		this.existingServiceItemCode = existingServiceItemCode;
		return this;
	}

	public ServiceItemChange setFrontendOrderId(String frontendOrderId) {
		this.frontendOrderId = frontendOrderId;
		return this;
	}

	public ServiceItemChange setNewServiceItemCode(String newServiceItemCode) {
		this.newServiceItemCode = newServiceItemCode;
		return this;
	}
}
