package quadalia.myo2.contract.thirdParty;

/**
 * Snapshot of what the current contract allows, taken when the subscription has loaded: contract
 * extension (VVL), tariff change, whether a contract with tariffs exists and whether it is
 * cancelled.
 */
public class Background {

    private final boolean contractExtendable;
    private final boolean tariffChangeAvailable;
    private final boolean contract;
    private final boolean canceled;

    public Background(boolean contractExtendable, boolean tariffChangeAvailable, boolean contract, boolean canceled) {
        this.contractExtendable = contractExtendable;
        this.tariffChangeAvailable = tariffChangeAvailable;
        this.contract = contract;
        this.canceled = canceled;
    }

    public boolean isContractExtendable() {
        return contractExtendable;
    }

    public boolean isTariffChangeAvailable() {
        return tariffChangeAvailable;
    }

    public boolean hasContract() {
        return contract;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
