package app.sim.activation;

import app.state.args.ArgFactory;

import app.operation.EnumOperation;

import quadalia.myo2.udp.common.SimCard;

public abstract class SimResultFactory {

    /**
     * The result code is SUCCESS's ordinal. The keys match the ones
     * ZalviLiaViewModel.initialize reads.
     */
    public static EnumOperation buildResult(SimCard simCard, String screenName) {
        return EnumOperation.of(ActivationResult.SUCCESS.ordinal(), false,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofString("SCREEN_NAME_KEY", screenName));
    }
}
