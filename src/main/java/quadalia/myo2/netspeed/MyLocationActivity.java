/*
 * Drives an opt-in, permission-checked lookup of the device location for subclasses, which supply
 * geocoding and receive results through the abstract hooks. checkAndStartAutoLocate is the entry
 * point. It asks the user to allow locating and stores the answer, then checks the runtime
 * location permission and whether any location source is on, and only then starts the provider
 * with a progress dialog. Dialog buttons, the permission result and the return from the settings
 * screen each re-enter that check, so the flow repeats until a step is refused or locating starts.
 * onCreate must run first, as it sets the storage and provider that every other method uses.
 */
package quadalia.myo2.netspeed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_utils.Permissions;

public abstract class MyLocationActivity extends BaseNavActivity {
    private static final boolean SHOW_DEBUG_TOAST = false;
    private static final int NETSPEED_LOCATION_PERM_REQUEST_STARTUP = 1;
    private static final int NETSPEED_LOCATION_PERM_REQUEST_QUERY = 2;
    /**
     * Message codes for showPermissionMessage: only DIALOG_NO_PERM_BEFORE makes its OK button
     * request the permissions, while DIALOG_NO_PERM_AFTER (99) only closes the dialog.
     */
    private static final int DIALOG_NO_PERM_BEFORE = 98;
    private static final int DIALOG_NO_PERM_AFTER = DIALOG_NO_PERM_BEFORE + 1;
    /**
     * Request code for the system location settings screen, matched in onActivityResult.
     */
    private static final int FROM_LOCATION_PREFS = 1220 + 1;
    /**
     * Both permissions are requested together; Permissions.canAccessLocation decides afterwards
     * whether the grant is enough to go on.
     */
    private static final String[] NETSPEED_LOCATION_PERM = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private MyLocationProvider mMyLocationProvider;
    private DataStorage mDataStorage;

    /**
     * True only when the stored long equals the exact marker written by setLocateAllowed; any
     * other stored value reads as not allowed.
     */
    private boolean isLocateAllowed() {
        // the stored marker value means the user allowed locating
        return mDataStorage.parseLong(StorageKeys.NETSPEED_LOCATE_ALLOWED) == 123456L;
    }

