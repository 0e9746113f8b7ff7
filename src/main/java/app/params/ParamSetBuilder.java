/*
 * Concrete ParamSet that stores string, boolean and map parameters in one HashMap keyed by the
 * ParamKey constant's name, plus at most one data model or data list. Put methods check the key
 * and return this, so calls chain. Because entries are keyed by name, the inherited
 * ApiParameterKeys methods read and write the same entries.
 */
package app.params;

import quadalia.myo2.utils.Preconditions;

import model.Model;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamSetBuilder extends ParamSet {
	/**
	 * Holds one value per key name, so putting another type under the same key replaces the
	 * earlier value.
	 */
	public final HashMap values;
	public Model dataModel;
	public List dataList;

	public ParamSetBuilder() {
		values = new HashMap();
	}

	@Override
	public boolean getBoolean(ParamKey key) {
		Preconditions.notNull(key);
		// Unboxing throws NullPointerException for an absent key; the cast throws
		// ClassCastException if a non-Boolean is stored there.
		return ((Boolean) values.get(key.name())).booleanValue();
	}

	@Override
	public boolean hasBoolean(ParamKey key, boolean defaultValue) {
		Preconditions.notNull(key);
		// Checks presence first, so an absent key gives the default instead of an exception.
		return values.containsKey(key.name()) ? getBoolean(key) : defaultValue;
	}

	@Override
	public Model getDataModel() {
		if (dataModel != null) {
			return dataModel;
		}
		return null;
	}

	@Override
	public List getDataList() {
		if (dataList != null) {
			return dataList;
		}
		// An unset list yields an immutable empty list rather than null.
		return Collections.emptyList();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map getMap(ParamKey key) {
		Preconditions.notNull(key);
		Object value = values.get(key.name());
		// A missing key, a null stored by putMap, or a non-Map value all yield an immutable empty
		// map.
		if (value instanceof Map) {
			return (Map) value;
		}
		return Collections.emptyMap();
	}

	@Override
	public String getString(ParamKey key) {
		Preconditions.notNull(key);
		return (String) values.get(key.name());
	}

	@Override
	@SuppressWarnings("unchecked")
	public ParamSet putMap(ParamKey key, Map items) {
		Preconditions.notNull(key);
		values.put(key.name(), items);
		return this;
	}

	public ParamSet setDataModel(Model m) {
		Preconditions.notNull(m);
		// The model and the list are mutually exclusive and can each be set only once, so any
		// second call to either setter throws.
		if (dataModel != null || dataList != null) {
			throw new IllegalArgumentException("Cannot set multiple data models");
		}
		dataModel = m;
		return this;
	}

	public ParamSet setDataList(List m) {
		Preconditions.notNull(m);
		if (dataModel != null || dataList != null) {
			throw new IllegalArgumentException("Cannot set multiple data models");
		}
		dataList = m;
		return this;
	}

	@Override
	public ParamSetBuilder putString(ParamKey key, String value) {
		Preconditions.notNull(key);
		// Rejecting null here means putString never stores a null string.
		Preconditions.notNull(value);
		values.put(key.name(), value);
		return this;
	}

	@Override
	public ParamSetBuilder putBoolean(ParamKey key, boolean value) {
		Preconditions.notNull(key);
		// The value is autoboxed to Boolean, which getBoolean unboxes again.
		values.put(key.name(), value);
		return this;
	}

}
