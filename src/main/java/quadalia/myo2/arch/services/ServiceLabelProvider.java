/*
 * Supplies a label string; getLabel returns the empty string on every call.
 */
package quadalia.myo2.arch.services;

import app.feature.FeatureManager;

public class ServiceLabelProvider {
    public final FeatureManager dependency;

    public ServiceLabelProvider(FeatureManager dependency) {
        this.dependency = dependency;
    }

    public String getLabel() {
        return "";
    }
}
