/*
 * Presents the details of one SIM card to a screen. setSimCard stores the card and derives every
 * display value from it, choosing CMS texts and local strings by whether the card is a multi card
 * and whether it is an eSIM. The LiveData fields are the bindable state read through the getters,
 * while deviceText is a plain field. Two triggers open follow-up screens with the card held when
 * they run, and onLoad attaches an observer that reports each expand or collapse to analytics.
 */
package app.brivedex;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import quadalia.myo2.app_datamodels.common.SmdpStatus;

import app.viewmodel.ViewModelBase;

import app.resources.StringResourceIds;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.mibevo.DeviceStatus;
import quadalia.myo2.utils.StringUtils;

public class BriveDexViewModel
  extends ViewModelBase
{
  public final MutableLiveData cardDescription = new MutableLiveData();
  public final MutableLiveData description = new MutableLiveData("");
  /**
   * A plain field rather than LiveData, so no observer is told when it changes; it keeps its last
   * value when updateUsageStatus finds no matching status.
   */
  public String deviceText = "";
  public final MutableLiveData expanded = new MutableLiveData(Boolean.valueOf(false));
  public final MutableLiveData iccidHeader = new MutableLiveData("");
  public final NavigationHelper navigator;
  public final CMSResourceHelper resourceHelper;
  public final StringResourceFormatter resourceProvider;
  public final ObservableTrigger smdpStatusCommand = new FilteredTrigger(o -> handleSmdpStatusTrigger(o));
  public final ObservableTrigger statusCommand = new ObservableTrigger()
  {
    @Override
    public void execute(Object paramAnonymousObject)
    {
      // Reads simCard and simChangeType when the trigger runs, so it uses the values set most
      // recently, including null if no setter has run yet.
      navigator.open(IntentFactory.openSimCardLabel((SimCard)simCard.getValue(), simChangeType));
    }
  };
  public final MutableLiveData simCard = new MutableLiveData();
  public SimCardScreen simChangeType;
  public final MutableLiveData smsPrimary = new MutableLiveData(Boolean.valueOf(false));
  public final MutableLiveData technologyLabel = new MutableLiveData();
  public final AnalyticsTracker tracker;
  /**
   * Stays empty, and unlimitedVisible stays false, unless updateUnlimitedStatus finds a non-empty
   * CMS text.
   */
  public final MutableLiveData unlimitedStatusLabel = new MutableLiveData("");
  public final MutableLiveData unlimitedVisible = new MutableLiveData(Boolean.valueOf(false));
  public final MutableLiveData usageStatus = new MutableLiveData();
  
  public BriveDexViewModel(CMSResourceHelper paramCMSResourceHelper, AnalyticsTracker paramAnalyticsTracker, NavigationHelper paramNavigationHelper, StringResourceFormatter paramStringResourceFormatter)
  {
    resourceHelper = paramCMSResourceHelper;
    tracker = paramAnalyticsTracker;
    navigator = paramNavigationHelper;
    resourceProvider = paramStringResourceFormatter;
  }
  
  private void handleSmdpStatusTrigger(Object paramObject)
  {
    onSmdpStatusClicked();
  }
  
  /**
   * Runs for every change of expanded after the screen loads, so each toggle records exactly one
   * "more" or "less" click.
   */
  private void onExpandedChanged(Boolean paramBoolean)
  {
    if (paramBoolean.booleanValue()) {
      tracker.trackStandardClick("manage_sim_details", "more_clicked");
    } else {
      tracker.trackStandardClick("manage_sim_details", "less_clicked");
    }
  }
  
  @Override
  public void onLoad(Bundle paramBundle)
  {
    super.onLoad(paramBundle);
    observeAndTrack(expanded, new Observer<Boolean>()
    {
      // Belongs to this observer instance, so only the first value this observer receives is
      // skipped.
      private boolean initialDelivered;
      
      @Override
      public void onChanged(Boolean paramAnonymousBoolean)
      {
        // The current value is delivered once on attach; that is not a user toggle.
        if (!initialDelivered)
        {
          initialDelivered = true;
          return;
        }
        BriveDexViewModel.this.onExpandedChanged(paramAnonymousBoolean);
      }
    });
  }
  
  public MutableLiveData getCardDescription()
  {
    return cardDescription;
  }
  
  public MutableLiveData getDescription()
  {
    return description;
  }
  
  public ObservableTrigger getStatusCommand()
  {
    return statusCommand;
  }
  
  public MutableLiveData getExpanded()
  {
    return expanded;
  }
  
  public MutableLiveData getSimCardLiveData()
  {
    return simCard;
  }
  
  public MutableLiveData getIccidHeader()
  {
    return iccidHeader;
  }
  
  public MutableLiveData getTechnologyLabel()
  {
    return technologyLabel;
  }
  
  public LiveData getUsageStatus()
  {
    return usageStatus;
  }
  
  public String getDeviceText()
  {
    return deviceText;
  }
  
  public MutableLiveData getSmsPrimary()
  {
    return smsPrimary;
  }
  
  public ObservableTrigger getSmdpStatusCommand()
  {
    return smdpStatusCommand;
  }
  
  public MutableLiveData getUnlimitedVisible()
  {
    return unlimitedVisible;
  }
  
  public MutableLiveData getUnlimitedStatusLabel()
  {
    return unlimitedStatusLabel;
  }
  
  public void setSimChangeType(SimCardScreen paramSimCardScreen)
  {
    simChangeType = paramSimCardScreen;
  }
  
  /**
   * The card is stored first so the triggers can read it, then every derived value is refreshed;
   * the card must not be null, since its methods are called right away. For example a multi card
   * fills cardDescription and description from the multiCardDescription keys, any other card from
   * the dataCardDescription keys.
   */
  public void setSimCard(SimCard paramSimCard)
  {
    simCard.setValue(paramSimCard);
    cardDescription.setValue(paramSimCard.isMulticard() ? resourceHelper.getCMSResourceFlag("multiCardDescription", false) : resourceHelper.getCMSResourceFlag("dataCardDescription", false));
    description.setValue(paramSimCard.isMulticard() ? resourceHelper.getText("multiCardDescriptionText") : resourceHelper.getText("dataCardDescriptionText"));
    updateSmsPrimary(paramSimCard);
    // Depends only on CMS content, not on the card, yet it is refreshed on every card change.
    updateUnlimitedStatus();
    updateIccidHeader(paramSimCard);
    updateTechnologyLabel(paramSimCard);
    updateUsageStatus(paramSimCard);
  }
  
  public final void updateIccidHeader(SimCard paramSimCard)
  {
    iccidHeader.setValue(paramSimCard.isESim() ? resourceProvider.formatString(StringResourceIds.udp_sim_detail_header_esim_iccid) : resourceProvider.formatString(StringResourceIds.udp_sim_detail_header_iccid));
  }
  
  public final void updateTechnologyLabel(SimCard paramSimCard)
  {
    technologyLabel.setValue(paramSimCard.isESim() ? resourceProvider.formatString(StringResourceIds.generic_technology_esim_label) : resourceProvider.formatString(StringResourceIds.generic_plastic_technology_label));
  }
  
  public final void updateUsageStatus(SimCard paramSimCard)
  {
    // A card that is not an eSIM leaves usageStatus and deviceText as they were.
    if (paramSimCard.isESim())
    {
      DeviceStatus status;
      // AVAILABLE or DOWNLOADED maps to ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED, ERROR or NOT_SET to
      // ACTIVE_ESIM_ERROR, and any other status, including null, gives no status. For example an
      // eSIM in ERROR sets usageStatus to ACTIVE_ESIM_ERROR and deviceText to the formatted text
      // of that status.
      if ((!SmdpStatus.AVAILABLE.equals(paramSimCard.getSmdpStatus())) && (!SmdpStatus.DOWNLOADED.equals(paramSimCard.getSmdpStatus())))
      {
        if ((!SmdpStatus.ERROR.equals(paramSimCard.getSmdpStatus())) && (!SmdpStatus.NOT_SET.equals(paramSimCard.getSmdpStatus()))) {
          status = null;
        } else {
          status = DeviceStatus.ACTIVE_ESIM_ERROR;
        }
      }
      else {
        status = DeviceStatus.ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED;
      }
      if (status != null)
      {
        usageStatus.setValue(status);
        deviceText = resourceProvider.formatString(status.getDeviceText());
      }
    }
  }
  
  public final void updateSmsPrimary(SimCard paramSimCard)
  {
    // A multi card copies its own SMS-primary flag, a data card is always SMS-primary, and a card
    // of any other type keeps the previous value, which starts as false.
    if (paramSimCard.getSimCardType().isMultiCardType()) {
      smsPrimary.setValue(paramSimCard.isSmsPrimary());
    } else if (paramSimCard.getSimCardType().isDataCardType()) {
      smsPrimary.setValue(Boolean.TRUE);
    }
  }
  
  public final void updateUnlimitedStatus()
  {
    String label = resourceHelper.getText("unlimited3GStatusLabel");
    // Only a non-empty text shows the label; an empty text leaves the earlier state, so once shown
    // the label is never hidden again by this method.
    if (StringUtils.isNotEmpty(label))
    {
      unlimitedStatusLabel.setValue(label);
      unlimitedVisible.setValue(Boolean.TRUE);
    }
  }
  
  public final void onSmdpStatusClicked()
  {
    // Does nothing until a card has been set.
    SimCard value = (SimCard)simCard.getValue();
    if (value == null) {
      return;
    }
    // The click is logged before navigating, with the status name as extra info.
    tracker.trackStandardClickWithInfo(getScreenName(), "click_on_smdp_status", value.getSmdpStatusSafe().name());
    // Only AVAILABLE goes to openEZalviLia; every other status, including null, goes to
    // openESimProfile.
    if (SmdpStatus.AVAILABLE.equals(value.getSmdpStatus())) {
      navigator.open(IntentFactory.openEZalviLia(value));
    } else {
      navigator.open(IntentFactory.openESimProfile(value));
    }
  }
}
