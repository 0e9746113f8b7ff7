/*
 * Keeps login session state in a process-wide singleton. Most values live in AppSettings under
 * FieldDefinitions keys, while clientSideAction and loginStatus exist only in memory. Login names
 * are normalized on write and on read: spaces are stripped and a leading "0049" or "+49" is
 * replaced by "0". Account-kind predicates are built from the stored tariff, stack and type
 * strings. The age checks measure the stored last login time against 60 and 15 minutes.
 */
package quadalia.myo2.login;

import android.content.Context;

import quadalia.myo2.O2Application;
import quadalia.myo2.arch.api.util.PersistentCookieJar;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.support.AppInfo;

public class LoginData {

    /**
     * Time in ms after the last login after which the login is treated as expired.
     * 60 minutes
     */
    private static final int LOGIN_TIMEOUT = 1000 * 60 * 60;
    /**
     * Time in ms after the last login after which the login is treated as older.
     * 15 minutes
     */
    private static final int LOGIN_OLDER_TIME = 1000 * 60 * 15;

    /**
     * The instance is created lazily by getInstance from the first Context passed in; contexts
     * passed on later calls are ignored.
     */
    private static LoginData instance;
    private final AppSettings dataStorage;
    /**
     * clientSideAction and loginStatus are not persisted, and a null value in either reads back as
     * an empty string.
     */
    private String clientSideAction;
    private String loginStatus;
    /**
     * cookieJar is filled by the app component's inject call in the constructor, and
     * resetSessionData depends on it being set.
     */
    @Inject public PersistentCookieJar cookieJar;

    private LoginData(final Context context) {
        // Injection runs before dataStorage is assigned, so cookieJar is already set once
        // construction finishes.
        O2Application.getAppComponent().inject(this);
        dataStorage = AppSettings.getInstance(context);
    }

