package quadalia.myo2.utils.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the latest values of two LiveData sources into a Pair.
 */
class CombinedLiveData(
    firstLiveData: LiveData<*>,
    secondLiveData: LiveData<*>
) : MediatorLiveData<Any?>() {

    init {
        // Each update pairs the new value with the other source's current value, which is null
        // until that source has emitted.
        this.addSource(firstLiveData) { firstValue ->
            value = firstValue to secondLiveData.value
        }
        this.addSource(secondLiveData) { secondValue ->
            value = firstLiveData.value to secondValue
        }
    }
}
