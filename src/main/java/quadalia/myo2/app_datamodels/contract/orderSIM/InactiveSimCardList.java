/*
 * Wraps the not-yet-activated SIM cards as a request model that names InactiveSimCardsGetterRDM as
 * its getter, has no parent model and answers any model lookup with itself.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import androidx.annotation.NonNull;

import model.RequestModel;
import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.sim.InactiveSimCardsGetterRDM;

import java.util.ArrayList;
import java.util.List;

public class InactiveSimCardList extends RequestModel {

	private List<NotActivatedSimCard> notActivatedSimCards;

	public @NonNull List<NotActivatedSimCard> getInactiveSimCards()
	{
		// An unfilled field yields a fresh empty list, so callers need no null check; anything
		// added to that fallback list is not kept.
		return notActivatedSimCards != null ? notActivatedSimCards : new ArrayList<NotActivatedSimCard>();
	}

	// region Requestable
	@Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return InactiveSimCardsGetterRDM.class;
    }

	@Override
	public Class<? extends RequestModel> getParentModelClass() {
		return null;
	}

	@Override
	public RequestModel getModel(Class<? extends RequestModel> modelClass) {
		return this;
	}
	// endregion
}
