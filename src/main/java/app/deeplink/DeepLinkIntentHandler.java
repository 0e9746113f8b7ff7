/*
 * Turns a deep link into a home-screen intent and, in the background, loads customer or
 * subscription data to open a follow-up screen: bank data editing or a pack offer. Each entry
 * point picks the home screen by login type, copies the shared intent field into a local, then
 * registers a LiveData observer that starts the follow-up screen from the application context.
 * Every screen built here overwrites that field, so it must be read before the load starts.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.product.pack.PackOfferActivity;

import java.util.List;

public class DeepLinkIntentHandler {
    public final LoginData loginData;
    public final SubscriptionManager subscriptionManager;
    public final Context context;
    public final MySubscriptionRepository subscriptionRepository;
    public final CustomerRepository customerRepository;

    /**
     * Most recent intent built here: the home intent from chooseHomeIntent, later replaced by the
     * editor or pack offer intent once one of those is started.
     */
    public Intent intent;

    public DeepLinkIntentHandler(LoginData loginData,
                                 SubscriptionManager subscriptionManager,
                                 Context context,
                                 MySubscriptionRepository subscriptionRepository,
                                 CustomerRepository customerRepository) {
        this.loginData = loginData;
        this.subscriptionManager = subscriptionManager;
        // Keeping the application context avoids holding an activity; starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK, which the follow-up intents set.
        this.context = context.getApplicationContext();
        this.subscriptionRepository = subscriptionRepository;
        this.customerRepository = customerRepository;
    }

    /**
     * <p>Prepares an {@link Intent} for the target home screen and opens the
     * bank data editing once the customer has been loaded</p>
     *
     * @return intent to home screen
     */
    public Intent prepareHomeIntent() {

        // The home intent is chosen before the load starts and kept in a local, so it is what gets
        // returned. If the LiveData already holds a successful value, observeForever calls back at
        // once and the intent field is replaced before the return.
        chooseHomeIntent();
        final Intent homeIntent = intent;
        loadCustomerThenEditBank();
        return homeIntent;
    }

    /**
     * <p>Prepares an {@link Intent} for the target home screen and launches the
     * PackOffer Activity for the given pack once the subscription has been loaded</p>
     *
     * @param packId The pack identifier
     * @return intent to home screen
     */
    public Intent createPackIntent(String packId) {
        chooseHomeIntent();
        final Intent homeIntent = intent;
        loadSubscriptionThenOpenPack(packId);
        return homeIntent;
    }

    /**
     * Stores the bank data editor intent for the given customer in the field and starts it at
     * once.
     */
    public final void startBankDataEdit(Customer customer) {

        intent = CDEditActivity.createIntent(context, CustomerEditType.BANK_DATA, customer);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the pack offer for the first display group whose id equals packId ignoring case and
     * that has items or non-empty subgroups; with packId "dsl", a group "DSL" holding items
     * matches, while one with null items and no subgroups is passed over. With no match nothing
     * starts and the intent field stays as it was.
     */
    public final void startPackOffer(Subscription subscription, String packId) {
        final List<DisplayGroup> displayGroups = subscription.getOfferInfo().getDisplayGroups();
        if (displayGroups.isEmpty()) return;
        for (DisplayGroup displayGroup : displayGroups) {
            // Null ids are skipped, and equalsIgnoreCase returns false for a null argument, so a
            // null packId matches nothing.
            if (displayGroup.getId() == null || !displayGroup.getId().equalsIgnoreCase(packId))
                continue;
            if (displayGroup.getItems() != null || !displayGroup.getGroups().isEmpty()) {
                // The extra carries the bookable group looked up by the matched group's type, not
                // the matched group itself.
                final DisplayGroup group = subscription.getOfferInfoOptionsBookable(displayGroup.getType());
                intent = new Intent(context, PackOfferActivity.class);
                intent.putExtra("EXTRA_DISPLAYGROUP", group);
                intent.putExtra("EXTRA_SUBSCRIPTION", subscription);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * The result goes into the intent field rather than being returned, so callers read the field
     * right after this call.
     */
    public final void chooseHomeIntent() {
        if (loginData.isLoginPrePaid()) {
            intent = new Intent(context, PrepaidHomeActivity.class);
        } else {
            intent = new Intent(context, HomeActivity.class);
        }
    }

    public final void loadCustomerThenEditBank() {
        LiveData<ApiResponse<Customer>> customerData =
                customerRepository.readData(subscriptionManager.getTrackingParams(), false);
        // With an anonymous class, this names the observer that removeObserver needs.
        // observeForever has no lifecycle owner, so only these removals stop it; a response that
        // is neither success with data nor failure keeps it waiting for the next value.
        customerData.observeForever(new Observer<ApiResponse<Customer>>() {
            @Override
            public void onChanged(ApiResponse<Customer> response) {
                if (ApiResponseReviser.isSuccessWithData(response)) {
                    startBankDataEdit(response.getData());
                    customerData.removeObserver(this);
                } else if (ApiResponseReviser.isFailure(response)) {
                    customerData.removeObserver(this);
                }
            }
        });
    }

    public final void loadSubscriptionThenOpenPack(String packId) {
        LiveData<ApiResponse<Subscription>> subscription =
                subscriptionRepository.readData(subscriptionManager.getTrackingParams(),
                        false);
        // Same pattern as the customer load; packId is captured from the enclosing call and passed
        // on unchanged.
        subscription.observeForever(new Observer<ApiResponse<Subscription>>() {
            @Override
            public void onChanged(ApiResponse<Subscription> response) {
                if (ApiResponseReviser.isSuccessWithData(response)) {
                    startPackOffer(response.getData(), packId);
                    subscription.removeObserver(this);
                } else if (ApiResponseReviser.isFailure(response)) {
                    subscription.removeObserver(this);
                }
            }
        });
    }
}
