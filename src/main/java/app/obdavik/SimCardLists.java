/*
 * Static helpers that build and filter lists of SIM card models for an order. New and replacement
 * entries are created with their ObdaVikType, and the filters keep only checked entries.
 * fetchPrices looks up one price entry per card's ICCID in the order details.
 */
package app.obdavik;

import app.order.OrderDetails;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardPair;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;

import java.util.ArrayList;
import java.util.List;

public abstract class SimCardLists {
    public static ArrayList<SimCardModel> createNewSims(int count) {
        ArrayList<SimCardModel> newSims = new ArrayList();
        // A count of zero or less gives an empty list.
        for (int s = 0; s < count; ++s) {
            SimCardModel item = new SimCardModel(ObdaVikType.NEW_SIM);
            newSims.add(item);
        }
        return newSims;
    }

    public static ArrayList<SimCardModel> filterChecked(List<SimCardModel> simCardList) {
        ArrayList<SimCardModel> check = new ArrayList();
        for (SimCardModel su : simCardList) {
            if (su.getChecked()) {
                check.add(su);
            }
        }
        return check;
    }

    /**
     * Collects the card of each checked pair, not the pair itself. A null flag counts as
     * unchecked.
     */
    public static ArrayList filterCheckedSims(List<SimCardPair> simCardList) {
        ArrayList check = new ArrayList();
        for (SimCardPair su : simCardList) {
            if (DefaultValues.isTrue(su.getSimCard().getChecked())) {
                check.add(su.getSimCard());
            }
        }
        return check;
    }

    public static int countChecked(List<SimCardPair> simCardList) {
        // Counts the pairs whose card is checked; for example, two checked out of four gives 2.
        int check = 0;
        for (SimCardPair su : simCardList) {
            if (su.getSimCard().getChecked()) {
                check += 1;
            }
        }
        return check;
    }


    public static ArrayList fetchPrices(ArrayList<SimCardModel> scl, OrderDetails od) {
        ArrayList prices = new ArrayList();

        for (SimCardModel scm : scl) {
            // Adds whatever getPricesForIccid returns, including null, so prices matches scl in
            // size and order.
            prices.add(od.getPricesForIccid(scm.getIccid()));
        }
        return prices;
    }

    public static ArrayList<SimCardModel> createReplacementSim(SimCard sim) {
        ArrayList<SimCardModel> simList = new ArrayList();

        SimCardModel cardModel = new SimCardModel(sim.getIccid(), sim.getLabel(), sim.getReplacementPrice(), ObdaVikType.REPLACE_SIM, sim.getSimCardType());
        // The single replacement card starts checked, so it passes filterChecked without further
        // action.
        cardModel.setChecked(true);
        simList.add(cardModel);
        return simList;
    }
}
