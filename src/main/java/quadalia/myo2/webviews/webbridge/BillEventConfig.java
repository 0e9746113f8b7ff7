/*
 * Gson model holding a single billEventId field. The getter returns an empty string whenever
 * StringUtils.isEmpty reports the stored id as empty.
 */
package quadalia.myo2.webviews.webbridge;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class BillEventConfig extends Model {

	@SerializedName("billEventId")
	private String billEventId;

	public String getBillEventId() {
		if (StringUtils.isEmpty(billEventId)) return "";
		return billEventId;
	}

	public void setBillEventId(String trackingHubBillEventID) {
		this.billEventId = trackingHubBillEventID;
	}

}
