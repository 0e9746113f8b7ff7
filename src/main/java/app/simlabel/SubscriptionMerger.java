/*
 * Merges a SIM card response and a child subscription response into the list items shown by
 * SimLabelViewModel2. If either response is null, unusable or has no data, the result is an empty
 * list. Otherwise combine stores the child subscriptions in the view model's simList, then filters
 * both lists together to active SIMs other than the one in pickerModel, keeping each ICCID once.
 * Each remaining card is wrapped in a SimLabelItem. It reads and writes state on the view model it
 * was built with, so each instance belongs to one view model.
 */
package app.simlabel;

import app.base.nav.LiveDataMediators;

import app.subscription.model.ContractStatus;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.udp.common.ChildSubscription;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java9.util.stream.StreamSupport;
import java9.util.stream.Stream;
import java9.util.stream.Collectors;

public class SubscriptionMerger implements LiveDataMediators.TwoSourceFunction<ApiResponse<List<SimCard>>,
                                                                               ApiResponse<List<ChildSubscription>>,
                                                                               List<SimLabelItem>> {

    public final SimLabelViewModel2 viewModel;
    
    public SubscriptionMerger(final SimLabelViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public List<SimLabelItem> apply(final ApiResponse<List<SimCard>> simData,
            final ApiResponse<List<ChildSubscription>>  usageData) {
        return combine(simData, usageData);
    }

    public List<SimLabelItem> combine(final ApiResponse<List<SimCard>> simData,
            final ApiResponse<List<ChildSubscription>> usage) {

        if (simData == null || !simData.isUsable()  || simData.getData() == null ||
            usage == null   || !usage.isUsable()    || usage.getData() == null) {
            return new ArrayList<>();
        }

        // This write must come before buildItems, which filters against simList, and it also feeds
        // pickerCallback's buildSimCard with the child data.
        viewModel.simList = usage.getData();
        
        return buildItems(simData.getData());
    }

    public final SimLabelItem createItem(final SimCard current, boolean last) {

        final SimLabelItem result = new SimLabelItem(viewModel.simNumberFormatter, current);
        // The caller passes whether more cards follow, so the flag is true only for the final
        // item; with three cards the flags are false, false, true.
        result.setSelectedFlag(!last);

        return result;
    }

    public final List<SimLabelItem> buildItems(final List<SimCard> sims) {

        final List<SimLabelItem> result = new ArrayList<>();

        final List<SimCard> current = filterAvailable(sims,
                                                          viewModel.simList);
        final Iterator<SimCard> iterator = current.iterator();

        while (iterator.hasNext()) {

            final SimCard sim = iterator.next();
            // hasNext is evaluated after next, so it reports whether any card follows the one just
            // taken.
            result.add(createItem(sim, iterator.hasNext()));
        }

        return result;
    }

    public final List<SimCard> filterAvailable(
            final List<SimCard> available,
            final List<ChildSubscription> usage
    ) {

        // Only elements that are SimCards are cast and kept, and only if isAvailable accepts them.
        // A card present in both lists is kept once, as its entry in available.
        final Set<String> iccids = new HashSet<>();
        return (List) Stream.concat(
                        StreamSupport.stream(available),
                        StreamSupport.stream(usage)
                ).filter(f -> f instanceof SimCard && isAvailable((SimCard) f))
                .filter(f -> iccids.add(((SimCard) f).getIccid()))
                .collect(Collectors.toList())
        ;
        
    }
    
    public final boolean isActive(final SimCard item) {
        // Compared with equals on the constant, so a null status counts as not active rather than
        // throwing.
        return ContractStatus.ACTIVE.equals(item.getStatus());
    }
    
    public final boolean isAvailable(final SimCard item) {
        return isActive(item) && !isSelected(item);
    }

    public final boolean isSelected(final SimCard item) {
        // Returns false while pickerModel holds no value, so no card is excluded before the
        // current SIM is known.
        return viewModel.pickerModel.getValue() != null &&
               item.getIccid().equals(viewModel.pickerModel.getValue().getIccid());
    }

}
