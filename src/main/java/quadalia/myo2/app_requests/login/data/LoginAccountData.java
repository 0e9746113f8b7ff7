/*
 * Holds the account record that the login account request deserializes with Gson; an instance can
 * also be assembled in code through the Builder. The getters turn raw fields into easier values:
 * empty text for a missing token, login name or status message, enums for status and source brand,
 * and flags derived from the status message and the error code. As a RequestModel it returns
 * itself from getModel, names LoginAccountGetterRDM as the getter that loads it and declares no
 * parent model.
 */
package quadalia.myo2.app_requests.login.data;

import model.RequestModel;

import quadalia.myo2.app_requests._base.BaseRDMGetter;
import quadalia.myo2.app_requests.login.LoginAccountGetterRDM;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoginAccountData extends RequestModel {

    @SerializedName("token")
    private String token;

    @SerializedName("loginName")
    private String loginName;

    /**
     * Boxed so that an absent JSON field stays null; isNetworkIdentified turns that null into
     * false.
     */
    @SerializedName("networkIdentified")
    private Boolean networkIdentified;

    @SerializedName("sourceBrand")
    private String sourceBrand;

    @SerializedName("status")
    private String status;

    @SerializedName("secondAuthenticationFactor")
    private AuthenticationFactorData authenticationFactorData;

    @SerializedName("possibleSecondAuthenticationFactors")
    private AuthenticationFactorData[] possibleSecondAuthenticationFactorData;

    /**
     * errorStatus and ErrorCode are separate JSON keys; only ErrorCode feeds isInvalidMSISDN.
     */
    @SerializedName("errorStatus")
    private int errorStatus;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("password")
    private String password;

    @SerializedName("passwordConfirmation")
    private String passwordConfirmation;

    @SerializedName("currentPassword")
    private String currentPassword;

    @SerializedName("useCase")
    private String useCase;

    @SerializedName("email")
    private String email;

    @SerializedName("isAllowedToSetEmailLoginName")
    private boolean isAllowedToSetEmailLoginName;

    @SerializedName("isCustomerIdOwner")
    private boolean isCustomerIdOwner;

    @SerializedName("ErrorCode")
    private int errorCode;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("emailRequired")
    private boolean emailRequired;

    @SerializedName("Message")
    private String message;

    @SerializedName("statusMessage")
    private String statusMessage;


    /**
     * Gson uses this no-argument form, so each field holds its JSON value or the Java default.
     */
    public LoginAccountData() {

    }

    /**
     * Copies the builder's values and normalizes the login name through LoginData.
     * isAllowedToSetEmailLoginName, errorCode and message have no builder setter, so a built
     * instance keeps false, 0 and null for them.
     */
    public LoginAccountData(Builder builder) {
        this.loginName = LoginData.normalizeLoginName(builder.loginName);
        this.networkIdentified = builder.networkIdentified;
        this.sourceBrand = builder.sourceBrand;
        this.status = builder.status;
        this.authenticationFactorData = builder.authenticationFactorData;
        this.errorStatus = builder.errorStatus;
        this.activationCode = builder.activationCode;
        this.password = builder.password;
        this.passwordConfirmation = builder.passwordConfirmation;
        this.currentPassword = builder.currentPassword;
        this.useCase = builder.useCase;
        this.email = builder.email;
        this.token = builder.token;
        this.possibleSecondAuthenticationFactorData = builder.possibleSecondAuthenticationFactorData;
        this.isCustomerIdOwner = builder.isCustomerIdOwner;
        this.emailRequired = builder.emailRequired;
        this.statusMessage = builder.statusMessage;
        this.msisdn = builder.msisdn;
    }

    public String getActivationCode() {
        return activationCode;
    }

    /**
     * Only valid when secondAuthenticationFactor was present. With that field null, this method
     * throws NullPointerException, and so does getBaseUrl.
     */
    public FactorType getAuthenticationFactor() {
        return authenticationFactorData.getAuthenticationFactor();
    }

    public AuthenticationFactorData getAuthenticationFactorData() {
        return authenticationFactorData;
    }

    public String getBaseUrl() {
        return authenticationFactorData.getBaseUrl();
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getEmail() {
        return email;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    public String getLoginName() {
        return StringUtils.isNotEmpty(loginName) ? loginName : "";
    }

    @Override
    public RequestModel getModel(Class<? extends RequestModel> aClass) {
        return this;
    }

    @Override
    public Class<? extends BaseRDMGetter> getModelGetterClass() {
        return LoginAccountGetterRDM.class;
    }

    public String getMsisdn() {
        return msisdn;
    }

    @Override
    public Class<? extends RequestModel> getParentModelClass() {
        return null;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    /**
     * Keeps only the {@link FactorType#PKK}, {@link FactorType#BIRTH_DATE}, {@link FactorType#EMAIL}
     * and {@link FactorType#SMS} factors.
     */
    public List<FactorType> getPossibleSecondAuthenticationFactors() {
        // Keeps the server's order and any duplicates; a null or empty array gives an empty list.
        // Example: [SMS, NETWORK, EMAIL, UNKNOWN] gives [SMS, EMAIL].
        List<FactorType> authenticationFactors = new ArrayList<>();
        if (possibleSecondAuthenticationFactorData != null &&
                possibleSecondAuthenticationFactorData.length > 0) {
            for (AuthenticationFactorData factorData : possibleSecondAuthenticationFactorData) {
                // FactorType.parse falls back to UNKNOWN, so the switch never receives null.
                // Constants that are not listed find no case and no default, so they are dropped.
                switch (factorData.getAuthenticationFactor()) {
                    case PKK:
                    case BIRTH_DATE:
                    case EMAIL:
                    case SMS:
                        authenticationFactors.add(factorData.getAuthenticationFactor());
                }
            }
        }
        return authenticationFactors;
    }

    public RegistrationStatus getRegistrationStatus() {
        // Upper-cases the stored text before calling valueOf, so "registered" maps to REGISTERED.
        // Text that names no constant makes valueOf throw IllegalArgumentException, while empty or
        // missing text gives UNKNOWN.
        return StringUtils.isNotEmpty(status) ? RegistrationStatus.valueOf(status.toUpperCase()) : RegistrationStatus.UNKNOWN;
    }

    public SourceBrand getSourceBrand() {
        // Non-empty text is resolved by SourceBrand.fromValue; empty or missing text gives UNKNOWN
        // without calling it.
        return StringUtils.isNotEmpty(sourceBrand) ? SourceBrand.fromValue(sourceBrand) : SourceBrand.UNKNOWN;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return StringUtils.nullToEmpty(statusMessage);
    }

    public String getToken() {
        return StringUtils.isNotEmpty(token) ? token : "";
    }

    public String getUseCase() {
        return useCase;
    }

    public boolean isAllowedToSetEmailLoginName() {
        return isAllowedToSetEmailLoginName;
    }

    public boolean isBusinessCustomer() {
        // Matches the whole status message against one fixed phrase, ignoring case only. Any other
        // wording, including extra spaces, gives false.
        return "loginName is from o2business".equalsIgnoreCase(getStatusMessage());
    }

    public boolean isCustomerIdOwner() {
        return isCustomerIdOwner;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isInvalidMSISDN() {
        // True only when ErrorCode is exactly 400. When the key is absent the field stays 0, so
        // this returns false.
        return errorCode == 400;
    }

    public boolean isMigratedCustomer() {
        // True for any resolved brand other than UNKNOWN and the one other constant excluded here.
        // A missing or empty sourceBrand resolves to UNKNOWN and so gives false.
        SourceBrand sourceBrand = getSourceBrand();
        return sourceBrand != SourceBrand.UNKNOWN
                && sourceBrand != SourceBrand.o2;
    }

    public boolean isMsisdnAlreadyConnectedWithAnotherLogin() {
        String statusMessage = getStatusMessage();
        return StringUtils.equalsIgnoreCaseNullSafe(statusMessage,
                "msisdn based email login already exists");
    }

    public Boolean isNetworkIdentified() {
        // Treats null as false when unboxing. The return type is the boxed Boolean, but the value
        // returned is never null.
        return networkIdentified != null ? networkIdentified.booleanValue() : false;
    }

    /**
     * These three checks go through getRegistrationStatus, so they share its upper-casing and its
     * exception on unknown status text.
     */
    public boolean isNotAllowed() {
        return RegistrationStatus.NOT_ALLOWED.equals(getRegistrationStatus());
    }

    public boolean isNotRegistered() {
        return RegistrationStatus.NOT_REGISTERED.equals(getRegistrationStatus());
    }

    public boolean isRegistered() {
        return RegistrationStatus.REGISTERED.equals(getRegistrationStatus());
    }

    @Override
    public String toString() {
        String s =
                "{ \n" +
                " \"token\":" + token + ",\n" +
                "\"loginName\":" + loginName + ",\n" +
                "\"networkIdentified\":" + networkIdentified + ",\n" +
                "\"sourceBrand\":" + sourceBrand + ",\n" +
                "\"status\":" + status + ",\n";

        // Both branches write a secondAuthenticationData block, so the dump has the same shape
        // whether or not a factor is present.
        if (authenticationFactorData != null) {
            s = s +
                    "\"secondAuthenticationData\": { \n" +
                    "      \"factorType\":" + getAuthenticationFactor() + ",\n" +
                    "      \"baseUrl\":" + authenticationFactorData.getBaseUrl() + "\n" +
                    "}, \n";
        } else {
            s = s + "\"secondAuthenticationData\": { \n" +
                    "      \"factorType\":null,\n" +
                    "      \"baseUrl\":null\n" +
                    "}, \n";
        }

        // A null array prints as an empty list. Otherwise every entry prints, including factor
        // types that getPossibleSecondAuthenticationFactors would drop.
        if (possibleSecondAuthenticationFactorData != null) {
            s = s + "\"possibleAuthenticationFactors\": [\n" ;
            for (AuthenticationFactorData factor : possibleSecondAuthenticationFactorData) {
                s = s + "{\n" +
                        "     \"factorType\":" + factor.getAuthenticationFactor() + ",\n" +
                        "     \"baseUrl\":" + factor.getBaseUrl() + "\n" +
                        "},\n";
            }

            s = s + "],\n";
        } else {
            s = s + "\"possibleAuthenticationFactors\": [ ],\n" ;
        }

        // Each of the three password fields prints as **** when set and as null when absent, so
        // their contents never reach the text.
        s = s +
                "\"errorStatus\":" + errorStatus + ",\n" +
                "\"activationCode\":" + activationCode + ",\n" +
                "\"password\":" + (password != null ? "****" : null) + ",\n" +
                "\"passwordConfirmation\":" + (passwordConfirmation != null ? "****" : null) + ",\n" +
                "\"currentPassword\":" + (currentPassword != null ? "****" : null) + ",\n" +
                "\"useCase\":" + useCase + ",\n" +
                "\"email\":" + email + "\n" +
                "\"msisdn\":" + msisdn + "\n }";

        return s;
    }

    /**
     * Builds an instance in code. Only loginName goes to the constructor; every other value stays
     * null, false or 0 until its setter is called, and each setter returns the builder for
     * chaining.
     */
    public static class Builder {
        private String token;

        private String loginName;

        private Boolean networkIdentified;

        private String sourceBrand;

        private String status;

        private AuthenticationFactorData authenticationFactorData;

        private AuthenticationFactorData[] possibleSecondAuthenticationFactorData;

        private int errorStatus;

        private String activationCode;

        private String password;

        private String passwordConfirmation;

        private String currentPassword;

        private String useCase;

        private String email;

        private boolean emailRequired;

        private boolean isCustomerIdOwner;

        private String msisdn;

        private String statusMessage;

        public Builder(String loginName) {
            this.loginName = loginName;
        }

        public Builder activationCode(String activationCode) {
            this.activationCode = activationCode;
            return this;
        }

        public Builder authenticationFactorData(AuthenticationFactorData authenticationFactorData) {
            this.authenticationFactorData = authenticationFactorData;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values; the factor array is
         * shared by reference, not copied.
         */
        public LoginAccountData build() {
            return new LoginAccountData(this);
        }

        public Builder currentPassword(String currentPassword) {
            this.currentPassword = currentPassword;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder emailRequired(boolean emailRequired) {
            this.emailRequired = emailRequired;
            return this;
        }

        public Builder errorStatus(int errorStatus) {
            this.errorStatus = errorStatus;
            return this;
        }

        public Builder isCustomerIdOwner(boolean isCustomerIdOwner) {
            this.isCustomerIdOwner = isCustomerIdOwner;
            return this;
        }

        /**
         * Takes a primitive, so once this has been called the built instance's networkIdentified
         * is non-null.
         */
        public Builder networkIdentified(boolean networkIdentified) {
            this.networkIdentified = networkIdentified;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder passwordConfirmation(String passwordConfirmation) {
            this.passwordConfirmation = passwordConfirmation;
            return this;
        }

        public Builder possibleSecondAuthenticationFactorData(AuthenticationFactorData[] possibleSecondAuthenticationFactorData) {
            this.possibleSecondAuthenticationFactorData = possibleSecondAuthenticationFactorData;
            return this;
        }

        public Builder setMsisdn(String msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        public Builder sourceBrand(String sourceBrand) {
            this.sourceBrand = sourceBrand;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder useCase(String useCase) {
            this.useCase = useCase;
            return this;
        }
    }
}
