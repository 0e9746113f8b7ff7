/*
 * Wraps a list of SubscriptionFlag entries under the JSON key campaigns; the list passed in is
 * stored and returned by reference.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

public class CampaignList extends Model {
	@SerializedName("campaigns") protected List<SubscriptionFlag> campaigns;

	public CampaignList(List<SubscriptionFlag> flags) {
		this.campaigns = flags;
	}

	public List<SubscriptionFlag> getCampaigns() {
		return campaigns;
	}
}
