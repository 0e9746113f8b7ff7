/*
 * Checks runtime permissions and, when any are missing, asks the user for them and reports the
 * outcome to a BooleanAction callback. performWithPermissions either calls the callback at once
 * with true, or stores it under a new request code and calls Activity.requestPermissions. The
 * activity must then pass the platform's permission result to onRequestPermissionResult, which
 * looks up the callback by that code, removes it and calls it with whether every result was
 * granted. The callbacks map and the request counter are shared state of this singleton, so
 * pending requests are told apart only by their codes.
 */
package quadalia.myo2.arch.services.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.streams.Indexed;
import quadalia.myo2.arch.view.viewmodel.BooleanAction;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.Objects;

import java9.util.J8Arrays;
import java9.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This service will simplify the procedure to check if certain permissions (which are
 * requested on runtime in android M and up) are granted, and get approval from the user.
 */
@Singleton
public class PermissionService {
	/**
	 * Pending callbacks keyed by request code; an entry lives from the request until its result
	 * arrives.
	 */
	private final SparseArray<BooleanAction> callbacks = new SparseArray<>();
	/**
	 * Incremented before each use, so the first code handed out is 1.
	 */
	private int lastRequestCode = 0;

	@NonNull
	private final ActivityContextProvider activityContextProvider;

	@Inject
	public PermissionService(@NonNull Context app, @NonNull ActivityContextProvider contextProvider) {
		this.activityContextProvider = contextProvider;
	}

	public boolean hasPermission(@NonNull final String permission) {
		// Below Android M permissions are granted at install time, so the check always passes
		// there.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| (ContextCompat.checkSelfPermission(activityContextProvider.getContext(), permission)
						== PackageManager.PERMISSION_GRANTED);
	}

	public boolean lacksPermission(final String permission) {
		return isMissing(permission);
	}

	public void onRequestPermissionResult(final int requestCode, @NonNull final String[] permissions,
								   @NonNull final int[] grantResults) {
		// Unknown codes, or a second result for a code already handled, find no callback and are
		// ignored.
		@Nullable final BooleanAction callback = callbacks.get(requestCode);
		if (callback != null) {
			callbacks.remove(requestCode);
			// An empty permissions array, as the platform delivers when a request is cancelled,
			// counts as denied; allMatch alone would report true for an empty result list.
			final boolean allGranted = permissions.length > 0
					&& J8Arrays.stream(grantResults).allMatch(PermissionService::isGranted);

			if (!allGranted) {
				// Denied entries are those with a non-zero result, each mapped back to the
				// permission at the same index; for example results [0, -1] for [A, B] log only B.
				L.i("User did not approve some permissions: "
						+ StringUtils.joinArray(
								Indexed.streamIndexed(grantResults)
										.filter(PermissionService::isNonZero)
										.map(indexed -> permissionAt(permissions, indexed))
										.toArray(String[]::new),
								", "));
			}

			callback.apply(allGranted);
		}
	}

	public void performWithPermissions(@Nullable final String permission1,
									   @NonNull final BooleanAction callback) {
		performWithPermissions(new String[]{permission1}, callback);
	}

	public void performWithPermissions(@Nullable final String permission1,
									   @Nullable final String permission2,
									   @NonNull final BooleanAction callback) {
		performWithPermissions(new String[]{permission1, permission2}, callback);
	}

	public void performWithPermissions(@Nullable final String permission1,
									   @Nullable final String permission2,
									   @Nullable final String permission3,
									   @NonNull final BooleanAction callback) {
		performWithPermissions(new String[]{permission1, permission2, permission3}, callback);
	}

	public void performWithPermissions(@NonNull final String[] permissions,
									   @NonNull final BooleanAction callback) {
		// Null entries are dropped, so a call whose permissions are all null has nothing to check
		// and succeeds at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| J8Arrays.stream(permissions).filter(Objects::nonNull).allMatch(this::hasPermission)) {
			// Finished
			callback.apply(true);

		} else {
			// Request permission
			final int requestCode = ++lastRequestCode;
			// Stored before asking so the result handler can find it; only the permissions still
			// missing are requested below.
			this.callbacks.put(requestCode, callback);

			final Context context = activityContextProvider.getContext();
			// requestPermissions exists only on Activity, so any other kind of context is
			// rejected.
			if (!(context instanceof Activity)) {
				throw new UnsupportedOperationException("ActivityContext doesn't seem to be an Activity; this is not supported.");
			}

			((Activity) context).requestPermissions(
					J8Arrays.stream(permissions).filter(Objects::nonNull).filter(this::isMissing).toArray(String[]::new),
					requestCode);
		}
	}

	private boolean isMissing(final String permission) {
		return !hasPermission(permission);
	}

	static boolean isGranted(final int v) {
		return v == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * PERMISSION_GRANTED is 0, so any other value counts as a denial in the log message.
	 */
	static boolean isNonZero(final Indexed<Integer> v) {
		return v.getValue() != 0;
	}

	/**
	 * Relies on grant results and permission names sharing indexes, as they do in the platform
	 * callback.
	 */
	static String permissionAt(final String[] arr, final Indexed<Integer> indexedInt) {
		return arr[indexedInt.getIndex()];
	}
}
