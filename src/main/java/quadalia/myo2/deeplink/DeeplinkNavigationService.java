/*
 * Builds the intent for a deep link that names a display group. getIntent sets a home-screen
 * intent (prepaid or regular, chosen by login type) and returns it at once. Meanwhile, an observer
 * on the current subscription's data looks through its display groups and, if one matches, builds
 * and starts a PackOfferActivity intent itself. The two paths share one field, so if the observer
 * fires before getIntent returns, as LiveData does when it already holds a value, the returned
 * intent is the pack-offer intent that was also started.
 */
package quadalia.myo2.deeplink;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.product.pack.PackOfferActivity;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class DeeplinkNavigationService {
    private Intent superIntent;
    private SubscriptionRepository subscriptionRepository;
    private BaseSubSelector baseSubSelector;
    private Context applicationContext;
    private LoginData loginData;

    @Inject
    public DeeplinkNavigationService(SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector, Context context, LoginData loginData) {
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        // Only the application context is kept, which is why an activity started from the callback
        // needs FLAG_ACTIVITY_NEW_TASK.
        this.applicationContext = context.getApplicationContext();
        this.loginData = loginData;
    }

    private void init(final String displayGroupId) {

        final LiveData<ApiResponse<Subscription>> liveData = subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);

        if (loginData.isLoginPrePaid()) {
            superIntent = new Intent(applicationContext, PrepaidHomeActivity.class);
        } else {
            superIntent = new Intent(applicationContext, HomeActivity.class);
        }

        // observeForever has no lifecycle owner, so this observer stays attached until it removes
        // itself, either after a non-empty group list is scanned or after a failure. A success
        // with a null or empty group list, or any other state, leaves it waiting for the next
        // value.
        liveData.observeForever(new Observer<ApiResponse<Subscription>>() {
            @Override
            public void onChanged(ApiResponse<Subscription> response) {
                if (ApiResponseReviser.isSuccessWithData(response)) {
                    Subscription subscription = Objects.requireNonNull(response.getBody());
                    List<DisplayGroup> displayGroupList = subscription.getOfferInfo().getDisplayGroups();
                    if (displayGroupList != null && !displayGroupList.isEmpty()) {

                        for (DisplayGroup displayGroup : displayGroupList) {

                            // A group matches when its id equals the requested one ignoring case,
                            // for example "packs" and "PACKS", and when it has non-null items or
                            // non-empty sub-groups. Only the first match launches.
                            if (displayGroup.getId() != null && displayGroup.getId().equalsIgnoreCase(displayGroupId) &&
                                    (displayGroup.getItems() != null || !displayGroup.getGroups().isEmpty())) {

                                // The intent carries the bookable group looked up by the matched
                                // group's type, not the matched group itself.
                                DisplayGroup displayGroupSub = subscription.getOfferInfoOptionsBookable(displayGroup.getType());

                                superIntent = new Intent(applicationContext, PackOfferActivity.class);

                                superIntent.putExtra("EXTRA_DISPLAYGROUP", displayGroupSub);
                                superIntent.putExtra("EXTRA_SUBSCRIPTION", subscription);
                                superIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                applicationContext.startActivity(superIntent);
                                break;
                            }

                        }
                        // The observer is removed whether or not a group matched, so later
                        // subscription updates never open the offer screen.
                        liveData.removeObserver(this);

                    }

                } else if (ApiResponseReviser.isFailure(response)) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    public Intent getIntent(String displayGroupId) {
        init(displayGroupId);
        return superIntent;
    }

}
