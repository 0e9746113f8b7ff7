/*
 * Wraps the deserialized list of counter groups and exposes the first two positions with
 * fallbacks: when the list is null or too short, getFirst and getSecond return the shared
 * CounterGroup.EMPTY instead of throwing.
 */
package app.usage3;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class CounterGroups extends Model {
	
	public static final CounterGroups EMPTY = new CounterGroups();
	
	@SerializedName("groups")
	private List<CounterGroup> groups;

	/**
	 * List of Counter groups
	 */
	public List<CounterGroup> getGroups() {
		// A null list becomes an empty list here, so the size checks below never see null.
		return groups != null ? groups : Collections.<CounterGroup> emptyList();
	}
	
	public boolean isEmpty() {
		return getGroups().isEmpty();
	}
	
	public boolean hasFirst() {
		return !getGroups().isEmpty();
	}
	
	public boolean hasSecond() {
		return getGroups().size() > 1;
	}
	
	public CounterGroup getFirst() {
		return hasFirst() ? getGroups().get(0) : CounterGroup.EMPTY;
	}
	
	public CounterGroup getSecond() {
		return hasSecond() ? getGroups().get(1) : CounterGroup.EMPTY;
	}
	
}
