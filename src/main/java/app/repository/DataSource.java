/*
 * Contract for sources that return observable data for reading or refreshing, by parameters.
 */
package app.repository;

import app.params.ParamSet;

import androidx.lifecycle.LiveData;

public interface DataSource {
    LiveData readData(ParamSet params, boolean forceLoad);

    LiveData refresh(ParamSet params, boolean forceLoad);
}
