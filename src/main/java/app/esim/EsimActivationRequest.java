/*
 * Holds an immutable pair of activation type and activation code, built through a mutable Builder
 * whose setters return the builder for chaining; the type is not set directly but taken from a
 * card type.
 */
package app.esim;

import app.subscription.model.CardType;

import model.Model;

public class EsimActivationRequest extends Model {

    private final ActivationType type;
    private final String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    public ActivationType getType() {
        return type;
    }

    private EsimActivationRequest(ActivationType type, String activationCode) {
        this.type = type;
        this.activationCode = activationCode;
    }

    public enum ActivationType {
        ESIM
    }

    public static final class Builder {
        public ActivationType type;
        public String activationCode;

        /**
         * Fields never set are passed on as null, and each call builds a new request from the
         * builder's current values.
         */
        public EsimActivationRequest build() {
            return new EsimActivationRequest(type, activationCode);
        }

        public Builder setSimCard(CardType simCard) {
            type = simCard.getCreationType();

            return this;
        }

        public Builder setActivationCode(String sanitizedActivationCode) {
            activationCode = sanitizedActivationCode;

            return this;
        }
    }
}
