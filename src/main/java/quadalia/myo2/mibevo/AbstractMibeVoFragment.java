/*
 * Fetches subscription, usage and customer models through one data provider and passes them to
 * subclass hooks as they arrive, and also routes upsell clicks to the pack details or the pack
 * offer screen. onCreate registers the refresh modes and builds the provider; onRefresh asks it
 * for models only when the data is stale and the session is valid. The provider keeps the latest
 * model of each kind, and onData re-checks which pairs or triples are complete after every single
 * result. As a result, the hooks fire repeatedly and in arrival order rather than once.
 * bindUpsellButton runs its own one-off provider for the customer account and hands clicks to
 * handleUpsellClick.
 */
package quadalia.myo2.mibevo;

import analytics2.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.product.pack.PackOfferActivity;

import velsalix.UsageVisualizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import model.RequestModel;

import app.packs.SubscriptionPack;

import app.resources.OfferDisplayGroup;

import app.usage3.UsageSubscription;

public abstract class AbstractMibeVoFragment extends BaseNavFragment
{
    /**
     * Assigned only in setupDataProvider, which onCreate calls, so onRefresh depends on onCreate
     * having run first.
     */
    public RDMProvider dataProvider;

    /**
     * Registers three models, each with predelivery on and the subscription also marked as only
     * manually refreshable, then combines their results in an anonymous provider.
     */
    private void setupDataProvider()
    {
      List<RequestModel> models = new ArrayList<>();

      models.add(new Subscription().setPredeliver(true).setOnlyManualRefreshable(true));
      models.add(new UsageSubscription().setPredeliver(true));
      models.add(new Customer().setPredeliver(true));
      
      dataProvider = new RDMProvider(this) {

        // Latest model of each kind received since the last onPrepare; null means it has not yet
        // arrived in this round.
        public Subscription subscription;
        public UsageSubscription usage;
        public Customer customer;

        @Override
        public void onData(RDMResult result)
        {
          if (result.isFor(Customer.class))
          {
            // Stored before the completeness check, so later subscription or usage results can
            // reuse it.
            customer = (Customer) result.getDataModel();

            // This branch requires all three models and also stores a customer that was not aborted
            // in the navigation data.
            if (usage != null && subscription != null && customer != null)
            {
              if (!result.isAborted())
                AbstractMibeVoFragment.this.navData.setCustomer(customer);
              AbstractMibeVoFragment.this.onAllDataLoaded(subscription, usage, customer);
            }
          }

          if (result.isFor(Subscription.class))
          {
            subscription = (Subscription) result.getDataModel();

            // Customer is not required here, so onAllDataLoaded may receive a null customer and
            // may run once for each subscription result.
            if (usage != null && subscription != null)
            {
              AbstractMibeVoFragment.this.onAllDataLoaded(subscription, usage, customer);
            }
          }

          if (result.isFor(UsageSubscription.class))
          {
            usage = (UsageSubscription) result.getDataModel();

            // Example: subscription arrives first and usage second; this usage result calls
            // onAllDataLoaded with customer null, and the later customer result calls it again
            // with all three.
            if (usage != null && subscription != null)
            {
              AbstractMibeVoFragment.this.onAllDataLoaded(subscription, usage, customer);
            }
          }

          if (result.isFor(Customer.class))
          {
            // Runs for every customer result, whatever the other two models are, so the navigation
            // data gets a non-aborted customer even before subscription and usage arrive; when all
            // three are present, setCustomer is reached twice for the same result.
            Customer customer2 = (Customer) result.getDataModel();

            if (customer2 != null && !result.isAborted()) {
              AbstractMibeVoFragment.this.navData.setCustomer(customer2);
            }
          }

          // Failure handling comes after the model branches, and the pair checks below still run
          // on a failed result, using whatever models were stored earlier.
          if (result.isFailed())
          {
            AbstractMibeVoFragment.this.handleRequestResultFailure(result.getRequestResult());
          }

          // Checked on every result, including customer results, so once both exist
          // onSubscriptionUsage repeats for each later result in the round.
          if (subscription != null && usage != null)
          {
            AbstractMibeVoFragment.this.onSubscriptionUsage(subscription, usage);
          }

          // Likewise, onDataLoaded repeats for every result once subscription and customer are
          // both held, whether or not usage has arrived.
          if (subscription != null && customer != null)
          {
            AbstractMibeVoFragment.this.onDataLoaded(subscription, customer);
          }
        }

        @Override
        public void onPrepare(Vector requestResults)
        {
          // Clearing all three makes the checks in onData wait for fresh models again instead of
          // mixing a new result with models from the previous round.
          subscription = null;
          usage = null;
          customer = null;
        }
      };

      dataProvider.registerModels(models);
    }

