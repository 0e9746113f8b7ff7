/*
 * Contract for types that expose activation data as an ObservableTrigger.
 */
package quadalia.myo2.zalnorix.activation.utils;

import action.model.ObservableTrigger;

public interface ActivationDataHolder {

    ObservableTrigger getActivationData();
}
