/*
 * Request body that pairs a token with the selected subscription. Both setters return this for
 * chaining, and the class has no getters.
 */
package quadalia.myo2.authentication.veldeRia.api;

import model.Model;

public class PersonalSubscriptionRequest extends Model {

    private String token;
    private PersonalSubscription personalSubscription;

    public PersonalSubscriptionRequest setPersonalSubscription(PersonalSubscription personalSubscription) {
        this.personalSubscription = personalSubscription;
        return this;
    }

    public PersonalSubscriptionRequest setToken(String token) {
        this.token = token;
        return this;
    }
}
