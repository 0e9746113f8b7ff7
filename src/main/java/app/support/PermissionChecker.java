/*
 * Runtime permission checks against the given Context. Each is a single hasPermission call, except
 * the location check, which needs both coarse and fine location granted, and isAlwaysGranted,
 * which returns true without checking.
 */
package app.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class PermissionChecker {

	public static boolean isAlwaysGranted(Context context) {
		return true;
	}
	
	public static boolean hasCameraPermission(Context context) {		
		return hasPermission(context, Manifest.permission.CAMERA);
	}
	
	public static boolean hasContactsPermission(Context context) {
		return hasPermission(context, Manifest.permission.READ_CONTACTS);
	}
	
	/**
	 * If either location permission is missing, the result is false.
	 */
	public static boolean hasLocationPermission(Context context) {
		return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
	}
	
	public static boolean hasPhoneStatePermission(Context context) {
		return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
	}
	
	public static boolean hasWriteStoragePermission(Context context) {
		return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
	
	public static boolean hasReadStoragePermission(Context context) {
		return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	public static boolean hasCalendarPermission(Context context) {
		return hasPermission(context, Manifest.permission.WRITE_CALENDAR);
	}

	/**
	 * Context.checkSelfPermission exists from API level 23; a null context throws
	 * NullPointerException.
	 */
	public static boolean hasPermission(Context context, String permission) {
		return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
