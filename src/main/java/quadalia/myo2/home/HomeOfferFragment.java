/*
 * Shows an empty offer container and keeps the current subscription through an RDM provider
 * registered in onCreate. Each result carrying a model clears the container, and requests are sent
 * only for postpaid mobile subscriptions.
 */
package quadalia.myo2.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;

@SuppressWarnings("WeakerAccess")
public class HomeOfferFragment extends BaseNavFragment {
	/**
	 * Created in onCreate; onRefresh uses it and so depends on onCreate having run first.
	 */
	private RDMProvider rdmProvider;

	private LinearLayout mainLayout;
	private Subscription subscription;

	/**
	 * A result without a data model is ignored, so the previous subscription and views stay as
	 * they are.
	 */
	private void handleSubscriptionResult(RDMResult result) {
		final Subscription model = result.getDataModel();
		if (model != null) {
			subscription = model;
			mainLayout.removeAllViews();
		}
	}

	private void initRDM() {
		// Registers a Subscription model marked predeliver and only manually refreshable; onData
		// forwards only Subscription results.
		rdmProvider = new RDMProvider(this) {
			@Override
			protected void onData(@NonNull RDMResult result) {
				if (result.isFor(Subscription.class)) {
					handleSubscriptionResult(result);
				}
			}
		}.registerModels(
				new Subscription()
						.setPredeliver(true)
                        .setOnlyManualRefreshable(true)
		);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addRefreshTypes(RefreshMode.REFRESH_MANUAL_ALLOWED);

		initRDM();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainLayout = (LinearLayout)inflater.inflate(R.layout.o2theme_home_offer_fragment, container, false);

		return mainLayout;
	}

	@Override
	public void onRefresh(boolean loadModelsIfNeeded) {
		super.onRefresh(loadModelsIfNeeded);

		final BaseSubSelector baseSubSelector = BaseSubSelector.getInstance(getActivityContext());
		// For any other kind of subscription, no request is sent.
		if (baseSubSelector.isCurrentSubscriptionPostpaidMobile()) {
			rdmProvider.requestModels(loadModelsIfNeeded, isRefreshing());
		}
	}

}
