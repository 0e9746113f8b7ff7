/*
 * Builds the Intent that opens a booking screen for a pack, and optionally starts it. createIntent
 * picks the target activity from the subscription type reported by SubscriptionManager, and for
 * mobile and DSL also from the pack itself. startBookPack launches the result. Prepaid is checked
 * before mobile and DSL, and a subscription matching none of them yields a null intent.
 */
package app.pack;

import android.content.Context;
import android.content.Intent;

import app.packs.SubscriptionPack;

import app.support.ServiceChecks;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;

public abstract class PackBookingIntents {

  /**
   * A null intent is skipped, so an unsupported subscription type silently starts nothing.
   */
  public static void startBookPack(Context context, Subscription subscription, SubscriptionPack pack) {
    Intent launchIntent = createIntent(context, subscription, pack);
    if (launchIntent != null) {
      context.startActivity(launchIntent);
    }
  }

  public static Intent createIntent(Context context, Subscription subscription, SubscriptionPack pack) {
    Intent intent = null;
    // Prepaid and generic bookings pass the pack's own presentation type, while data snacks
    // override it with SHORTTERM.
    SubscriptionCategory presType = pack.getOfferPresentationType();

    SubscriptionManager appConfig = SubscriptionManager.getInstance(context);

    if (appConfig.isPrepaidMobile()) {
      intent = new Intent(context, BookPackActivity.class);
      intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
      intent.putExtra("EXTRAS_PRESENTATION_TYPE", presType);
    } else if (appConfig.isMobile() || appConfig.isDsl()) {
      // UDO
      if (ServiceChecks.isUdoRcService(pack)) {
        // UDO packs take precedence over the data-snack and generic cases and carry only the pack
        // extra.
        intent = new Intent(context, UdoPackActivity.class);
        intent.putExtra("udoPackObjectKey", pack);
      } else if (pack.getPackType() == SubscriptionKind.DATA_SNACK) {
        intent = new Intent(context, BookPackActivity.class);
        intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
        intent.putExtra("EXTRAS_PRESENTATION_TYPE", SubscriptionCategory.SHORTTERM);
      } else {
        // Stays null unless the pack is changeable, its class is ROAMING or DATA, and the
        // subscription has a matching current pack. getPackClass must not be null on this path,
        // because switching on a null enum throws NullPointerException.
        SubscriptionPack currentPack = null;
        // In case the package CAN be changed
        if (pack.isChangeableBookablePack()) {
          // Depending on the package TYPE, we might load different current packages
          switch (pack.getPackClass()) {
            case ROAMING:
              // The fair-use flag selects which current roaming pack is read. The same lookup
              // serves both the null check and the builder call.
              currentPack = subscription.getCurrentRoamingDataPack(subscription.hasFairUsePolicyPack()) != null ? new SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(subscription.getCurrentRoamingDataPack(subscription.hasFairUsePolicyPack()), subscription) : null;
              break;
            case DATA:
              currentPack = subscription.getCurrentDataPack() != null ? new SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(subscription.getCurrentDataPack(), subscription) : null;
              break;
            default:
              break;
          }
          // If we don't have a current package, it will be the same as "null"
        }

        intent = new Intent(context, BookPackActivity.class);
        intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
        intent.putExtra("EXTRAS_CURRENT_PACK_DTO", currentPack);
        // Comparison is shown only when a current pack exists and both it and the pack being
        // booked are changeable bookable data packs.
        intent.putExtra("EXTRAS_DISPLAY_COMPARED", currentPack != null && currentPack.isChangeableBookableDataPack() && pack.isChangeableBookableDataPack());
        intent.putExtra("EXTRAS_PRESENTATION_TYPE", presType);
      }
    }
    return intent;
  }

}
