/*
 * A SIM card model that adds the PIN, PUK and activation code, all nullable, to the unified card
 * data. Its constructor is package-private, so it is built through its nested builder. The builder
 * first applies the base card data from a contract SimCardModel and then the three extra values.
 * The fluent chain stays typed as whichever builder subclass the caller picks.
 */
package quadalia.myo2.udp.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.contract.syleRoView.SimCardModel;

public class ExtendedUnifiedSimCardModel extends UnifiedSimCardModel {

    private final String pin;
    private final String puk;
    private final String activationCode;

    ExtendedUnifiedSimCardModel(@NonNull final ExtendedBuilder builder) {
        super(builder);
        this.pin = builder.pin;
        this.puk = builder.puk;
        this.activationCode = builder.activationCode;
    }

    @Nullable
    public String getActivationCode() {
        return activationCode;
    }

    @Nullable
    public String getPin() {
        return pin;
    }

    @Nullable
    public String getPuk() {
        return puk;
    }

    public static class ExtendedBuilder extends Builder {

        private String pin;
        private String puk;
        private String activationCode;

        public <T extends ExtendedBuilder> T applyExtendedSimcard(SimCardModel sim) {
            // The cast of applySimcardBase's result to ExtendedBuilder gives the chain access to
            // the extra setters. Each extra value goes through getOrElse, with the builder's
            // current value as the second argument.
            return ((ExtendedBuilder) applySimcardBase(sim))
                    .setPin(getOrElse(sim.getPin1(), pin))
                    .setPuk(getOrElse(sim.getPuk1(), puk))
                    .setActivationCode(getOrElse(sim.getActivationCode(), activationCode));
        }

        public <T extends ExtendedBuilder> T setActivationCode(@Nullable String activationCode) {
            this.activationCode = activationCode;
            return (T) this;
        }

        public <T extends ExtendedBuilder> T setPin(@Nullable String pin) {
            this.pin = pin;
            return (T) this;
        }

        public <T extends ExtendedBuilder> T setPuk(@Nullable String puk) {
            this.puk = puk;
            return (T) this;
        }

        @Override
        public ExtendedUnifiedSimCardModel build() {
            return new ExtendedUnifiedSimCardModel(this);
        }
    }
}
