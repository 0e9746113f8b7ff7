/*
 * Two small predicates: whether a subscription pack's service item code is exactly "UDO_RC", and
 * whether the stored login flag is unset.
 */
package app.support;

import android.content.Context;

import app.packs.SubscriptionPack;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

public abstract class ServiceChecks {

	public static boolean isUdoRcService(SubscriptionPack subscriptionPack) {
		return subscriptionPack.getServiceItemCode().equals("UDO_RC");
	}

	public static boolean isFlagUnset(Context context) {
		return !AppSettings.getInstance(context).getLoginFlag(FieldDefinitions.flagField);
	}

}
