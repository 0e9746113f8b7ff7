/*
 * Picks which booking screen opens for a pack and fills the extras that screen reads. The current
 * subscription type, read from BaseSubSelector, selects the branch. Prepaid mobile goes straight
 * to BookPackActivity. Postpaid mobile or DSL checks UDO RC packs, then data snacks, then
 * changeable packs, in that order. Any other subscription type yields null. launch builds the
 * intent the same way and starts an activity only when one comes back.
 */
package quadalia.myo2.product.pack;

import android.content.Context;
import android.content.Intent;

import app.packs.SubscriptionPack;
import app.support.ServiceChecks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;

public class BookPackLauncher {

    @Nullable
    public static Intent getIntent(@NonNull Context context, @NonNull Subscription subscription, @NonNull SubscriptionPack packToBook) {

        // Read up front because the prepaid branch and the final postpaid branch both pass it on
        // unchanged; the data-snack branch replaces it with SHORTTERM.
        final SubscriptionCategory offerPresentationType = packToBook.getOfferPresentationType();
        final BaseSubSelector baseSubSelector = BaseSubSelector.getInstance(context);

        // Prepaid is tested before the postpaid checks, so it wins if the selector reports both.
        if (baseSubSelector.isCurrentSubscriptionPrepaidMobile()) {
            final Intent intent = new Intent(context, BookPackActivity.class);
            intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", packToBook);
            intent.putExtra("EXTRAS_PRESENTATION_TYPE", offerPresentationType);
            return intent;
        } else if (baseSubSelector.isCurrentSubscriptionPostpaidMobile() || baseSubSelector.isCurrentSubscriptionPostpaidDSL()) {

            // A UDO RC pack goes to UdoPackActivity under its own extra key, ahead of the
            // data-snack and comparison handling.
            if (ServiceChecks.isUdoRcService(packToBook)) {
                Intent intent = new Intent(context, UdoPackActivity.class);
                intent.putExtra("udoPackObjectKey", packToBook);
                return intent;
            }

            // special case for data snacks
            final boolean isDataSnack = packToBook.getPackType() == SubscriptionKind.DATA_SNACK;
            if (isDataSnack) {
                final Intent intent = new Intent(context, BookPackActivity.class);
                intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", packToBook);
                // Data snacks are always presented as short-term, whatever the pack's own
                // presentation type, and carry no current-pack extra.
                intent.putExtra("EXTRAS_PRESENTATION_TYPE", SubscriptionCategory.SHORTTERM);
                return intent;
            }

            // changeable packs are compared against the currently booked pack of the same class
            SubscriptionPack currentDataPackDto = null;
            // Only the DATA and ROAMING classes look up a current pack. For any other class, or
            // when the subscription has none booked, currentDataPackDto stays null.
            if (packToBook.isChangeableBookablePack()) {
                switch (packToBook.getPackClass()) {
                    case DATA:
                        if (subscription.getCurrentDataPack() != null) {
                            // Converts the subscription's current entry into a SubscriptionPack,
                            // so the booking screen receives the same type for both packs.
                            SubscriptionPack.SubscriptionBuilder packDtoBuilder = new SubscriptionPack.SubscriptionBuilder(context);
                            currentDataPackDto = packDtoBuilder.fromEntryWithSubscription(subscription.getCurrentDataPack(), subscription);
                        }
                        break;
                    case ROAMING:
                        if (subscription.getCurrentRoamingDataPack() != null) {
                            SubscriptionPack.SubscriptionBuilder packDtoBuilder = new SubscriptionPack.SubscriptionBuilder(context);
                            currentDataPackDto = packDtoBuilder.fromEntryWithSubscription(subscription.getCurrentRoamingDataPack(), subscription);
                        }
                        break;
                    default:
                        break;
                }
            }

            final Intent intent = new Intent(context, BookPackActivity.class);
            intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", packToBook);
            // This extra is put even when it is null, so the booking screen always finds the key.
            intent.putExtra("EXTRAS_CURRENT_PACK_DTO", currentDataPackDto);
            // True only when a current pack was found and both it and the new pack are changeable
            // bookable data packs. For example, a current roaming pack that is not a changeable
            // bookable data pack gives false, so no comparison is shown.
            intent.putExtra("EXTRAS_DISPLAY_COMPARED",
                    currentDataPackDto != null && currentDataPackDto.isChangeableBookableDataPack() && packToBook.isChangeableBookableDataPack());
            intent.putExtra("EXTRAS_PRESENTATION_TYPE", offerPresentationType);
            return intent;
        }
        // Reached for subscriptions that are neither prepaid mobile nor postpaid mobile or DSL.
        return null;
    }

    public static void launch(@NonNull Context context, @NonNull Subscription subscription, @NonNull SubscriptionPack packToBook) {
        final Intent intent = getIntent(context, subscription, packToBook);
        // When getIntent returns null, launch does nothing and gives the caller no signal.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
