/*
 * A SimCard that also carries a PIN, a PUK and an activation code. SyleRoSimCardBuilder adds these
 * three values to the base builder. fromSyleRoView merges a SimCardModel in: the shared fields go
 * through fromSubscription, then the three extras, with incoming non-null values winning. The
 * overridden build hands the builder to the constructor, which lets the base constructor copy the
 * shared fields first.
 */
package quadalia.myo2.udp.common;

import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;

public class SyleRoSimCard extends SimCard {

    private final String pin;
    private final String puk;
    private final String activationCode;

    public SyleRoSimCard(SyleRoSimCardBuilder builder) {
        super(builder);

        // The static readers are called through the instance and simply return the builder's
        // fields, so null extras stay null.
        pin = builder.getPin2(builder);
        puk = builder.getPuk2(builder);
        activationCode = builder.getActivationCode2(builder);
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getPin() {
        return pin;
    }

    public String getPuk() {
        return puk;
    }

    public static class SyleRoSimCardBuilder extends SimCardBuilder {

        public String pin;
        public String puk;
        public String activationCode;

        public static String getPin2(final SyleRoSimCardBuilder builder) {
            return builder.pin;
        }

        public static String getPuk2(final SyleRoSimCardBuilder builder) {
            return builder.puk;
        }

        public static String getActivationCode2(final SyleRoSimCardBuilder builder) {
            return builder.activationCode;
        }

        public SyleRoSimCardBuilder setActivationCode(final String activationCode) {
            this.activationCode = activationCode;
            return this;
        }

        public SyleRoSimCardBuilder setPin(final String pin) {
            this.pin = pin;
            return this;
        }

        public SyleRoSimCardBuilder setPuk(final String puk) {
            this.puk = puk;
            return this;
        }

        public SyleRoSimCardBuilder fromSyleRoView(final SimCardModel simCardModel) {
            // The cast holds because fromSubscription returns this builder itself. Example: a
            // model with PIN null and a builder PIN already set keeps the builder's PIN, while a
            // non-null model PUK replaces the builder's.
            return ((SyleRoSimCardBuilder) this
                    .fromSubscription(simCardModel))
                    .setPin((String) firstNonNull(simCardModel.getPin1(), pin))
                    .setPuk((String) firstNonNull(simCardModel.getPuk1(), puk))
                    .setActivationCode((String) firstNonNull(simCardModel.getActivationCode(), activationCode));
        }

        /**
         * Overrides the base build so the chain yields a SyleRoSimCard with the three extra
         * values.
         */
        @Override
        public SyleRoSimCard build() {
            return new SyleRoSimCard(this);
        }

    }
}
