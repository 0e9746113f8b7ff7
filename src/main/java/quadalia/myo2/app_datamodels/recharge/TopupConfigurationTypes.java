package quadalia.myo2.app_datamodels.recharge;

/**
 * The kinds of top-up configuration that TopupConfigurationBase reads from the type string.
 */
public enum TopupConfigurationTypes
{
    UNKNOWN, MONTHLY, THRESHOLD, SMS, SINGLE
}
