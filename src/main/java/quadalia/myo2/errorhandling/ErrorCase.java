package quadalia.myo2.errorhandling;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

/**
 * Each constant carries a fixed key string; getKey is marked non-null and passes the key through
 * StringUtils.nullToEmpty.
 */
public enum ErrorCase {

    GENERAL("general"),
    ACTIVATION_CODE("activationCode"),
    PASSWORD("password"),
    CONNECTION("connection"),
    LOGIN_NAME("loginName"),
    TOKEN("token"),
    EMAIL("email"),
    EMAIL_TOKEN("emailToken");

    private final String key;

    ErrorCase(final String key) {
        this.key = key;
    }

    @NonNull
    public String getKey() {
        return StringUtils.nullToEmpty(this.key);
    }
}
