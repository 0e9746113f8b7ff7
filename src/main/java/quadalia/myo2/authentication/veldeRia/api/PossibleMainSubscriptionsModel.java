/*
 * Model listing the possible main subscriptions, built on BaseTokenModel and mapped by Gson from
 * the possibleSubscriptions key.
 */
package quadalia.myo2.authentication.veldeRia.api;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Used for retrieving and putting all possible main subscriptions.
 */
public class PossibleMainSubscriptionsModel extends BaseTokenModel {

    @SerializedName("possibleSubscriptions")
    private List<PersonalSubscription> possibleSubscriptions;

    @NonNull
    public List<PersonalSubscription> getPossibleSubscriptions() {
        // When the key is absent the field is null, and an immutable empty list is returned
        // instead. Callers can iterate without null checks but must not add to that list.
        return possibleSubscriptions != null ? possibleSubscriptions : Collections.emptyList();
    }
}
