/*
 * Request body for activation, holding the activation code, token, pkk value and chosen
 * subscription. Each setter returns the same instance so calls can be chained, and any field left
 * unset stays null.
 */
package quadalia.myo2.authentication.veldeRia.api;

import model.Model;

public class ActivationRequest extends Model {
    private String activationCode;
    private String token;
    private String pkk;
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
     * Returns this rather than a copy, so chained setters all fill one shared request object.
     */
    public ActivationRequest setActivationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }

    public ActivationRequest setPersonalSubscription(PersonalSubscription personalSubscription) {
        this.personalSubscription = personalSubscription;
        return this;
    }

    public ActivationRequest setPkk(String pkk) {
        this.pkk = pkk;
        return this;
    }

    public ActivationRequest setToken(String token) {
        this.token = token;
        return this;
    }
}
