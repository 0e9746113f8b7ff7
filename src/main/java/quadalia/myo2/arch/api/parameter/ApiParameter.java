/*
 * Declares a parameter bag for API calls: string and boolean values keyed by ApiParameterKeys,
 * plus a Model or Model list payload.
 */
package quadalia.myo2.arch.api.parameter;

import androidx.annotation.NonNull;

import model.Model;

import java.util.List;

public abstract class ApiParameter {
    /**
     * Returns the concrete type, since only it offers the setters for the data model payload.
     */
    public static ApiParameterImpl create() {
        return new ApiParameterImpl();
    }

    public abstract ApiParameter setValue(@NonNull ApiParameterKeys key, @NonNull String value);

    public abstract ApiParameter setValue(@NonNull ApiParameterKeys key, boolean value);

    public abstract boolean getBoolean(@NonNull ApiParameterKeys key);

    public abstract boolean getBoolean(@NonNull ApiParameterKeys key, boolean defaultValue);

    public abstract String getString(@NonNull ApiParameterKeys key);

    public abstract <T extends Model> T getDataModel();

    public abstract <T extends Model> List<T> getDataModelList();
}
