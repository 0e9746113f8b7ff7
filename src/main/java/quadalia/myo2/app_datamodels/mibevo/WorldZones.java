/*
 * Keeps an ordered list of world zones and answers membership, first-zone and display questions
 * about it. The list-taking constructor stores the given list itself, and getZones hands back that
 * same list, so changes made through either reach this object.
 */
package quadalia.myo2.app_datamodels.mibevo;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorldZones implements Serializable {

    private List<WorldZone> worldZones;

    public static final WorldZones EMPTY = new WorldZones();

    public WorldZones() {
        worldZones = new ArrayList<>();
    }

    public WorldZones(@NonNull List<WorldZone> worldZones) {
        this.worldZones = worldZones;
    }

    /**
     * Duplicates passed here are kept, unlike with add, which skips zones already present.
     */
    public WorldZones(@NonNull WorldZone... zones) {
        worldZones = new ArrayList<>();
        for (WorldZone zone: zones) {
            worldZones.add(zone);
        }
    }

    @NonNull
    private String getDisplayWorldZones(List<WorldZone> worldZones) {

        if (worldZones == null || worldZones.isEmpty())
            return "";

        if (worldZones.size() == 1)
            return worldZones.get(0).toString();

        // Only the first and last entries are shown, in list order rather than sorted, and
        // toString gives the ordinal. For example, [WZ_1, WZ_3, WZ_2] yields "1 - 2".
        return worldZones.get(0) + " - " + worldZones.get(worldZones.size() - 1);

    }

    public void add(WorldZone worldZone) {
        if (!worldZones.contains(worldZone))
            worldZones.add(worldZone);
    }

    @NonNull
    public static List<WorldZone> combineZones(List<WorldZone> zones1, List<WorldZone> zones2) {

        // Zones from zones1 come first, then any new ones from zones2, and a null list counts as
        // empty. For example, [WZ_2, WZ_1] and [WZ_1, WZ_3] give [WZ_2, WZ_1, WZ_3].
        List<WorldZone> combined = new ArrayList<>();

        if (zones1 != null)
        {
            for (WorldZone combinedWorldZone: zones1)
            {
                if (!combined.contains(combinedWorldZone))
                    combined.add(combinedWorldZone);
            }
        }

        if (zones2 != null)
        {
            for (WorldZone combinedWorldZone: zones2)
            {
                if (!combined.contains(combinedWorldZone))
                    combined.add(combinedWorldZone);
            }
        }

        return combined;
    }

    public WorldZone getFirstWorldZone() {
        if (worldZones.isEmpty())
            return WorldZone.NONE;

        return worldZones.get(0);
    }

    @NonNull
    public String getDisplayWorldZones() {
        return getDisplayWorldZones(worldZones);
    }

    @NonNull
    public List<WorldZone> getZones() {
        return worldZones;
    }

    public boolean hasWZ(WorldZone worldZone) {
        return worldZones.contains(worldZone);
    }

    public boolean hasWZ1Only() {
        // True only when the sole entry is WZ_1.
        return worldZones.size() == 1 && hasWZ(WorldZone.WZ_1);
    }

    public boolean isEmpty() {
        return worldZones.isEmpty();
    }
}
