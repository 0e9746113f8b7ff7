/*
 * Backs the subscription switcher screen. onLoad rebuilds the entry lists from
 * subscriptionManager, turning each SubscriptionInfo into an entry through itemMapper.
 * classifySubscriptions splits the DSL subscriptions into coax and DSL lists. onVisibilityChanged
 * requests the customer account, applies it to subscriptionManager and hands a repository refresh
 * for each UDP-enabled mobile subscription to addSources; it does not touch the lists itself. The
 * portal trigger and getters read CMS keys. getFixedLineHeadline picks a headline from the FMS
 * state, a feature flag and coax availability.
 */
package quadalia.myo2.udp.switcher;

import action.model.ObservableTrigger;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import quadalia.myo2.app_datamodels.subscription.FeatureAvailability;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen model for the subscription switcher. It fills four observable lists of entry view models
 * from the subscriptionManager's subscriptions; each load fills them anew.
 */
public class SwitcherViewModel extends ViewModelBase
{
  /**
   * Filled in onLoad from getMobileSubscriptions; the refresh in onVisibilityChanged does not
   * rebuild it.
   */
  public final ObservableList mobileSubscriptions = new ObservableArrayList();
  /**
   * Holds the DSL subscriptions whose isCoax is false; coaxSubscriptions gets the others.
   */
  public final ObservableList dslSubscriptions = new ObservableArrayList();
  public final ObservableList coaxSubscriptions = new ObservableArrayList();

  /**
   * Filled from the subscriptionManager's hardware subscriptions, not from its DSL subscriptions. DSL
   * entries go to dslSubscriptions or coaxSubscriptions instead.
   */
  public final ObservableList fixedSubscriptions = new ObservableArrayList();

  /**
   * Reads the link on each execution, so a changed CMS value is used, and opens it with
   * ACTION_VIEW. The trigger's argument is ignored.
   */
  public final ObservableTrigger activationPortalListener = new ObservableTrigger()
  {
    @Override
    public void execute(Object p)
    {
      final Uri activationPortalLinkUri = Uri.parse(resourceHelper.getString("prepaidZalviLiaPortalLink"));
      activityLauncher.launchUri(Intent.ACTION_VIEW, activationPortalLinkUri);
    }
  };

  public final SubscriptionManager subscriptionManager;
  public final SubscriptionEntryViewModelFactory itemMapper;
  public final MySubscriptionRepository subscriptionRepository;
  /**
   * Supplies the current context for the customer-data request in onVisibilityChanged.
   */
  public final ActivityTracker contextProvider;
  public final CMSResourceHelper resourceHelper;
  public final NavigationHelper activityLauncher;
  public final FeatureManager featureToggles;

  @Inject
  public SwitcherViewModel(SubscriptionManager subscriptionManager,
                           SubscriptionEntryViewModelFactory itemMapper,
                           MySubscriptionRepository subscriptionRepository,
                           ActivityTracker contextProvider,
                           CMSResourceHelper resourceHelper,
                           NavigationHelper activityLauncher,
                           FeatureManager featureToggles)
  {
    this.subscriptionManager = subscriptionManager;
    this.itemMapper = itemMapper;
    this.subscriptionRepository = subscriptionRepository;
    this.contextProvider = contextProvider;
    this.resourceHelper = resourceHelper;
    this.activityLauncher = activityLauncher;
    this.featureToggles = featureToggles;
  }

