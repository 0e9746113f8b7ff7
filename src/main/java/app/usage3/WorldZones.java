package app.usage3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorldZones implements Serializable {

	private List<WorldZone> worldZones;

	public WorldZones() {
		worldZones = new ArrayList<>();
	}

	/**
	 * The list is kept as given. It must be non-null, or the instance methods throw
	 * NullPointerException.
	 */
	public WorldZones(List<WorldZone> worldZones) {
		this.worldZones = worldZones;
	}

	/**
	 * Copies the arguments in order and keeps duplicates, unlike add.
	 */
	public WorldZones(WorldZone... worldZones) {
		this.worldZones = new ArrayList<>();
		for (WorldZone worldZone : worldZones) {
			this.worldZones.add(worldZone);
		}
	}

	/**
	 * A single shared instance, so calling add on it changes it for every user.
	 */
	public static final WorldZones EMPTY = new WorldZones();

	/**
	 * Given the list of individual world zones, returns a nice String representation
	 * like {@code "" (empty string)}, {@code "1"}, or {@code "1 - 3"}, depending on how many
	 * values the list contains.
	 *
	 * @param worldZones list of world zones for which the nice display String representation is being created
	 * @return String representation of the input parameter, like {@code "1 - 3"}
	 */
	private String getDisplayWorldZones(List<WorldZone> worldZones) {
		if (worldZones == null || worldZones.isEmpty()) {
			return "";
		}
		if (worldZones.size() == 1) {
			return worldZones.get(0).toString();
		}
		// Uses the first and last entries as stored, without sorting or checking gaps. For example
		// [WZ_1, WZ_4] gives "1 - 4" and [WZ_3, WZ_1] gives "3 - 1".
		return worldZones.get(0).toString() + " - " + worldZones.get(worldZones.size() - 1).toString();
	}

	public String getDisplayWorldZones() {
		return getDisplayWorldZones(worldZones);
	}

	/**
	 * A union that keeps first-seen order and drops duplicates, treating a null list as empty. For
	 * example [WZ_2, WZ_1] and [WZ_1, WZ_3] give [WZ_2, WZ_1, WZ_3].
	 */
	public static List<WorldZone> combineZones(List<WorldZone> worldZones1, List<WorldZone> worldZones2) {
		List<WorldZone> ret = new ArrayList<>();
		if (worldZones1 != null) {
			for (WorldZone zone : worldZones1) {
				if (!ret.contains(zone)) {
					ret.add(zone);
				}
			}
		}
		if (worldZones2 != null) {
			for(WorldZone zone : worldZones2) {
				if (!ret.contains(zone)) {
					ret.add(zone);
				}
			}
		}
		return ret;
	}

	/**
	 * Adds a world zone to the list of world zones.
	 */
	public void add(WorldZone worldZone) {
		// Keeps the list free of duplicates while preserving insertion order.
		if (!worldZones.contains(worldZone)) {
			worldZones.add(worldZone);
		}
	}
	
	public WorldZone getFirstWorldZone() {
		if (!worldZones.isEmpty()) {
			return worldZones.get(0);
		}
		return WorldZone.NONE;
	}

	public List<WorldZone> getZones() {
		return worldZones;
	}

	public boolean hasWZ(WorldZone worldZone) {
		return worldZones.contains(worldZone);
	}

	/**
	 * True only when the list is exactly [WZ_1].
	 */
	public boolean hasWZ1Only() {
		return worldZones.size() == 1 && hasWZ(WorldZone.WZ_1);
	}

	/**
	 * Returns true if there are no world zones in the list.
	 *
	 * @return true if list is empty
	 */
	public boolean isEmpty() {
		return worldZones.isEmpty();
	}

	/**
	 * Works on the list passed in, not on this instance's list, and changes that list in place
	 * before returning it.
	 */
	public List<WorldZone> remove(WorldZone worldZone, List<WorldZone> worldZones) {
		if (worldZones.contains(worldZone)) {
			worldZones.remove(worldZone);
		}
		return worldZones;
	}
}
