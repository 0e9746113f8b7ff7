package app.params;

import model.Model;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;

import java.util.List;
import java.util.Map;

/**
 * The <code>ParamSet</code> is a holder for all kind of params that might need to be passed to a next view.
 * Instances are created with {@link #builder()}.
 */
public abstract class ParamSet extends ApiParameter {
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

	// The API parameter view: both key enums store under the same names.
	@Override
	public ParamSet setValue(ApiParameterKeys key, String value) {
		return putString(ParamKey.valueOf(key.name()), value);
	}

	@Override
	public ParamSet setValue(ApiParameterKeys key, boolean value) {
		return putBoolean(ParamKey.valueOf(key.name()), value);
	}

	@Override
	public boolean getBoolean(ApiParameterKeys key) {
		return getBoolean(ParamKey.valueOf(key.name()));
	}

	@Override
	public boolean getBoolean(ApiParameterKeys key, boolean defaultValue) {
		return hasBoolean(ParamKey.valueOf(key.name()), defaultValue);
	}

	@Override
	public String getString(ApiParameterKeys key) {
		return getString(ParamKey.valueOf(key.name()));
	}

	@Override
	public List getDataModelList() {
		return getDataList();
	}

}
