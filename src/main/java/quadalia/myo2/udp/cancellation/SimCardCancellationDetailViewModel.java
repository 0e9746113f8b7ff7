/*
 * Drives removal of the selected SIM card. The response trigger tracks the remove click and shows
 * a confirmation dialog. Choosing continue resets removeFailed, sends a delete request with the
 * card's ICCID and the current subscription ID, and attaches a callback that shows a failure
 * dialog once removeFailed turns true. A usable delete response adds the ICCID to the cached
 * "DeactivatedIccids" list and asks the host to move to the CONFIRMATION step. A failure response
 * only sets removeFailed.
 */
package quadalia.myo2.udp.cancellation;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.HtmlUtils;

import dialogs.DialogService;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

/**
 * This viewModel handles the requests necessary to remove the selected card
 */
public class SimCardCancellationDetailViewModel extends ViewModelBase {

	/**
	 * Set by the fragment at bind time; the delete request and the cache update both read its
	 * ICCID.
	 */
	private final ObservableField<SimCard> selectedSimCard = new ObservableField<>();

	private final ActivityTracker activityProvider;
	private final CMSResourceHelper cmsResourceHelper;
	private final SimCardsRepository simCardsRepository;
	private final SubscriptionManager subscriptionManager;
	private final AnalyticsTracker analytics;
	/**
	 * Source of the builders for every button and dialog shown by this view model.
	 */
	private final DialogService alertBuilderFactory;
	/**
	 * Holds the cached "DeactivatedIccids" list that a successful removal extends.
	 */
	private final LiveDataCacheManager cacheManager;

	/**
	 * Starts false, is reset to false on each confirm and is set to true only when the delete
	 * response reports failure. The callback added on confirm then opens the failure dialog.
	 */
	private final ObservableField<Boolean> removeFailed = new ObservableField<>(false);

	public SimCardCancellationDetailViewModel(ActivityTracker activityProvider, CMSResourceHelper cmsResourceHelper,
	      SimCardsRepository simCardsRepository, SubscriptionManager subscriptionManager, AnalyticsTracker analytics,
	      DialogService alertBuilderFactory, LiveDataCacheManager cacheManager) {
		this.activityProvider = activityProvider;
		this.cmsResourceHelper = cmsResourceHelper;
		this.simCardsRepository = simCardsRepository;
		this.subscriptionManager = subscriptionManager;
		this.analytics = analytics;
		this.alertBuilderFactory = alertBuilderFactory;
		this.cacheManager = cacheManager;
	}

	@Override
	public void onLoad(Bundle state) {
		super.onLoad(state);
		// The CMS text is parsed as HTML into a Spanned, so markup in "removeSimInfo" renders as
		// styled text.
		infoText.set(HtmlUtils.toSpanned(cmsResourceHelper.getText("removeSimInfo")));
	}

	/**
	 * Starts as an empty span, so bindings read non-null text before onLoad fills it.
	 */
	private final ObservableField<Spanned> infoText = new ObservableField<>(new SpannableString(""));

	private final ObservableTrigger responseListener = new ObservableTrigger() {

		@Override
		public void execute(Object o) {
			onRemoveClicked((String) o);
		}

		// Tracks the click and then asks for confirmation; the removal itself starts only from the
		// dialog's continue button.
		public void onRemoveClicked(String iccid) {
			analytics.trackStandardClick("remove_device", "remove_device_remove_clicked");
			showConfirmationDialog();
		}

		private void showConfirmationDialog() {
			// The current context must be a BaseNavActivity; its resources resolve the dialog
			// text.
			BaseNavActivity activity = (BaseNavActivity) activityProvider.getCurrentContext();
			
			// The casts keep the TextButtonBuilder type through the chained calls so build()
			// returns a Button.
			Button cancel = ((TextButtonBuilder) ((TextButtonBuilder) alertBuilderFactory.create()
                    .asTextButton()
                    .addText(StringResourceIds.Generic_MsgButtonCancel))
                    .setButtonListener((alert, dismissData) -> onCancelClicked(alert, dismissData)))
                    .build();
			
			Button removeSim = ((TextButtonBuilder) ((TextButtonBuilder) alertBuilderFactory.create()
                    .asTextButton()
                    .addText(StringResourceIds.udp_sim_cancellation_delete_btn_label))
                    .setButtonListener((alert, dismissData ) -> onContinueClicked(alert, dismissData)))
                    .build();
			
			((DialogAlertBuilder) alertBuilderFactory.create()
                    .asDialogAlert()
                    .setTitle(StringResourceIds.udp_sim_cancellation_confirm_crouton_title)
                    .addText(activity.getResources().getString(StringResourceIds.udp_sim_cancellation_confirm_crouton_text))
                    .asDismissible()
                    .addButton(removeSim)
                    .addButton(cancel))
					.show();
		}

		private void showFailureDialog() {
			BaseNavActivity activity = (BaseNavActivity) activityProvider.getCurrentContext();
			
			// This label is resolved to a string through the activity, while the confirmation
			// dialog passes the resource ID for its title.
			Button ok = ((TextButtonBuilder) ((TextButtonBuilder) alertBuilderFactory.create()
                    .asTextButton()
                    .addText(activity.getResources().getString(StringResourceIds.udp_sim_cancellation_ok_btn_label)))
                    .setButtonListener((alert, dismissData) -> onFailureOkClicked(alert, dismissData)))
                    .build();
            
			alertBuilderFactory.create()
                    .asDialogAlert()
                    .setTitle(activity.getResources().getString(StringResourceIds.udp_sim_cancellation_failure_title))
                    .addText(activity.getResources().getString(StringResourceIds.udp_sim_cancellation_failure_text))
					.addButton(ok)
					.show();
		}

		// Only tracks the click; the failure dialog offers no retry.
		private void onFailureOkClicked(Alert alert, Object dismissData) {
			analytics.trackStandardClick("remove_device", "remove_device_error_ok_clicked");
		}

		// The one failure callback currently attached to removeFailed, replaced on each continue.
		private Observable.OnPropertyChangedCallback failureCallback;

		private void onContinueClicked(Alert alert, Object dismissData) {
			analytics.trackStandardClick("remove_device", "remove_device_remove_continue_clicked");
			// Detaching the previous callback keeps at most one attached, so repeated attempts do
			// not open several failure dialogs for one failure.
			if (failureCallback != null) {
				getRemoveFailed().removeOnPropertyChangedCallback(failureCallback);
			}
			// ObservableField notifies only when the value changes, so without this reset a second
			// failure after a first one would set true over true and show no dialog.
			removeFailed.set(false);
			deleteSim();
			failureCallback = new Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(Observable observable, int pid) {
					// A reset to false also notifies, but only a true value opens the dialog.
					if (DefaultValues.isTrue(getRemoveFailed().get())) {
						showFailureDialog();
					}
				}
			};
			getRemoveFailed().addOnPropertyChangedCallback(failureCallback);
		}

