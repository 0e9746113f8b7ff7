/*
 * Adds the possibleSubscriptions list on top of TokenHolder. The getter returns an empty list when
 * the key was absent, so callers can iterate without a null check.
 */
package quadalia.myo2.authentication.veldeRia.api;

import app.model.TokenHolder;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class PossibleSubscriptions extends TokenHolder {

    @SerializedName("possibleSubscriptions")
    private List<PersonalSubscription> possibleSubscriptions;

    public List<PersonalSubscription> getPossibleSubscriptions() {
        return possibleSubscriptions != null ? possibleSubscriptions : Collections.emptyList();
    }
}
