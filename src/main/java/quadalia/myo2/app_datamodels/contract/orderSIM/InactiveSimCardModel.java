/*
 * Request model for the SIM cards not yet activated: InactiveSimCardsGetterRDM is its getter, it
 * has no parent model, and getModel returns this instance whatever class is asked for.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.sim.InactiveSimCardsGetterRDM;

import model.RequestModel;

import java.util.ArrayList;
import java.util.List;

public class InactiveSimCardModel extends RequestModel {
    private List<NotActivatedSimCard> notActivatedSimCards;

    @Override
    public RequestModel getModel(Class<? extends RequestModel> requestModelClass) {
        return this;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return InactiveSimCardsGetterRDM.class;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return null;
    }

    /**
     * Gives a fresh empty list when none is held, so callers need no null check.
     */
    public List<NotActivatedSimCard> getInactiveSimCards() {
        return notActivatedSimCards == null ? new ArrayList<NotActivatedSimCard>() : notActivatedSimCards;

    }
}
