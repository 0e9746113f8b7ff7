package quadalia.myo2.app_requests.login.data;

/**
 * Registration state of a login account. The backend status string, upper-cased, names the
 * constant; UNKNOWN stands for a missing status.
 */
public enum RegistrationStatus {
    REGISTERED,
    NOT_REGISTERED,
    NOT_ALLOWED,
    UNKNOWN
}
