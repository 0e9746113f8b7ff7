/*
 * Request body carrying a personal subscription and a token, filled by chained setters that each
 * return this.
 */
package quadalia.myo2.authentication.veldeRia.api;

import model.Model;

public class MsisdnSmsModel extends Model {

    private PersonalSubscription personalSubscription;
    private String token;

    public MsisdnSmsModel setPersonalSubscription(PersonalSubscription personalSubscription) {
        this.personalSubscription = personalSubscription;
        return this;
    }

    public MsisdnSmsModel setToken(String token) {
        this.token = token;
        return this;
    }
}