    /**
     * Clearing removes the key rather than storing another value, so isLocateAllowed reads false
     * and askForLocation is shown again on the next check.
     */
    private void setLocateAllowed(boolean locateAllowed) {
        if (locateAllowed)
            mDataStorage.putLong(StorageKeys.NETSPEED_LOCATE_ALLOWED, 123456L);
        else
            mDataStorage.removeValue(StorageKeys.NETSPEED_LOCATE_ALLOWED);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        mDataStorage = DataStorage.getInstance(getActivityContext());

        // Each update callback hides the progress dialog opened by startAutoLocate,
        // getAddressFromLatLon or getLocationFromName before handing the result to the subclass;
        // the two geocode callbacks only forward, as the provider uses their returned string.
        mMyLocationProvider = new MyLocationProvider(this) {
            @Override
            public String onHDGeocode(String address) {
                return MyLocationActivity.this.onHDGeocode(address);
            }

            @Override
            public String onHDReverseGeocode(float lat, float lon) {
                return MyLocationActivity.this.onHDReverseGeocode(lat, lon);
            }

            @Override
            public void onUpdateAddress(String address) {
                hideProgress();
                MyLocationActivity.this.onAddress(address);
            }

            @Override
            public void onUpdateLocation(Location location) {
                hideProgress();
                MyLocationActivity.this.onLocation(location);
            }

            @Override
            public void onUpdateLocationFromName(Location location,
                                                 String address) {
                hideProgress();
                MyLocationActivity.this.onLocationFromName(location, address);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            // Returning from the system location settings re-runs the full check, so if every
            // location source is still off the settings dialog is shown again.
            case FROM_LOCATION_PREFS:
                checkAndStartAutoLocate();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Locating is stopped both when the activity leaves the foreground and when the user
        // cancels the progress dialog.
        mMyLocationProvider.stopLocatingServices();
    }

    @Override
    public void onProgressCancel() {
        mMyLocationProvider.stopLocatingServices();
    }

    /**
     * Shows the "after" message once a request was not granted, on Android 6.0 (M) and later only.
     * It appears when the permission was not asked before or the system would show a rationale;
     * e.g. asked before with no rationale gives !true || false = false, so nothing is shown. The
     * dialog uses DIALOG_NO_PERM_AFTER, so its OK does not request again.
     */
    private void bzzzt(boolean permAskedBefore, int acceptCallbackCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsReceived =
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);

            boolean denied = !permAskedBefore || settingsReceived;

            if (denied)
                showPermissionMessage(getString(R.string.Permission_Alert_Title), getString(R.string.Permission_ShopFinder_After), DIALOG_NO_PERM_AFTER, acceptCallbackCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // After the startup request, a grant re-enters checkAndStartAutoLocate, which now
            // passes the permission step and goes on to check the location sources.
            case NETSPEED_LOCATION_PERM_REQUEST_STARTUP:
                if (Permissions.canAccessLocation(getActivityContext())) {
                    checkAndStartAutoLocate();
                } else {
                    bzzzt(mDataStorage.parseBoolean(StorageKeys.NETSPEED_LOCATION_PERMISSION_ASKED), requestCode);
                }
                // The asked flag is written after bzzzt has read it, so the first refusal is still
                // handled as not asked before.
                mDataStorage.putInt(StorageKeys.NETSPEED_LOCATION_PERMISSION_ASKED, 1);
                break;
            // Here the grant itself also stores the locate-allowed marker before the location
            // sources are checked.
            case NETSPEED_LOCATION_PERM_REQUEST_QUERY:
                if (Permissions.canAccessLocation(getActivityContext())) {
                    setLocateAllowed(true);

                    if (!MyLocationProvider.IsAnyLocationEnabled(getActivityContext()))
                        askForMyLocationSettings();
                    else startAutoLocate();
                } else {
                    bzzzt(mDataStorage.parseBoolean(StorageKeys.NETSPEED_LOCATION_PERMISSION_ASKED), requestCode);
                }
                mDataStorage.putInt(StorageKeys.NETSPEED_LOCATION_PERMISSION_ASKED, 1);
                break;
        }
    }

    /**
     * Picks between the two permission messages; below M nothing is shown, as permissions are then
     * granted at install. Example: asked before and no rationale gives displayModifier true, so
     * the "after" text and DIALOG_NO_PERM_AFTER are used and OK requests nothing. Any other case
     * uses the "before" text, and OK calls requestPermissions with acceptCallbackCode, whose
     * answer comes back to onRequestPermissionsResult.
     */
    private void startPermissionHandling(int acceptCallbackCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // asked before without rationale: only inform the user, otherwise request the permission
            boolean permAskedBefore = mDataStorage.parseBoolean(StorageKeys.NETSPEED_LOCATION_PERMISSION_ASKED);
            boolean settingsReceived =
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);

            boolean displayModifier = !settingsReceived && permAskedBefore;

            int permAlertResID = displayModifier ? R.string.Permission_Netzkarte_After : R.string.Permission_Netzkarte_Before;
            int msgCode = displayModifier ? DIALOG_NO_PERM_AFTER : DIALOG_NO_PERM_BEFORE;

            String permissionAlertText = getString(R.string.Permission_Alert_Title);
            showPermissionMessage(permissionAlertText, getString(permAlertResID), msgCode, acceptCallbackCode);
        }
    }

    /**
     * Yes opens the system location source settings for a result, which onActivityResult turns
     * into a new check; No closes the dialog and locating does not start.
     */
    private void askForMyLocationSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getString(R.string.NetspeedLocationPrefsText2))
                .setTitle(getString(R.string.NetspeedLocationPrefsTitle))
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.Generic_MsgButtonYes),
                        (dialog, which) -> startActivityForResult(
                                new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                FROM_LOCATION_PREFS))
                .setNegativeButton(getString(R.string.Generic_MsgButtonNo), (dialog, which) -> {

                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Yes stores the marker and re-enters checkAndStartAutoLocate, which then moves on to the
     * permission step; No stores nothing, so the next check asks again.
     */
    private void askForLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getString(R.string.NetspeedLocationAskText))
                .setTitle(getString(R.string.NetspeedLocationAskTitle))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.Generic_MsgButtonYes), (dialog, which) -> {
                    setLocateAllowed(true);

                    checkAndStartAutoLocate();


                })
                .setNegativeButton(getString(R.string.Generic_MsgButtonNo), (dialog, which) -> {

                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks run in order: user opt-in, then the runtime permission, then whether any location
     * source is enabled; a failing step shows its own dialog instead of locating.
     */
    public void checkAndStartAutoLocate() {
        if (!isLocateAllowed()) {
            askForLocation();
        } else {
            if (Permissions.canAccessLocation(getActivityContext())) {
                if (!MyLocationProvider.IsAnyLocationEnabled(getActivityContext()))
                    askForMyLocationSettings();
                else startAutoLocate();
            } else {
                startPermissionHandling(NETSPEED_LOCATION_PERM_REQUEST_STARTUP);
            }
        }
    }

    /**
     * Not cancelable, so the user must press OK; OK requests the permissions only for
     * DIALOG_NO_PERM_BEFORE and only on M and later.
     */
    private void showPermissionMessage(String title, String message, int msgCode, int acceptCallbackCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.Generic_MsgButtonOK), (dialog, which) -> {
                    if (msgCode == DIALOG_NO_PERM_BEFORE) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            requestPermissions(NETSPEED_LOCATION_PERM, acceptCallbackCode);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The progress dialog stays up until one of the provider's update callbacks set in onCreate
     * hides it.
     */
    private void startAutoLocate() {
        showProgress(null, getString(R.string.NetspeedLocationProgressText));

        mMyLocationProvider.getMyLocation();
    }

    /**
     * Progress is shown before delegating, and it is hidden by the provider's update callbacks set
     * in onCreate.
     */
    public void getAddressFromLatLon(double lat, double lon, boolean next) {
        showProgress(null, getString(R.string.NetspeedAddressSearchProgressText));

        mMyLocationProvider.getAddressToLatLon(lat, lon, next);
    }

    public void getLocationFromName(String address, boolean next) {
        showProgress(null, getString(R.string.NetspeedAddressSearchProgressText));

        mMyLocationProvider.getLocationFromName(address, next);
    }

    /**
     * The two geocode hooks are called by the provider and return their strings to it; the other
     * three receive results after the progress dialog is hidden.
     */
    public abstract String onHDReverseGeocode(float lat, float lon);

    public abstract String onHDGeocode(String address);

    public abstract void onAddress(String address);

    public abstract void onLocation(Location location);

    public abstract void onLocationFromName(Location location, String address);
}
