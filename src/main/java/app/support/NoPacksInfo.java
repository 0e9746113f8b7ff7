/*
 * Builds a preference field whose name includes the app version name, so a value stored under it
 * applies only to the installed version.
 */
package app.support;

import android.content.Context;

import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

public abstract class NoPacksInfo {
	public static SecureField getNoPacksInfoStore(Context context) {
		String fieldName = "noPacksInfoIsShownForVersion_" + AppInfo.getAppVersionName(context);
		return FieldDefinitions.fieldPb.deriveChild(fieldName).setSuffix(fieldName);
	}
}
