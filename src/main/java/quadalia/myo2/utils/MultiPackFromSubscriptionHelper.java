/*
 * Finds the first booked multi-pack in a subscription. Display groups and their items are walked
 * in order. Each item with a booked pack entry is turned into a SubscriptionPack through the
 * builder, and the first one reporting isMultiPack is returned.
 */
package quadalia.myo2.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.packs.SubscriptionPack;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.Subscription;

public class MultiPackFromSubscriptionHelper
{
    public static SubscriptionPack getMultiPack(@NonNull FragmentActivity activity, @NonNull Subscription subscription)
    {
        // Null is returned when the groups are null, when no item has a booked pack, or when no
        // booked pack is a multi-pack. Groups whose items are null are skipped.
        if(subscription.getDisplayGroups() == null)
            return null;

        for(DisplayGroup displayGroup : subscription.getDisplayGroups())
        {
            if(displayGroup.getItems() != null)
                for(SubscriptionItem packItem : displayGroup.getItems())
                {
                    app.subscription.model.SubscriptionPack packsEntry = subscription.getBookedPackForPackItem(packItem);
                    if(packsEntry != null)
                    {
                        final SubscriptionPack packDto = new SubscriptionPack.SubscriptionBuilder(activity).fromEntryWithSubscription(packsEntry,
                                                                                               subscription);
                        if(packDto.isMultiPack())
                            return packDto;
                    }
                }
        }

        return null;
    }
}
