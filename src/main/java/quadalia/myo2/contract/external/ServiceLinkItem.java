package quadalia.myo2.contract.external;

/**
 * Link entry read from the CMS.
 */
public abstract class ServiceLinkItem {
}
