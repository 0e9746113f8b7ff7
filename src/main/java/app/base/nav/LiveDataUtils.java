/*
 * Creates MutableLiveData that already holds a value when returned; setValue is called directly,
 * so both methods must run on the main thread.
 */
package app.base.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataUtils {
    public static LiveData createLiveData(Object value) {
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(value);
        return liveData;
    }
    public static MutableLiveData createMutableLiveData(Object value) {
        return (MutableLiveData) createLiveData(value);
    }
}
