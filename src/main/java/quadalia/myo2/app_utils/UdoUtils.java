package quadalia.myo2.app_utils;

import android.content.Context;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.product.model.PackDto;

public class UdoUtils {

    public static final String UDO_ID = "UDO_RC";

    /**
     * Returns true if the given offer is the UDO offer.
     */
    public static boolean isUdoOffer(@NonNull PackDto offer) {
        // Exact, case-sensitive match. A null service item code would throw a NullPointerException
        // here.
        return offer.getServiceItemCode().equals(UDO_ID);
    }

    /**
     * Returns true if the UDO offer should be displayed (i.e. hasn't been disabled yet)
     */
    public static boolean isUdoOfferEnabled(@NonNull Context context) {
        return !DataStorage.getInstance(context).getLoginBoolean(StorageKeys.UDO_OFFER_DISABLED);
    }

    /**
     * Disables the UDO offer
     */
    public static void disableUdoOffer(@NonNull Context context) {
        // Nothing in this class clears the flag, so the offer stays hidden once this is set.
        DataStorage.getInstance(context)
                .putLoginBoolean(StorageKeys.UDO_OFFER_DISABLED, true);
    }


}