  @Override
  public void onVisibilityChanged(boolean visible)
  {
    // Reload the customer data and refresh every mobile subscription with UDP enabled
    new RDMProvider(contextProvider.getCurrentContext(), new SubscriptionAccount())
    {
      @Override
      public void onData(RDMResult result)
      {
        // Results for other data models are ignored.
        if (result.isFor(SubscriptionAccount.class))
        {
          SubscriptionAccount data = result.getDataModel();
          // A null or aborted result leaves the subscriptionManager's customer data unchanged and starts no
          // refresh.
          if (data != null && !result.isAborted())
          {
            // This must run before the loop, because the loop reads the mobile subscriptions back
            // from the subscriptionManager.
            subscriptionManager.applyCustomerData(data);

            for (SubscriptionInfo mobileSub : (List<SubscriptionInfo>) subscriptionManager.getMobileSubscriptions())
            {
              // Only subscriptions whose UDP status is ENABLED get a refresh. Each mobile
              // subscription's sub-type model and UDP status are dereferenced directly, so they
              // must be non-null.
              if (mobileSub.getSubTypeModel().getUdpStatus().equals(FeatureAvailability.ENABLED))
              {
                // The refresh is keyed by the subscription id and takes visible as its flag, and
                // its result goes to addSources.
                addSources(subscriptionRepository.refresh(ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, mobileSub.getId()), visible));
              }
            }
          }
        }
      }
    }.requestModels(visible, visible);
  }

  @Override
  public void onLoad(Bundle savedInstanceState)
  {
    super.onLoad(savedInstanceState);

    // Cleared first: a restore (the screen's silent refresh) runs this load again.
    mobileSubscriptions.clear();
    fixedSubscriptions.clear();
    dslSubscriptions.clear();
    coaxSubscriptions.clear();
    addSubscriptions(subscriptionManager.getMobileSubscriptions(), mobileSubscriptions);

    addSubscriptions(subscriptionManager.getHardwareSubscriptions(), fixedSubscriptions);

    // Runs after the clears above. Since it appends, those clears are what keep repeated loads
    // free of duplicates.
    classifySubscriptions();
  }

  public String getPortalHeader()
  {
    return resourceHelper.getText("prepaidZalviLiaPortalHeader");
  }

  public String getPortalSubtext()
  {
    return resourceHelper.getText("prepaidZalviLiaPortalSubtext");
  }

  /**
   * Hides the link row when the link text is empty; for example, an empty CMS value gives
   * View.GONE.
   */
  public int getPortalLinkVisibility()
  {
    return resourceHelper.getText("prepaidZalviLiaPortalLink").isEmpty() ? View.GONE : View.VISIBLE;
  }

  public ObservableList getCoaxSubscriptions()
  {
    return coaxSubscriptions;
  }

  public ObservableList getDslSubscriptions()
  {
    return dslSubscriptions;
  }

  /**
   * The coax key wins whenever coaxAvailable is true. Otherwise "general" is used for a current
   * FMS subscription with the MA_3294_FMS_HOMESPOT flag on, and "dsl" in all other cases. Example:
   * FMS current, flag on and no coax give the "general" headline. A key missing from the map
   * yields null.
   */
  public String getFixedLineHeadline(boolean coaxAvailable)
  {
    boolean currentFms = subscriptionManager.isCurrentFms();

    if (currentFms && featureToggles.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT))
    {
      return resourceHelper.getStringMap("fixedLineSubscriptionHeadlines").get(coaxAvailable ? "coax" : "general");
    }
    else
    {
      return resourceHelper.getStringMap("fixedLineSubscriptionHeadlines").get(coaxAvailable ? "coax" : "dsl");
    }
  }

  public ObservableList getFixedSubscriptions()
  {
    return fixedSubscriptions;
  }

  public ObservableList getMobileSubscriptions()
  {
    return mobileSubscriptions;
  }

  public ObservableTrigger getActivationPortalListener()
  {
    return activationPortalListener;
  }

  /**
   * Splits the subscriptionManager's DSL subscriptions by isCoax into the coax and DSL lists, keeping the
   * source order. It appends, so repeated calls add duplicates.
   */
  public final void classifySubscriptions()
  {
    for (SubscriptionInfo dslSubscription : (List<SubscriptionInfo>) subscriptionManager.getDslSubscriptions())
    {
      final SubscriptionEntryViewModel item = itemMapper.createViewModel(dslSubscription);

      if (dslSubscription.isCoax())
      {
        coaxSubscriptions.add(item);
      }
      else
      {
        dslSubscriptions.add(item);
      }
    }
  }

  /**
   * Appends one entry per subscription in order without clearing items; onLoad passes the raw
   * observable lists here.
   */
  public final void addSubscriptions(List<SubscriptionInfo> subscriptions, List<SubscriptionEntryViewModel> items)
  {
    for (SubscriptionInfo subscription : subscriptions)
    {
      items.add(itemMapper.createViewModel(subscription));
    }
  }
}