		private void onCancelClicked(Alert alert, Object dismissData) {
			analytics.trackStandardClick("remove_device", "remove_device_remove_cancel_clicked");
		}

		private void deleteSim() {
			// The repository's delete result goes through observeAndTrack, which routes it to
			// onDeleteResponse.
			observeAndTrack(simCardsRepository.deleteData(buildDeleteRequest()), r -> onDeleteResponse((ApiResponse) r));
		}

		private ParamSet buildDeleteRequest() {
			// Example: a card with ICCID "A" under subscription "S" gives a set holding ICCID=A
			// and SUBSCRIPTION_ID=S. A card must be selected, or get() returns null and the call
			// throws.
			return ParamSet.builder().putString(ParamKey.ICCID, selectedSimCard.get().getIccid()).putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId());
		}

		private ObservableField<Boolean> getRemoveFailed() {
			return removeFailed;
		}

		// A null response, or one that is neither usable nor a failure, is ignored, so the screen
		// waits for a later response.
		private void onDeleteResponse(ApiResponse response) {
			if (response != null && response.isUsable()) {
				// The cache update is started before navigating, using the ICCID of the card still
				// selected.
				loadDeactivatedIccids(selectedSimCard.get().getIccid());
				navigateToConfirmation();
			} else if (response != null && response.isFailure()) {
				removeFailed.set(true);
			}
		}

		// Reports the step to the host as request code 1, the ordinal of CONFIRMATION, which
		// CancellationStep.parse maps back to that step.
		private void navigateToConfirmation() {
			((CancellationHost) activityProvider.getCurrentContext()).onResult(CancellationStep.CONFIRMATION.ordinal(), false, null);
		}
		
		private void loadDeactivatedIccids(String iccid) {
			// The type token tells the cache to read the entry as a list of strings.
			Type type = new TypeToken<List<String>>() {}.getType();
			// The map is an identity transform, and observeOnce takes a single emission, so the
			// cached list is read once per removal.
			LiveData iccidData = Transformations.map(cacheManager.observe("DeactivatedIccids", null, null, type), r -> passResponse((ApiResponse) r));
			observeOnce(iccidData, r -> saveDeactivatedIccid(iccid, (ApiResponse) r));
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		private void saveDeactivatedIccid(String iccid, ApiResponse response) {
			List<String> iccids;
			// A missing cache entry starts a new empty list.
			if (response.getData() != null) {
				iccids = ((List) response.getData());
			} else {
				iccids = new LinkedList<>();
			}
			// A duplicate ICCID writes nothing. Example: a cached list ["A"] and ICCID "B" give
			// ["A", "B"], stored with status SUCCESS under the same key.
			if (!iccids.contains(iccid)) {
				iccids.add(iccid);
				ApiResponse apiResponse = response.withStatus(ApiResponseStatus.SUCCESS).withData(iccids);
				Type type = new TypeToken<List<String>>() {}.getType();
				cacheManager.updateWithoutParams("DeactivatedIccids", apiResponse, type);
			}
		}

		// Returns its argument unchanged, for use as the Transformations.map function.
		private ApiResponse passResponse(ApiResponse iccids) {
			return iccids;
		}

	};
	
	public ObservableTrigger getResponseListener() {
		return responseListener;
	}

	public ObservableField<Spanned> getInfoText() {
		return infoText;
	}

	/*
	 * Get and set selected SIM card
	 */

	public ObservableField<SimCard> getSelectedSimCard() {
		return selectedSimCard;
	}

	public void setSelectedSimCard(SimCard simCard) {
		selectedSimCard.set(simCard);
	}

}
