/*
 * Request model for updating a personal subscription, carrying a pkk value, a token, an activation
 * code and the subscription itself.
 */
package quadalia.myo2.authentication.veldeRia.api;

import model.Model;

public class UpdatePersonalSubscriptionRequestModel extends Model {

    /**
     * Every field stays null until its setter runs, and each getter returns whatever was set,
     * including null.
     */
    private String pkk;
    private String token;
    private String activationCode;
    private PersonalSubscription personalSubscription;

    public String getActivationCode() {
        return activationCode;
    }

    public PersonalSubscription getPersonalSubscription() {
        return personalSubscription;
    }

    public String getPkk() {
        return pkk;
    }

    public String getToken() {
        return token;
    }

    /**
     * Setters return this, so a request can be built in one chained expression, e.g. new
     * UpdatePersonalSubscriptionRequestModel().setToken(t).setActivationCode(c).
     */
    public UpdatePersonalSubscriptionRequestModel setActivationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }

    public UpdatePersonalSubscriptionRequestModel setPersonalSubscription(PersonalSubscription personalSubscription) {
        this.personalSubscription = personalSubscription;
        return this;
    }

    public UpdatePersonalSubscriptionRequestModel setPkk(String pkk) {
        this.pkk = pkk;
        return this;
    }

    public UpdatePersonalSubscriptionRequestModel setToken(String token) {
        this.token = token;
        return this;
    }
}
