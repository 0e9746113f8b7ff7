/*
 * Carries an ordered list of destinations and an optional Serializable payload in an Intent extra
 * under EXTRA_NAVIGATION. getNavIntent reads it back and returns the shared EMPTY instance when
 * the extra is absent or null. The first remaining destination selects the activity class. setDone
 * removes handled destinations, so the next one moves to the front.
 */
package quadalia.myo2.app_navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public class NavIntent implements Serializable {
    /**
     * Only the constructor ever adds to dests, so this shared instance stays empty.
     */
    public static final NavIntent EMPTY = new NavIntent();

    public static final String EXTRA_NAVIGATION = "EXTRA_NAVIGATION";

    private ArrayList<NavDest> dests = new ArrayList<>();
    private Serializable data;

    public NavIntent(@Nullable NavDest... navDest) {
        this(null, navDest);
    }

    public NavIntent(@Nullable Serializable data, @Nullable NavDest... navDest) {
        this.data = data;
        // Drops duplicates and keeps the order of first appearance. For example, (TACO, PACK,
        // TACO) becomes [TACO, PACK]. A null array leaves the list empty.
        if (navDest != null) {
            for (NavDest c : navDest) {
                if (!dests.contains(c)) {
                    dests.add(c);
                }
            }
        }
    }

    @NonNull
    public static NavIntent getNavIntent(@Nullable Intent intent) {
        if (intent == null || intent.getExtras() == null || !intent.getExtras().containsKey(EXTRA_NAVIGATION)) {
            return EMPTY;
        }
        NavIntent navIntent = (NavIntent) intent.getExtras().getSerializable(EXTRA_NAVIGATION);
        return navIntent != null ? navIntent : EMPTY;
    }

    public static boolean hasNavIntent(@Nullable Intent intent) {
        return (intent != null && !getNavIntent(intent).isEmpty());
    }

    @Nullable
    public Class<? extends Activity> getActivityClass() {
        if (!isEmpty()) {
            // For example, [PACK_PREPAID, BILLING] yields TariffPacksActivity.
            return dests.get(0).getActivityClass();
        }
        return null;
    }

    @Nullable
    public Serializable getData() {
        return data;
    }

    public boolean hasDest(@NonNull NavDest navDest) {
        return dests.contains(navDest);
    }

    public boolean isEmpty() {
        return dests.isEmpty();
    }

    /**
     * Destinations that are not present are ignored. Duplicates were removed in the constructor,
     * so one remove call per destination empties it fully.
     */
    public void setDone(@NonNull NavDest... navDest) {
        for (NavDest c : navDest) {
            removeDest(c);
        }
    }

    private void removeDest(@NonNull NavDest navDest) {
        dests.remove(navDest);
    }
}