    // Get single instance of object
    public static synchronized LoginData getInstance(final Context context) {
        // getInstance is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new LoginData(context);
        }
        return instance;
    }

    /**
     * Before getInstance has run, this returns the empty string. After that it returns
     * getLoginName(), which is null when no login name is stored.
     */
    public static String getSessionName() {
        if (instance != null) {
            return instance.getLoginName();
        } else {
            return "";
        }
    }
    /**
     * Example: "+49 176 123" becomes "+49176123" after spaces are stripped, then "0176123". "0049
     * 30" becomes "004930", then "030". Only spaces are stripped, not tabs or dashes, and null
     * maps to the empty string.
     */
    public static String normalizeLoginName(String value) {
        if (value == null) {
            return "";
        } else {
            value = value.replace(" ", "");
            if (value.startsWith("0049")) {
                value = "0" + value.substring(4);
            } else if (value.startsWith("+49")) {
                value = "0" + value.substring(3);
            }
            return value;
        }
    }

    public String getClientSideAction() {
        return StringUtils.nullToEmpty(clientSideAction);
    }

    public String getCurrentPassword() {
        return dataStorage.getString(FieldDefinitions.CURRENT_PASSWORD);
    }

    /**
     * The value is normalized on read as well, so a null value read from storage comes back as an
     * empty string.
     */
    public String getLastLoginName() {
        return normalizeLoginName(dataStorage.getString(FieldDefinitions.LAST_LOGIN_NAME));
    }

    public String getLoginKey() {
        return StringUtils.nullToEmpty(dataStorage.getString(FieldDefinitions.LOGIN_KEY));
    }

    /**
     * Unlike most getters here, this returns null rather than an empty string when the key is
     * absent.
     */
    public String getLoginName() {
        return (dataStorage.contains(FieldDefinitions.LOGIN_NAME) ? normalizeLoginName(dataStorage.getString(FieldDefinitions.LOGIN_NAME)) : null);
    }

    public String getLoginStackType() {
        return StringUtils.nullToEmpty(dataStorage.getString(FieldDefinitions.LOGIN_STACK_TYPE));
    }

    public String getLoginStatus() {
        return StringUtils.nullToEmpty(loginStatus);
    }

    public String getLoginTariffType() {
        return StringUtils.nullToEmpty(dataStorage.getString(FieldDefinitions.LOGIN_TARIFF_TYPE));
    }

    public String getLoginType() {
        return StringUtils.nullToEmpty(dataStorage.getString(FieldDefinitions.LOGIN_TYPE));
    }

    public String getPasswordAfterLogout() {
        return dataStorage.getString(FieldDefinitions.PASSWORD_AFTER_LOGOUT);
    }

    public String getPersistentLoginName() {
        return dataStorage.getString(FieldDefinitions.PERSISTENT_LOGIN_NAME);
    }

    public String getPersistentPassword() {
        return dataStorage.getString(FieldDefinitions.PERSISTENT_PASSWORD);
    }

    /**
     * This tests for a non-empty value, whereas hasPasswordAfterLogout tests only whether the key
     * is present, so a stored empty value counts as present there.
     */
    public boolean hasCurrentPassword() {
        return StringUtils.isNotEmpty(getCurrentPassword());
    }

    public boolean hasPasswordAfterLogout() {
        return dataStorage.contains(FieldDefinitions.PASSWORD_AFTER_LOGOUT);
    }

    public boolean hasPersistentCredentials() {
        return hasPersistentUsername() && hasPersistentPassword();
    }

    public boolean hasPersistentPassword() {
        return StringUtils.isNotEmpty(getPersistentPassword());
    }

    public boolean hasPersistentUsername() {
        return StringUtils.isNotEmpty(getPersistentLoginName());
    }

    /**
     * Only the stored string "1" counts as true. hasSaveLoginPasswordSetting tells a null read
     * (never set) apart from "0".
     */
    public boolean hasSaveLoginPassword() {
        return "1".equals(dataStorage.getString(FieldDefinitions.SAVE_LOGIN_PASSWORD));
    }

    public boolean hasSaveLoginPasswordSetting() {
        return (dataStorage.getString(FieldDefinitions.SAVE_LOGIN_PASSWORD) != null);
    }

    /**
     * This needs a postpaid DSL login and the in-memory status PRE_ACTIVE, compared ignoring case.
     */
    public boolean isDSLZalnoRixUser() {
        return isLoginPostPaidDSL() && "PRE_ACTIVE".equalsIgnoreCase(getLoginStatus());
    }

    /**
     * This depends only on whether the LOGIN_NAME key is present, not on login age.
     */
    public boolean isLoggedIn() {
        return dataStorage.contains(FieldDefinitions.LOGIN_NAME);
    }

    public boolean isLoginAOL() {
        return "AOL".equals(getLoginType());
    }

    public boolean isLoginBusiness() {
        return "BCS".equalsIgnoreCase(getLoginStackType());
    }

    public boolean isLoginExpired() {
        // Example: a last login time of 1,000,000 counts as expired from 4,600,000 onward. A zero
        // value counts as expired, and so does a current time earlier than the stored one.
        long lastLoginTime = dataStorage.getLong(FieldDefinitions.LAST_LOGIN_TIME);
        return ((lastLoginTime == 0) || (AppInfo.currentTimeMillis() >= (lastLoginTime + LOGIN_TIMEOUT)) || (AppInfo.currentTimeMillis() < lastLoginTime));
    }

    /**
     * This uses the same rules with 900,000 ms, so any login that is expired is also older.
     */
    public boolean isLoginOlder() {
        long lastLoginTime = dataStorage.getLong(FieldDefinitions.LAST_LOGIN_TIME);
        return ((lastLoginTime == 0) || (AppInfo.currentTimeMillis() >= (lastLoginTime + LOGIN_OLDER_TIME)) || (AppInfo.currentTimeMillis() < lastLoginTime));
    }

    /**
     * Both the tariff type POSTPAID and the stack RCS are needed, so a BCS stack never counts as
     * postpaid.
     */
    public boolean isLoginPostPaid() {
        return ("POSTPAID".equalsIgnoreCase(getLoginTariffType()) && "RCS".equalsIgnoreCase(getLoginStackType()));
    }

    public boolean isLoginPostPaidDSL() {
        return (isLoginPostPaid() && "DSL".equalsIgnoreCase(getLoginType()));
    }

    public boolean isLoginPostPaidJalveNix() {
        return (isLoginPostPaid() && "JALVENIX".equalsIgnoreCase(getLoginType()));
    }

    public boolean isLoginPostPaidMobile() {
        return (isLoginPostPaid() && "MOBILE".equalsIgnoreCase(getLoginType()));
    }

    public boolean isLoginPrePaid() {
        return "PREPAID".equalsIgnoreCase(getLoginTariffType());
    }

    /**
     * The categories can overlap: a PREPAID tariff on a BCS stack satisfies both the prepaid and
     * the business checks.
     */
    public boolean isSupportedLogin() {
        return (isLoginPostPaid() || isLoginPrePaid() || isLoginBusiness());
    }

    public void putPasswordAfterLogout(final String value) {
        dataStorage.putString(FieldDefinitions.PASSWORD_AFTER_LOGOUT, value);
    }

    public void putPersistentLoginName(final String value) {
        dataStorage.putString(FieldDefinitions.PERSISTENT_LOGIN_NAME, value);
    }

    public void putPersistentPassword(final String value) {
        dataStorage.putString(FieldDefinitions.PERSISTENT_PASSWORD, value);
    }

    public void removePasswordAfterLogout() {
        dataStorage.remove(FieldDefinitions.PASSWORD_AFTER_LOGOUT);
    }

    public void removePersistentPassword() {
        dataStorage.remove(FieldDefinitions.PERSISTENT_PASSWORD);
    }

    public void resetLastLoginTime() {
        dataStorage.remove(FieldDefinitions.LAST_LOGIN_TIME);
    }

    /**
     * This clears seven session keys and the cookies. It keeps the persistent credentials, the
     * last login name, the password after logout, the save-password setting and the in-memory
     * fields.
     */
    public void resetSessionData() {
        dataStorage.remove(FieldDefinitions.LOGIN_NAME);
        dataStorage.remove(FieldDefinitions.CURRENT_PASSWORD);
        dataStorage.remove(FieldDefinitions.LAST_LOGIN_TIME);
        dataStorage.remove(FieldDefinitions.LOGIN_KEY);
        dataStorage.remove(FieldDefinitions.LOGIN_TARIFF_TYPE);
        dataStorage.remove(FieldDefinitions.LOGIN_TYPE);
        dataStorage.remove(FieldDefinitions.LOGIN_STACK_TYPE);
        cookieJar.purgeStoredCookies();
        cookieJar.clearAllCookiesAsync();
    }

    /**
     * This does not store the login time or the type fields; saveLoginTime and the saveLogin…Type
     * methods set those separately.
     */
    public void saveLoginData(final String loginName, final String password, final String loginKey) {
        dataStorage.putString(FieldDefinitions.LOGIN_NAME, LoginData.normalizeLoginName(loginName));
        dataStorage.putString(FieldDefinitions.CURRENT_PASSWORD, password);
        dataStorage.putString(FieldDefinitions.LOGIN_KEY, loginKey);
    }

    public void saveLoginKey(final String value) {
        dataStorage.putString(FieldDefinitions.LOGIN_KEY, value);
    }

    /**
     * A null or empty value removes the key, so the getter then reads back an empty string.
     */
    public void saveLoginStackType(final String value) {
        if ((value != null) && !value.isEmpty()) {
            dataStorage.putString(FieldDefinitions.LOGIN_STACK_TYPE, value);
        } else {
            dataStorage.remove(FieldDefinitions.LOGIN_STACK_TYPE);
        }
    }

    public void saveLoginTariffType(final String value) {
        if ((value != null) && !value.isEmpty()) {
            dataStorage.putString(FieldDefinitions.LOGIN_TARIFF_TYPE, value);
        } else {
            dataStorage.remove(FieldDefinitions.LOGIN_TARIFF_TYPE);
        }
    }

    /**
     * This stamps the time that isLoginExpired and isLoginOlder measure from.
     */
    public void saveLoginTime() {
        dataStorage.putLong(FieldDefinitions.LAST_LOGIN_TIME, AppInfo.currentTimeMillis());
    }

    public void saveLoginType(final String value) {
        if ((value != null) && !value.isEmpty()) {
            dataStorage.putString(FieldDefinitions.LOGIN_TYPE, value);
        } else {
            dataStorage.remove(FieldDefinitions.LOGIN_TYPE);
        }
    }

    public void setClientSideAction(final String value) {
        this.clientSideAction = value;
    }

    public void setCurrentPassword(final String value) {
        dataStorage.putString(FieldDefinitions.CURRENT_PASSWORD, value);
    }

    /**
     * A null value removes the key; any other value is normalized before it is stored.
     */
    public void setLastLoginName(final String value) {
        if (value != null) {
            dataStorage.putString(FieldDefinitions.LAST_LOGIN_NAME, LoginData.normalizeLoginName(value));
        } else {
            dataStorage.remove(FieldDefinitions.LAST_LOGIN_NAME);
        }
    }

    public void setLoginStatus(final String value) {
        this.loginStatus = value;
    }

    /**
     * This writes only while a LOGIN_NAME is stored, unlike setCurrentPassword, which always
     * writes.
     */
    public void setNewPassword(final String value) {
        if (!isLoggedIn()) {
            return;
        }
        dataStorage.putString(FieldDefinitions.CURRENT_PASSWORD, value);
    }

    /**
     * The flag is stored as the string "1" or "0", never removed, so hasSaveLoginPasswordSetting
     * stays true once this has been called.
     */
    public void setSaveLoginPassword(final boolean flag) {
        if (flag) {
            dataStorage.putString(FieldDefinitions.SAVE_LOGIN_PASSWORD, "1");
        } else {
            dataStorage.putString(FieldDefinitions.SAVE_LOGIN_PASSWORD, "0");
        }
    }
}