    /**
     * Opens the pack details if we have an activ pack or grand
     * the upsell thru the pack offer screen
     */
    private void handleUpsellClick(UsageMonitorModel mibeVo, OfferDisplayGroup offerDisplayGroup) {

        // track
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "tbd!");

        // The pack details open when this check holds; otherwise the offer screen opens only if
        // the model has a subscription. With neither, nothing opens apart from the tracked click.
        if (mibeVo.businessHasTopupsAndDataUsedOverOrEqualEightyPercent(offerDisplayGroup)) {

            openPackDetails(mibeVo.getPack(offerDisplayGroup));

        } else if (mibeVo.getSubscription() != null) {

            openPackOffer(mibeVo.getSubscription(), offerDisplayGroup.offerDisplayGroupType);
        }
    }

    @Override
    public void onRefresh(boolean manual)
    {
      super.onRefresh(manual);

      // manual and the current refreshing state are passed through unchanged; fresh data or an
      // invalid session skips the request, leaving the stored models as they are.
      if (isDataStale() && isSessionValid())
        dataProvider.requestModels(manual, isRefreshing());
    }

    /**
     * Shows the upsell button if the usage monitor model allows it. A click
     * opens the pack details or the pack offer screen.
     */
    public void bindUpsellButton(UsageVisualizer usageVisualizer, UsageMonitorModel usageMonitorModel, OfferDisplayGroup offerDisplayGroup) {

        // A separate provider, created per call, fetches the customer account; a null account or
        // subscription returns early and leaves the upsell button in whatever state it had.
        new RDMProvider(this) {
            @Override
            public void onData(RDMResult result) {

                if (result.isFor(CustomerAccount.class)) {

                    CustomerAccount account = (CustomerAccount) result.getDataModel();

                    if (account == null) {
                        return;
                    }

                    Subscription subscription = account.getSubscription();
                    if (subscription == null) {
                        return;
                    }

                    // Builds a new model from the account's subscription plus the passed model's
                    // getMibeVo value; the click listener captures this new model, not the passed
                    // one.
                    UsageMonitorModel mibeVo = new UsageMonitorModel(subscription, usageMonitorModel.getMibeVo());

                    boolean shouldShow = mibeVo.shouldShowUpsellButton(offerDisplayGroup, true);

                    if (shouldShow) {

                        usageVisualizer.setUpsellButtonOnClickListener((v) -> onUpsellClick(mibeVo, offerDisplayGroup, subscription, v));
                        usageVisualizer.setUpsellExpanded(true);
                    } else {
                        usageVisualizer.setUpsellExpanded(false);
                    }
                }
            }

            // The subscription and view arguments are unused; the click only forwards to
            // handleUpsellClick.
            public final void onUpsellClick(UsageMonitorModel mibeVo, OfferDisplayGroup offerDisplayGroup, Subscription subscription, View v) {

                handleUpsellClick(mibeVo, offerDisplayGroup);
            }

        }.requestModel(new CustomerAccount(), false);
    }

    public final void openPackDetails(SubscriptionPack pack) {
        Intent intent = new Intent(getHostActivity(), PackDetailsActivity.class);
        // Any reader of this extra must use the same key string.
        intent.putExtra("EXTRAS_PACK_DTO", pack);
        startActivity(intent);
    }

    /**
     * Only a wrapper to open the pack offer screen with some preselected displaygroup  extra.
     */
    public final void openPackOffer(Subscription subscription, OfferType[] offerType) {

        final Intent intent = new Intent(getHostActivity(), PackOfferActivity.class);
        // Puts the subscription's bookable offer info options for the given offer types under
        // EXTRA_DISPLAYGROUP and the subscription itself under EXTRA_SUBSCRIPTION; subscription
        // must be non-null, which handleUpsellClick checks before calling.
        intent.putExtra("EXTRA_DISPLAYGROUP", subscription.getOfferInfoOptionsBookable(offerType));
        intent.putExtra("EXTRA_SUBSCRIPTION", subscription);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // Refresh modes are added before the provider exists, and the provider is built here rather
      // than on first use.
      addRefreshTypes(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);
      setupDataProvider();
    }

    /**
     * Overwrite this method to get notfied after subscription and usage are received.
     */
    public void onSubscriptionUsage(Subscription subscription, UsageSubscription usageSubscription) {}

    /**
     * Overwrite this method to get notfied after subscription and customer are received.
     */
    public abstract void onDataLoaded(Subscription subscription, Customer customer);

    /**
     * Overwrite this method to get notfied after all relevant data e received.
     */
     public abstract void onAllDataLoaded(Subscription subscription,  UsageSubscription usageSubscription,  Customer customer);
}
