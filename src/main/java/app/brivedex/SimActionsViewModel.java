/*
 * Backs SIM action buttons. Each command logs a click under manage_sim_details, then opens a
 * screen for the card it holds. onLoad reads the current card and the initial card from the
 * current context, fills the button labels from CMS keys with local strings as fallback, and works
 * out whether a shipped card awaits activation. The commands read simCard, lanlaNexCard and
 * simChangeType when they run, so these must first be set by onLoad or by the setters.
 */
package app.brivedex;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import action.model.ObservableTrigger;

import app.subscription.model.ContractStatus;

import app.viewmodel.ViewModelBase;

import app.resources.StringResourceIds;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimCardService;

/**
 * Holds the commands for activating, ordering and removing a SIM and for showing PIN/PUK. simCard
 * and lanlaNexCard are loaded from the current context in onInit.
 */
public class SimActionsViewModel
  extends ViewModelBase
{
  public final MutableLiveData activateSimLabel;
  public ObservableTrigger activateSimCommand = new ObservableTrigger()
  {
    @Override
    public void execute(Object paramAnonymousObject)
    {
      tracker.trackStandardClick("manage_sim_details", "sim_activate_clicked");
      // A shipped initial card takes priority: an eSIM goes to openSeparatedEZalviLia and any
      // other shipped card to card activation. Without a shipped initial card, the current card
      // goes to card activation.
      if ((lanlaNexCard != null) && (lanlaNexCard.getStatus() != null) && (lanlaNexCard.getStatus().equals(ContractStatus.SHIPPED))) {
        if (lanlaNexCard.isESim()) {
          openEZalviLia(lanlaNexCard);
        } else {
          openZalviLia(lanlaNexCard);
        }
      }
      else {
        openZalviLia(simCard);
      }
    }
    
    public final void openEZalviLia(SimCard paramAnonymousSimCard)
    {
      // Both helpers pass the same two numeric arguments, so the two flows are opened the same
      // way.
      navigator.openWithFlags(IntentFactory.openSeparatedEZalviLia(paramAnonymousSimCard), 1010, 131072);
    }
    
    public final void openZalviLia(SimCard paramAnonymousSimCard)
    {
      navigator.openWithFlags(IntentFactory.openCardActivation(paramAnonymousSimCard, SimCardScreen.ORDER), 1010, 131072);
    }
  };
  public final ActivityTracker activityTracker;
  /**
   * Taken once from the service at construction and exposed through getSubscriptionStatus.
   */
  public final LiveData hasSingleActiveSim;
  public final MutableLiveData simShipped = new MutableLiveData(Boolean.valueOf(false));
  public final NavigationHelper navigator;
  public ObservableTrigger orderSimCommand = new ObservableTrigger()
  {
    @Override
    public void execute(Object paramAnonymousObject)
    {
      tracker.trackStandardClick("manage_sim_details", "sim_order_clicked");
      // An expired reauthentication sends the user to the reauth screen instead of the order flow.
      if (ReauthData.getInstance(activityTracker.getCurrentContext()).isReauthExpired()) {
        navigator.openWithFlags(IntentFactory.openReauth(), 1005, 0);
      } else {
        navigator.open(IntentFactory.openOrderSimTypeSelector(simCard, simChangeType));
      }
    }
  };
  public final MutableLiveData orderSimLabel = new MutableLiveData("");
  public ObservableTrigger syleRoCommand = new ObservableTrigger()
  {
    @Override
    public void execute(Object paramAnonymousObject)
    {
      tracker.trackStandardClick("manage_sim_details", "pin_puk_see_clicked");
      navigator.open(IntentFactory.openSyleRo(simCard));
    }
  };
  public final CMSResourceHelper resourceHelper;
  public final StringResourceFormatter resourceProvider;
  public ObservableTrigger removeSimCommand = new ObservableTrigger()
  {
    @Override
    public void execute(Object paramAnonymousObject)
    {
      tracker.trackStandardClick("manage_sim_details", "sim_remove_clicked");
      // Uses openWithIntentFlags with a single flag value, unlike the openWithFlags calls of the
      // activation flows.
      navigator.openWithIntentFlags(IntentFactory.openSimCardCancellation(simCard, simChangeType), 268435456);
    }
  };
  /**
   * Set by onLoad from the current context and replaceable through setSimCard; replacing it does
   * not recompute simShipped.
   */
  public SimCard simCard;
  public SimCardScreen simChangeType;
  public SimCard lanlaNexCard;
  public final AnalyticsTracker tracker;
  
  public SimActionsViewModel(NavigationHelper paramNavigationHelper, ActivityTracker paramActivityTracker, CMSResourceHelper paramCMSResourceHelper, StringResourceFormatter paramStringResourceFormatter, AnalyticsTracker paramAnalyticsTracker, SimCardService paramSimCardService)
  {
    navigator = paramNavigationHelper;
    activityTracker = paramActivityTracker;
    resourceHelper = paramCMSResourceHelper;
    resourceProvider = paramStringResourceFormatter;
    tracker = paramAnalyticsTracker;
    activateSimLabel = new MutableLiveData();
    hasSingleActiveSim = paramSimCardService.observeHasSingleActiveSim();
  }
  
  // With a swap card present, it counts only if it is shipped and replaces the current card.
  public final boolean isSimShipped()
  {
    // Both branches read simCard, so it must be set. For example an initial card with status
    // SHIPPED and an iccidSwap equal to simCard's ICCID gives true, while the same card with a
    // different iccidSwap gives false; with no initial card, only simCard's own SHIPPED status
    // counts.
    SimCard localSimCard = lanlaNexCard;
    boolean bool = false;
    if (localSimCard != null)
    {
      bool = bool;
      if (localSimCard.getStatus() != null)
      {
        bool = bool;
        if (lanlaNexCard.getStatus().equals(ContractStatus.SHIPPED))
        {
          bool = bool;
          if (lanlaNexCard.getIccidSwap() != null)
          {
            bool = bool;
            if (lanlaNexCard.getIccidSwap().equals(simCard.getIccid())) {
              bool = true;
            }
          }
        }
      }
    }
    else
    {
      bool = bool;
      if (simCard.getStatus() != null)
      {
        bool = bool;
        if (simCard.getStatus().equals(ContractStatus.SHIPPED)) {
          bool = true;
        }
      }
    }
    return bool;
  }
  
  @Override
  public void onLoad(Bundle paramBundle)
  {
    super.onLoad(paramBundle);
    // The current context is cast to SimCardProvider, so onLoad fails if it does not implement it;
    // both cards must be read before isSimShipped, which needs them.
    orderSimLabel.setValue(resourceHelper.getStringOrDefault("resOrderReplaceSimOrEsim", resourceProvider.formatString(StringResourceIds.udp_detail_order_replacement_esim)));
    simCard = ((SimCardProvider)activityTracker.getCurrentContext()).getSimCard();
    lanlaNexCard = ((SimCardProvider)activityTracker.getCurrentContext()).getInitialSimCard();
    simShipped.setValue(Boolean.valueOf(isSimShipped()));
    activateSimLabel.setValue(resourceHelper.getStringOrDefault("resDetailActivateSIM", resourceProvider.formatString(StringResourceIds.udp_detail_activate_sim)));
  }
  
  /**
   * Overrides the value computed in onLoad; a later onLoad computes it again.
   */
  public void setSimShipped(boolean paramBoolean)
  {
    simShipped.setValue(paramBoolean);
  }
  
  public ObservableTrigger getActivateSimCommand()
  {
    return activateSimCommand;
  }
  
  public MutableLiveData getActivateSimLabel()
  {
    return activateSimLabel;
  }
  
  public MutableLiveData getSimShipped()
  {
    return simShipped;
  }
  
  public MutableLiveData getOrderSimLabel()
  {
    return orderSimLabel;
  }
  
  public ObservableTrigger getOrderSimCommand()
  {
    return orderSimCommand;
  }
  
  public ObservableTrigger getRemoveSimCommand()
  {
    return removeSimCommand;
  }
  
  public ObservableTrigger getSyleRoCommand()
  {
    return syleRoCommand;
  }
  
  /**
   * Returns hasSingleActiveSim as obtained from SimCardService at construction.
   */
  public LiveData getSubscriptionStatus()
  {
    return hasSingleActiveSim;
  }
  
  public void setSimChangeType(SimCardScreen paramSimCardScreen)
  {
    simChangeType = paramSimCardScreen;
  }
  
  public void setSimCard(SimCard paramSimCard)
  {
    simCard = paramSimCard;
  }
}
