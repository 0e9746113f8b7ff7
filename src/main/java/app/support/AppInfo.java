/*
 * Static helpers that read app state through an Android Context: the installed version name and a
 * version tag built from it, a wrapping request counter, the current time, string resource lookup
 * by name, a connectivity check and an application flag test. The PackageManager lookups fall back
 * to a default value when the package is not found, instead of throwing.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.utils.StringUtils;
import analytics3.AppLogger;

import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Returns information about app version and the current status.
 */
public abstract class AppInfo {
	
	/**
	 * Optional text added to the version tag after an underscore; null or empty leaves the tag
	 * unchanged.
	 */
	public static String userSuffix;
	
	/**
	 * Shared across threads; starts at 1 and is only advanced by nextRequestId, which keeps it
	 * within 1..0xFFFFFF.
	 */
	public static final AtomicInteger requestCounter = new AtomicInteger(1);
	
	/**
	 * Starts from the installed version name and adds suffixes; for example, version "5.2" with
	 * userSuffix "qa" gives "5.2_qa".
	 */
	public static String buildVersionTag(Context context) {
		String version = AppInfo.getAppVersionName(context);
		String mode = RequestUrls.box7Mode.BETA.name();
		if ("PROD".equals(mode)) {
			version += "_PROD";
		}
		if (userSuffix != null && userSuffix.length() > 0) {
			version += "_" + userSuffix;
		}
		return version;
	}

	/**
	 * Lock-free: reads the counter, computes the next value and retries if another thread changed
	 * it in between. It returns the value before the increment, so the first call yields 1; when
	 * the counter holds 0xFFFFFF, that value is returned and the counter wraps to 1, so ids are
	 * never 0 or negative.
	 */
	public static int nextRequestId() {
		while (true) {
    		int current = requestCounter.get();
    		int next = current + 1;
    		if (next > 0xFFFFFF) {
    			next = 1;
    		}
    		// Fails if another thread advanced the counter first; the loop then reads it again.
    		if (requestCounter.compareAndSet(current, next)) {
    			return current;
    		}
		}
	}
	
	/**
	 * A null context is rejected; a failed package lookup is logged and "unknown" is returned.
	 */
	public static String getAppVersionName(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Parameter context must not be null");
		}
		String versionName = "unknown";
		try {
			PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
					.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			AppLogger.logDebugError(e.getMessage(), e);
		}
		return versionName;
	}
	
	/**
	 * get current time from java calendar. 
	 * @return Unix time in ms
	 */
	public static long currentTimeMillis() {
		GregorianCalendar cal = new GregorianCalendar();
		return cal.getTimeInMillis();		
	}
	
	/**
	 * Returns -1 for a null context or an empty name; Resources.getIdentifier itself returns 0
	 * when no string has that name, so callers must treat both -1 and 0 as not found.
	 */
	public static int getStringResourceId(Context context, String strID) {
		if (context == null || StringUtils.isEmpty(strID)) {
			return -1;
		}
		
		try {
			String packageName = context.getPackageName();
			Resources res = context.getResources();
			int resID = res.getIdentifier(strID, "string", packageName);
			return resID;
		}
		catch (Exception ex) {
			AppLogger.logDebugError("Cannot find string resource id for string " + strID, ex);
	    	return -1;
	    }
	}
	
	public static boolean isOnline(Context context) {
		return ConnectionService.fromContext(context).hasConnectedWlanOrMobile();
	}
	
	/**
	 * A failed package lookup is swallowed and leaves the result false.
	 */
	public static boolean isDebuggable(Context context) {
		boolean reply = false;
		try {
			PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
					.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			reply = ((packageInfo.applicationInfo.flags
					& ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE);
		} catch (NameNotFoundException e) {
		}
		return reply;
	}
	
}
