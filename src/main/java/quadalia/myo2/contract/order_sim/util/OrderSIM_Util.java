/*
 * Static helpers for SIM-card orders that build lists of SimCardModel and filter them by their
 * checked flag. They also count checked replacements, turn price text into numbers and a total,
 * and look up per-ICCID prices for the checked cards.
 */
package quadalia.myo2.contract.order_sim.util;

import quadalia.myo2.app_datamodels.common.IccidDependentPrices;
import quadalia.myo2.app_datamodels.contract.orderSIM.ReplacementModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.UnboxUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderSIM_Util
{
    /**
     * Zero or a negative count gives an empty list; each entry is a separate new-SIM model.
     */
    public static ArrayList<SimCardModel> createSIMList(int simCount)
    {
        ArrayList<SimCardModel> simCardModels = new ArrayList<>();

        for (int i = 0; i < simCount; i++)
        {
            simCardModels.add(new SimCardModel(ObdaVikType.NEW_SIM));
        }
        return simCardModels;
    }

    /**
     * Parses one price, multiplies it and formats with two decimals in the default locale, turning
     * any dot into a comma, e.g. "3,50 €" and 2 give 7.0, then "7.00", then "7,00". An unparseable
     * price counts as 0.0, so the total reads "0,00".
     */
    public static String getBillSum(String price, int simCount)
    {
        double singlePrice = getDoubleForPrice(price);
        return String.format("%.2f", singlePrice * simCount ).replaceAll("\\.", ",");
    }

    public static ArrayList<SimCardModel> getCheckedList(List<SimCardModel> dataList)
    {
        final ArrayList<SimCardModel> checkedSimModels = new ArrayList<>();
        for (SimCardModel simCard : dataList)
        {
            if (simCard.getChecked())
            {
                checkedSimModels.add(simCard);
            }
        }
        return checkedSimModels;
    }

    public static ArrayList<SimCardModel> getCheckedListFromReplacementModels(List<ReplacementModel> dataList)
    {
        final ArrayList<SimCardModel> checkedSimModels = new ArrayList<>();
        for (ReplacementModel replacement : dataList)
        {
            if (UnboxUtil.safeUnbox(replacement.getSimCard().getChecked()))
            {
                checkedSimModels.add(replacement.getSimCard());
            }
        }
        return checkedSimModels;
    }

    public static int getCheckedListSize(List<ReplacementModel> dataList)
    {
        int ret = 0;
        for (ReplacementModel replacement : dataList)
        {
            if (replacement.getSimCard().getChecked())
            {
                ret++;
            }
        }
        return ret;
    }

    /**
     * Keeps only digits, commas and dots, turns commas into dots and parses, e.g. "3,50 €" becomes
     * "3.50" and 3.5. Any failure, including a null argument or text with no digits, returns 0.0.
     */
    public static Double getDoubleForPrice(String textPrice)
    {
        Double ret = 0.0;
        try
        {
            String workPrice = textPrice.replaceAll("[^\\d,\\.]++", "");
            workPrice = workPrice.replaceAll(",", ".");
            ret = Double.parseDouble(workPrice);
        }
        catch (Exception e)
        {
            // unparseable price: keep 0.0
        }
        return ret;
    }


    /**
     * One entry per checked card, in the list's order, looked up by the card's ICCID.
     */
    public static ArrayList<IccidDependentPrices> getPricesForCheckedSimCards(ArrayList<SimCardModel> checkedSimModelList, final CompleteOrderInfoModel completeOrderInfoModel)
    {
        ArrayList<IccidDependentPrices> result = new ArrayList<>();
        for (SimCardModel model : checkedSimModelList)
        {
            result.add(completeOrderInfoModel.getPricesForIccid(model.getIccid()));
        }
        return result;
    }


    /**
     * Wraps a single chosen card as a one-element list holding an already checked replacement SIM,
     * copying ICCID, label, replacement price and card type.
     */
    public static ArrayList<SimCardModel> makeCheckedList(UnifiedSimCardModel selectedCard)
    {
        final ArrayList<SimCardModel> result = new ArrayList<>();
        final SimCardModel checkedSim = new SimCardModel(selectedCard.getIccid(), selectedCard.getLabel()
                , selectedCard.getReplacementPrice(), ObdaVikType.REPLACE_SIM, selectedCard.getSimCardType());
        checkedSim.setChecked(true);
        result.add(checkedSim);
        return result;
    }

}
