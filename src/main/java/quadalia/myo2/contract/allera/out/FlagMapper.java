package quadalia.myo2.contract.allera.out;

import quadalia.myo2.contract.allera.data.PortOutModel;

import java9.util.function.Function;

/**
 * Mappers over the port-out data.
 */
final class FlagMapper {

    /**
     * The days left until the number is ported out; null when the backend sent none.
     */
    static final Function<PortOutModel, Integer> daysRemainingMapper = PortOutModel::getRemainingDaysForPortOut;

    private FlagMapper() {
    }
}
