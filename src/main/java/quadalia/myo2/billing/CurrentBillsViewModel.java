/*
 * Drives the current-bills screen through two LiveData flags and two commands that the view binds
 * to. processInit must run before getAnomalyDescriptionVisible returns anything but null. It
 * combines the anomaly FAQ categories with the current subscription's invoices, and shows the
 * anomaly description only when the latest invoice rose past a CMS-configured percentage or amount
 * over the previous one and at least one category exists. The navigation command fetches the
 * categories again and opens either the single category's FAQ or the anomaly screen. The link
 * command switches to a JalveNix subscription, or shows the subscription selector when there are
 * several.
 */
package quadalia.myo2.billing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.invoice.Invoice;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.InvoiceRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyFaqService;
import quadalia.myo2.cms.CMSResourceHelper;

import java9.util.Optional;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class CurrentBillsViewModel extends ViewModelBase
{
	private final InvoiceRepository invoiceRepository;
	private final ActivityContextProvider activityContextProvider;
	private final CMSResourceHelper cms;
	private final BaseSubSelector baseSubSelector;
	private final NavigationService navigationService;
	private final InvoiceAnomalyFaqService invoiceAnomalyFaqService;
	private MutableLiveData<Boolean> myHandyLinkVisible = new MutableLiveData<>();
	private LiveData<Boolean> anomalyDescriptionVisible;

	private final Command<Object> navigationCommand = new Command<Object>()
	{
		@Override
		public void execute(Object param)
		{
			// Does nothing when the request fails or has no body. Exactly one category jumps
			// straight into that FAQ category, and any other count, zero included, opens the
			// anomaly screen.
			bindOnce(invoiceAnomalyFaqService.getAnomalyFaqCategories(), faqResponse -> {
				if (faqResponse.isSuccessful() && faqResponse.getBody() != null) {
					navigationService
							.navigate(
									faqResponse.getBody().size() == 1
											? NavigationTargets.toDynamicFaq(faqResponse.getBody().get(0), true)
											: NavigationTargets.toInvoiceAnomaly());
				}
			});
		}
	};


	private final Command<Object> myHandyLinkCommand = new Command<Object>()
	{
		@Override
		public void execute(Object param)
		{
			// Does nothing unless the current context is a BaseNavDrawerActivity, because both
			// sub-selector calls below take that activity type.
			if (activityContextProvider.getContext() instanceof BaseNavDrawerActivity) {
				GATracker.getInstance(activityContextProvider.getContext()).trackButtonClick(getTrackScreenName(), "btn_clicked_Zum_Ratenplan");
				BaseNavDrawerActivity ctxt = (BaseNavDrawerActivity) activityContextProvider.getContext();
				// from every position go to the Ratenplan's details screens
				// if there is more than 1 HW only subscription >= have to open the subscription selector

				if (baseSubSelector.getJalveNixSubscriptions().size() > 1) {
					baseSubSelector.showSubSelector(ctxt);

				} else {
					// get(0) needs at least one HW-only subscription. It throws on an empty list,
					// which is why the link's visibility is tied to hasJalveNixSubs() in
					// processInit.
					baseSubSelector.applySubscriptionChange(ctxt, baseSubSelector.getJalveNixSubscriptions().get(0));
				}

			}
		}
	};


	@Inject
	public CurrentBillsViewModel(InvoiceRepository invoiceRepository,
								 CMSResourceHelper cms,
								 BaseSubSelector baseSubSelector,
								 NavigationService navigationService,
								 InvoiceAnomalyFaqService invoiceAnomalyFaqService,
								 ActivityContextProvider activityContextProvider) {
		this.invoiceRepository = invoiceRepository;
		this.cms = cms;
		this.baseSubSelector = baseSubSelector;
		this.navigationService = navigationService;
		this.invoiceAnomalyFaqService = invoiceAnomalyFaqService;
		this.activityContextProvider = activityContextProvider;
	}

	/**
	 * Either test is enough. With the defaults 5 and 10, a rise from 100 to 104 gives 0.04 < 0.05
	 * and 4 < 10, so it is no anomaly. A rise from 100 to 106 gives 0.06 and passes the percentage
	 * test.
	 */
	private boolean isInvoiceAnomaly(@NonNull final Invoice lastInvoice, @NonNull final Invoice beforeInvoice) {
		// Thresholds are read from CMS on every call and fall back to 5 percent and 10 when unset.
		double thresholdPercentage = cms.getDouble("InvoiceAnomalyThresholdPercentage", 5d);
		double thresholdValue = cms.getDouble("InvoiceAnomalyThresholdValue", 10d);
		boolean thresholdPercentageExceeded = lastInvoice.getTotalSum() / beforeInvoice.getTotalSum() - 1 >= thresholdPercentage / 100;
		boolean thresholdValueExceeded = lastInvoice.getTotalSum() - beforeInvoice.getTotalSum() >= thresholdValue;
		return thresholdPercentageExceeded || thresholdValueExceeded;
	}
	public LiveData<Boolean> getAnomalyDescriptionVisible()
	{
		return anomalyDescriptionVisible;
	}

	public Command<Object> getMyHandyLinkCommand()
	{
		return myHandyLinkCommand;
	}

	public LiveData<Boolean> getMyHandyLinkVisible()
	{
		return myHandyLinkVisible;
	}

	public Command<Object> getNavigationCommand()
	{
		return navigationCommand;
	}

	@Override
	protected void processInit(@Nullable Bundle arguments)
	{
		super.processInit(arguments);

		// A null, failed or body-less response from either source makes the flag false.
		anomalyDescriptionVisible = multiBind(invoiceAnomalyFaqService.getAnomalyFaqCategories(),
				invoiceRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
				(faqCategoryListResponse, invoicesResponse) -> {
					if (faqCategoryListResponse != null && faqCategoryListResponse.isSuccessful() && faqCategoryListResponse.getBody() != null
							&& invoicesResponse != null && invoicesResponse.isSuccessful() && invoicesResponse.getBody() != null) {

						// The latest invoice may come back null and is wrapped here, while the
						// previous one already arrives as an Optional. Both must be present before
						// sums are compared.
						Optional<Invoice> lastInvoice = Optional.ofNullable(invoicesResponse.getBody().getLatestInvoice());
						Optional<Invoice> beforeInvoice = invoicesResponse.getBody().getPreviousInvoice();
						// All conditions must hold, so an empty category list hides the
						// description even when the rise qualifies.
						return lastInvoice.isPresent() && beforeInvoice.isPresent() &&
								isInvoiceAnomaly(lastInvoice.get(), beforeInvoice.get()) &&
								!faqCategoryListResponse.getBody().isEmpty();
					} else {
						return false;
					}
				});

		// Set once at init and not updated anywhere else in this class.
		myHandyLinkVisible.setValue(baseSubSelector.hasJalveNixSubs());
	}
}
