package quadalia.myo2.app_datamodels.contract.callSettings;

/**
 * The condition under which calls are forwarded.
 */
public enum ForwardingType {
    ALWAYS,
    If_BUSY,
    IF_NOT_ANSWERED,
    If_UNREACHABLE
}
