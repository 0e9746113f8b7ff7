/*
 * Holds the title and world-zone set for one country list button; both setters return this, so an
 * item can be built in a single chained expression.
 */
package quadalia.myo2.mibevo.details.detailsNg.international;

import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;

public class CountryListButtonItem {

    private String title;

    private WorldZones worldZones = new WorldZones();

    public String getTitle() {
        return title;
    }

    public WorldZones getWorldZones() {
        return worldZones;
    }

    public CountryListButtonItem setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Adds each given zone to the set the field already holds, so repeated calls accumulate zones;
     * with no arguments the set is left as it was.
     */
    public CountryListButtonItem setWorldZones(WorldZone... worldZones) {

        for (WorldZone worldZone : worldZones) {
            this.worldZones.add(worldZone);
        }
        return this;
    }
}
