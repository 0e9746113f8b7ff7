/*
 * Backs the activation confirmation screen. On load it plays a success vibration and fetches the
 * detail items to show. Its finish trigger records a click, opens the order screen without an
 * alert and then closes the current activity. The details list is the only state it shares with
 * the view, and it is set only in onLoad.
 */
package esim.activation;

import analytics2.AnalyticsTracker;
import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import android.os.Bundle;

import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.List;

public class EsimActivationConfirmationPresenter extends ViewModelBase {

  public final AnalyticsTracker tracker;
  public final ConfirmationDetailsHelper detailsHelper;
  public final VibrationPlayer vibrationPlayer;
  public final NavigationHelper flowController;

  /**
   * Stays null until onLoad runs, and holds whatever raw List the helper returns for the
   * confirmation key.
   */
  public List details;

  public EsimActivationConfirmationPresenter(
      ConfirmationDetailsHelper detailsHelper,
      AnalyticsTracker tracker,
      VibrationPlayer vibrationPlayer,
      NavigationHelper flowController) {
    this.detailsHelper = detailsHelper;
    this.tracker = tracker;
    this.vibrationPlayer = vibrationPlayer;
    this.flowController = flowController;
  }

  public final ObservableTrigger finishListener = new ObservableTrigger() {
    @Override
    public void execute(Object data) {
      tracker.trackStandardClick(getScreenName(), "finish_activation");
      // The order screen is opened before this activity is finished, and the click is tracked
      // before either step.
      flowController.open(IntentFactory.openOrderWithoutAlert());
      flowController.finishActivity();
    }
  };

  public ObservableTrigger getFinishListener() {
    return finishListener;
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
    details = detailsHelper.loadItems("addEsimActivationConfirmationDetails");
  }
}
