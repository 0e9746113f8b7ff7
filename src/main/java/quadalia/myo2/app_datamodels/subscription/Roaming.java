package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class holds information about the roaming tailor-made Option to determine
 * if an user has activated this or not.
 */
public class Roaming extends Model {

    /**
     * Built with empty varargs, so it holds an empty zone list and Roam Like Home is disabled.
     */
    public static final Roaming EMPTY = new Roaming(); // just an empty roaming package

    @SerializedName("roamLikeHomeZones")
    private List<String> roamLikeHomeZones;

    @SerializedName("roamLikeHomeEnabled")
    private boolean roamLikeHomeEnabled;

    /**
     * constructor.
     *
     * @param zones technical zones
     */
    public Roaming(final TechnicalZone... zones) {
        // An explicit null array leaves the list null; getRoamLikeHomeZones then returns an empty
        // list.
        if (zones != null) {
            if (roamLikeHomeZones == null) {
                roamLikeHomeZones = new ArrayList<>();
            } else {
                roamLikeHomeZones.clear();
            }
            for (final TechnicalZone zone : zones) {
                // Stores enum names, which getRoamLikeHomeZones maps back through
                // TechnicalZone.fromValue. A null element throws here.
                roamLikeHomeZones.add(zone.name());
            }
        }
    }

    @NonNull
    public List<WorldZone> getIncludedWorldZones() {
        final List<WorldZone> zones = new ArrayList<>();

        for (final TechnicalZone row : getRoamLikeHomeZones()) {
            final WorldZone zone = WorldZone.from(row);
            // Several technical zones can map to one WorldZone, so duplicates are skipped and
            // unset zones dropped; first-seen order is kept.
            if (!zones.contains(zone)) {
                if (zone.isSet()) {
                    zones.add(zone);
                }
            }
        }

        return zones;
    }

    /**
     * gets the tailor-made "Roam Like Home" configured {@link TechnicalZone}s.
     *
     * @return a {@link List} of {@link TechnicalZone}s
     */
    @NonNull
    public List<TechnicalZone> getRoamLikeHomeZones() {
        final List<TechnicalZone> zones = new ArrayList<>();
        if (roamLikeHomeZones != null) {
            for (final String row : roamLikeHomeZones) {
                zones.add(TechnicalZone.fromValue(row));
            }
        }

        return zones;
    }

    /**
     * Is the given {@link WorldZone} among the included world zones?
     *
     * @return true if included, false otherwise
     */
    public boolean hasWorldZoneIncluded(final WorldZone aWorldZone) {
        // Rebuilds the zone list on every call.
        return getIncludedWorldZones().contains(aWorldZone);
    }

    /**
     * Is the "Roam Like Home" Option enabled?
     *
     * @return true if yes, false otherwise
     */
    public boolean isRoamLikeHomeEnabled() {
        return roamLikeHomeEnabled;
    }
}
