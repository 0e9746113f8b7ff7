package quadalia.myo2.app_datamodels.callback_engine;

/**
 * The ways a customer can be reminded of a booked callback.
 */
public enum CallbackRemindingType {
    MAIL,
    SMS,
    PUSH_NOTIFICATION
}
