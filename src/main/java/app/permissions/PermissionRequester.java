/*
 * Requests Android runtime permissions through whichever context the activity tracker currently
 * reports and answers through a callback. A request whose permissions are all granted answers true
 * at once; otherwise the callback is stored under a new request id and only the missing
 * permissions are asked for. The result must later be passed to onPermissionsResult with that id,
 * which removes the callback, logs denied permissions and reports whether every result was
 * granted.
 */
package app.permissions;

import androidx.core.content.PermissionChecker;

import analytics3.AppLogger;

import app.viewmodel.PermissionCallback;

import streams.IndexedValue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.utils.StringUtils;

import java9.util.J8Arrays;
import java9.util.Objects;

public class PermissionRequester {

    //region Data
    public final ActivityTracker contextSource;

    /**
     * Last issued request id; it is pre-incremented, so the first request gets id 1.
     */
    public int requestCounter = 0;
    /**
     * Pending callbacks keyed by request id; added in requestPermissions and removed when their
     * result arrives.
     */
    public final SparseArray callbacks = new SparseArray<>();
    //endregion

    public PermissionRequester(Context appContext, ActivityTracker contextSource) {

        this.contextSource = contextSource;
    }

    //region public
    public void requestPermission(String permissionName, PermissionCallback permissionCallback) {

        requestPermissions(new String[] {permissionName}, permissionCallback);
    }

    public void requestPermissionPair(String permissionName1, String permissionName2, PermissionCallback permissionCallback) {

        requestPermissions(new String[] {permissionName1, permissionName2}, permissionCallback);
    }

    public void requestPermissions(String[] permissionNames, PermissionCallback permissionCallback) {

        // Null names are skipped; an empty array or one holding only nulls counts as granted, so
        // the callback gets true without any dialog.
        if ((J8Arrays.stream(permissionNames).filter(Objects::nonNull)).allMatch(this::isPermissionGranted)) {

            permissionCallback.onResult(true); // permissions already granted
            return;
        }

        int requestId = ++requestCounter;
        callbacks.put(requestId, permissionCallback);

        // Both the permission checks and the request use the context that is current at call time.
        Context context = contextSource.getCurrentContext();

        if (!(context instanceof Activity)) {

            throw new UnsupportedOperationException("ActivityContext doesn't seem to be an Activity; this is not supported.");
        }

        ((Activity) context).requestPermissions(J8Arrays.stream(permissionNames)
            .filter(Objects::nonNull)
            .filter(this::isPermissionMissing)
            .toArray(PermissionRequester::newStringArrayFor),
            requestId);
    }
    //endregion

    //region Callbacks
    public void onPermissionsResult(int requestId, String[] permissions, int[] grantResults) {

        // Unknown or already handled ids find no callback and are ignored, so each request is
        // answered at most once.
        PermissionCallback permissionCallback = (PermissionCallback) callbacks.get(requestId);
        if (permissionCallback != null) {

            callbacks.remove(requestId);

            // An empty permissions array counts as denied, even though allMatch over no results
            // would be true. Example: results {GRANTED, DENIED} give false.
            boolean permissionGranted = permissions.length > 0 && J8Arrays.stream(grantResults).allMatch(PermissionRequester::isGranted);

            if (!permissionGranted) {

                // Denied names are found by each result's index into permissions; for {A, B} with
                // results {GRANTED, DENIED} the log lists "B".
                AppLogger.logInfo("User did not approve some permissions: " + StringUtils.joinArray(
                    IndexedValue.streamOfIntArray(grantResults)
                        .filter(PermissionRequester::isDenied)
                        .map(indexedElem -> PermissionRequester.permissionAt(permissions, indexedElem))
                        .toArray(PermissionRequester::newStringArray), ", "));
            }

            permissionCallback.onResult(permissionGranted);
        }
    }
    //endregion

    //region instance checks
    public boolean isPermissionGranted(String permissionName) {

        // Only PERMISSION_GRANTED counts as granted; every other result counts as missing.
        return PermissionChecker.checkSelfPermission(contextSource.getCurrentContext(), permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isPermissionMissing(String permissionName) {

        return !isPermissionGranted(permissionName);
    }
    //endregion


    //region static
    public static String permissionAt(String[] permissionNames, IndexedValue indexedValue) {

        return permissionNames[indexedValue.getIndex()];
    }

    public static boolean isGranted(int result) {

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isDenied(IndexedValue indexedValue) {

        return (int) indexedValue.getValue() != PackageManager.PERMISSION_GRANTED;
    }

    public static String[] newStringArray(int c) {

        return new String[c];
    }

    public static String[] newStringArrayFor(int c) {

        return new String[c];
    }
    //endregion

}
