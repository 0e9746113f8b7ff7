/*
 * Stores API call values in a map keyed by each enum constant's name, and holds a payload that is
 * either one Model or one Model list, never both. Setters return this so calls chain. Getters cast
 * on read, so the stored type must match the getter used.
 */
package quadalia.myo2.arch.api.parameter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import org.apache.commons.lang3.Validate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ApiParameterImpl extends ApiParameter {
    /**
     * Keys are enum names, so setting the same key twice replaces the earlier value, whatever its
     * type.
     */
    private final HashMap<String, Object> parameters = new HashMap<>();
    private Model dataModel;
    private List<? extends Model> dataModelList;

    @Override
    public ApiParameterImpl setValue(@NonNull ApiParameterKeys key, @NonNull String value) {
        Validate.notNull(key);
        Validate.notNull(value);

        parameters.put(key.name(), value);
        return this;
    }

    @Override
    public ApiParameterImpl setValue(@NonNull ApiParameterKeys key, boolean value) {
        Validate.notNull(key);

        parameters.put(key.name(), value);
        return this;
    }

    @Override
    public boolean getBoolean(@NonNull ApiParameterKeys key) {
        Validate.notNull(key);

        // Unboxing throws NullPointerException when the key was never set, and a string stored
        // under the key gives ClassCastException; use the overload with a default for optional
        // flags.
        return (boolean) parameters.get(key.name());
    }

    @Override
    public boolean getBoolean(@NonNull ApiParameterKeys key, boolean defaultValue) {
        Validate.notNull(key);

        return parameters.containsKey(key.name()) ? getBoolean(key) : defaultValue;
    }

    @Override
    public String getString(@NonNull ApiParameterKeys key) {
        Validate.notNull(key);

        return (String) parameters.get(key.name());
    }

    @Nullable
    @Override
    public <T extends Model> T getDataModel() {
        if (dataModel != null)
            return (T) dataModel;

        return null;
    }

    @NonNull
    @Override
    public <T extends Model> List<T> getDataModelList() {
        if (dataModelList != null)
            return (List<T>) dataModelList;

        return Collections.emptyList();
    }

    public ApiParameter setDataModel(@NonNull Model dataModel) {
        Validate.notNull(dataModel);

        // Either setter fails once any payload is set, so a bag carries a single kind of payload
        // and it cannot be replaced.
        if (this.dataModel != null || dataModelList != null)
            throw new IllegalArgumentException("Cannot set multiple data models");

        this.dataModel = dataModel;
        return this;
    }

    public ApiParameter setDataModelList(@NonNull List<? extends Model> dataModelList) {
        Validate.notNull(dataModelList);

        if (dataModel != null || this.dataModelList != null)
            throw new IllegalArgumentException("Cannot set multiple data models");

        this.dataModelList = dataModelList;
        return this;
    }
}
