package app.params;

import model.Model;

import java.util.List;
import java.util.Map;

/**
 * The <code>ParamSet</code> is a holder for all kind of params that might need to be passed to a next view.
 * Instances are created with {@link #builder()}.
 */
public abstract class ParamSet {
	/**
	 * Each call returns a new, empty builder, and the builder is itself a ParamSet, so it can be
	 * passed on directly.
	 */
	public static ParamSetBuilder builder() {
		return new ParamSetBuilder();
	}

	public abstract boolean getBoolean(ParamKey key);

	public abstract boolean hasBoolean(ParamKey key, boolean defaultValue);

	public abstract Model getDataModel();

	public abstract List getDataList();

	public abstract Map getMap(ParamKey key);

	public abstract String getString(ParamKey key);

	public abstract ParamSet putString(ParamKey key, String value);

	public abstract ParamSet putMap(ParamKey key, Map items);

	public abstract ParamSet putBoolean(ParamKey key, boolean value);

}
