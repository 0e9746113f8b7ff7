/*
 * Holds an activation code and a creation type as an immutable value, filled through the nested
 * Builder. The builder can set the type directly or derive it from a SimTechnology, and whichever
 * of the two calls comes last wins. build does no checks, so any field left unset stays null in
 * the result.
 */
package quadalia.myo2.esim.sylero;

import quadalia.myo2.app_datamodels.common.SimTechnology;

public class ESimRequestModel {

    private final String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    public CreationType getType() {
        return type;
    }

    public enum CreationType {
        ESIM
    }

    private final CreationType type;

    private ESimRequestModel(CreationType type, String activationCode) {
        this.type = type;
        this.activationCode = activationCode;
    }

    public static final class Builder {
        private CreationType creationType;
        private String activationCode;

        public ESimRequestModel build() {
            return new ESimRequestModel(creationType, activationCode);
        }

        public Builder forSimTechnology(SimTechnology simTechnology) {
            // Dereferences simTechnology at once, so a null argument throws NullPointerException
            // here rather than in build.
            this.creationType = simTechnology.getCreationType();
            return this;
        }

        public Builder setActivationCode(String activationCode) {
            this.activationCode = activationCode;
            return this;
        }

        public Builder setCreationType(CreationType creationType) {
            this.creationType = creationType;
            return this;
        }
    }
}
