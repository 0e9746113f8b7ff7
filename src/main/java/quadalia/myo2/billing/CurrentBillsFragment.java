/*
 * Shows a customer's bills: the latest invoice, a list of older invoices that grows in steps of
 * three, a bar chart of up to six billing cycles, next-bill and due dates, help and sample-invoice
 * links, and bill or itemised PDFs. Once views are bound, registerDataModels sets up an
 * RDMProvider whose onData callback stores the invoice, customer and usage models in fields. These
 * fields then drive refreshInvoiceList, updateBillDates, the delayed chart render and
 * showNextBillInfo. selectedInvoices holds the older invoices currently listed and is shared by
 * the list, the show-more and show-less buttons, and onData. PDF requests store lastPdfDocId and
 * use the document type's ordinal as the request code, so onActivityResult can reopen the document
 * after re-authentication.
 */
package quadalia.myo2.billing;

import app.resources.ArrayResources;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import app.base.nav.ArchFragment;
import app.di.AppComponent;
import app.invoice.Invoice;
import app.invoice.InvoiceAccount;
import app.invoice.InvoiceLayout;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.subscription.model.ManagementAction;
import app.support.PdfFileUtils;
import app.ui.DimenUtils;
import app.usage3.UsageSubscription;
import app.viewmodel.ActionCallback;
import app.viewmodel.ViewModelBase;
import analytics2.AnalyticsTracker;
import billing.BillDocType;
import billing.BillingEvent;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import quadalia.myo2.dialog.EmptyStateFragment;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.utils.StringUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import chart.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import date.DateUtils;

import velsalix.ExtTextLink;

import faq2.FaqCategory;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.RequestModel;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

/**
 * Implements the chart selection listener so that any selection event puts the highlight back on
 * the bars marked as latest.
 */
public class CurrentBillsFragment extends ArchFragment<HighBillViewModel> implements OnChartValueSelectedListener {

	// view
	public ViewGroup rootView;
	/**
	 * Section that holds the older invoices; hidden when there is at most one active invoice.
	 */
	public LinearLayout furtherBillsLayout;
	/**
	 * Container that gets one inflated short row per entry in selectedInvoices; it is cleared
	 * before each rebuild.
	 */
	public LinearLayout furtherBillsHolder;
	public BarChart billsChart;
	public ExtButton showMoreButton;
	public ExtButton showLessButton;
	public EmptyStateFragment emptyStateFragment;
	/**
	 * Highlights for the bars whose cycle is marked latest, kept so the selection callbacks can
	 * restore them.
	 */
	public Highlight[] highlights;

	// model
	public HighBillViewModel viewModel;
	/**
	 * Created in registerDataModels and used by onRefresh to request the models again; replaced on
	 * each silent refresh.
	 */
	public RDMProvider rdmProvider;
	/**
	 * Last non-null invoice result; it stays set when a later invoice result carries no model.
	 */
	public InvoiceAccount billsModel;
	/**
	 * Needed for the chart's forbidden-use-case check and for hasConnectionDetails; null until the
	 * customer result arrives.
	 */
	public CustomerAccount customerModel;
	/**
	 * Only requested when data is stale and the session is valid, so it can stay null for the
	 * whole screen.
	 */
	public UsageSubscription nextBillModel;
	/**
	 * Older invoices currently shown below the latest one, which is never included. While the list
	 * is empty, incoming results may build it; once it is filled, later results leave it as it is.
	 */
	public final List<Invoice> selectedInvoices = new ArrayList<>();
	/**
	 * Set from the view model's high-bill result and passed to the high-bill web view; null until
	 * that result arrives.
	 */
	public BillingEvent highbillInfo;
	public ExtScrollView scrollView;
	public LayoutInflater layoutInflater;

	// other
	public Handler handler;
	/**
	 * Document id of the last PDF requested, reused by onActivityResult to reopen it after
	 * re-authentication.
	 */
	public String lastPdfDocId;
	public LinearLayout highbillDetails;
	/**
	 * When left null, the default ViewModelProvider factory is used.
	 */
	public ViewModelFactoryKotlin viewModelFactory;

	// dependencies
	public ColorResolver colorProvider;

	/**
	 * colorProvider is read while binding views and rendering the chart, so it has to be set
	 * before those steps run.
	 */
	@Override
	public void initDependencies(AppComponent appComponent) {
		super.initDependencies(appComponent);

		colorProvider = appComponent.getDataService();
	}

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
		// Builds the screen from the bill layout with threshold-based refresh plus manual refresh;
		// the listener then resolves all view fields.
		return builder.layout(LayoutIds.o2theme_bill)
		.viewModel(CurrentBillsViewModel.class, 10)
		.refreshMode(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED)
		.screenName("invoices")
		.build(new ScreenListener() {
			@Override
			public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding dataBinding, Bundle savedInstanceState) {
				super.onBindingCreated(viewModel, dataBinding, savedInstanceState);
				registerDataModels();
				rootView = (ViewGroup) dataBinding.getRoot();
				layoutInflater = getLayoutInflater();
				furtherBillsLayout = rootView.findViewById(ResourceIds.furtherBillsLL);
				furtherBillsHolder = rootView.findViewById(ResourceIds.furtherBillsHolderLL);
				scrollView = rootView.findViewById(ResourceIds.scrollViewBill);
				billsChart = rootView.findViewById(ResourceIds.billsChart);
				highbillDetails = rootView.findViewById(ResourceIds.highbill_details);

				// Text the chart shows until setData gives it entries.
				billsChart.setNoDataText(getResources().getString(StringResourceIds.CurrentBills_BillsAreLoading));
				billsChart.getPaint(7).setColor(colorProvider.getColor(ColorResources.color_brand_2));

				// The empty-state child fragment is used both for accounts without active invoices
				// and for accounts whose invoice data never arrived.
				emptyStateFragment = (EmptyStateFragment) findChildFragment(ResourceIds.currentBillsEmptyStateFragment);
				showMoreButton = rootView.findViewById(ResourceIds.showMoreBillsBtn);
				showLessButton = rootView.findViewById(ResourceIds.showLessBillsBtn);

				loadSampleInvoiceLink();
				setupHelpLinks();
				// Hides the data layout, the next-bill block and the empty state until onData
				// decides which of them to show; button listeners are bound after both buttons
				// have been resolved.
				resetBillsView();
				bindShowButtons();
			}
		});
	}

	@Override
	public void onViewArgumentsReady(Bundle arguments, Bundle savedInstanceState) {
		// Gets a HighBillViewModel scoped to this fragment, using the injected factory when one is
		// present, and reloads it with the screen arguments.
		super.onViewArgumentsReady(arguments, savedInstanceState);
		if(viewModelFactory == null) {
			viewModel =  new ViewModelProvider(this).get(HighBillViewModel.class);
		} else  {
			viewModel =  new ViewModelProvider(this, viewModelFactory).get(HighBillViewModel.class);
		}
		viewModel.reloadWith(arguments);

		// Observes the high-bill result only while no info is stored yet; null events are ignored
		// in setHighbillInfo.
		if(highbillInfo == null) {
			bind(viewModel.getHighBillResultData(), (Observer<BillingEvent>) billingEvent -> setHighbillInfo(billingEvent));
		}
	}

	/**
	 * Keeps the sample-invoice link hidden until the account's invoice layout is known. COMPACT
	 * and COMFORT each pick their own CMS URL and tracking event; any other layout leaves the URL
	 * null, and the link only becomes visible when the URL is non-empty.
	 */
	public final void loadSampleInvoiceLink() {
		ExtTextLink sampleLink = rootView.findViewById(ResourceIds.sampleLL);
		if (sampleLink != null) {
			sampleLink.setLinkText(getString(StringResourceIds.CurrentBills_SampleInvoice));
			sampleLink.setMetaVisible(false);
			sampleLink.setStatusVisible(false);
			sampleLink.setVisibility(View.GONE);
			new InvoiceLayoutAccountGetter(getHostActivity(), true) {
				@Override
				public void onLayoutLoaded(InvoiceLayout layout) {
					String url = null;
					String eventName = null;
					switch (layout) {
						case COMPACT:
							url = getCmsString("exampleInvoiceCompactUrl");
							eventName = "example_invoice_compact_clicked";
							break;
						case COMFORT:
							url = getCmsString("exampleInvoiceComfortUrl");
							eventName = "example_invoice_comfort_clicked";
							break;
					}
					if (StringUtils.isNotEmpty(url)) {
						bindInvoiceLink(sampleLink, url, eventName);
						sampleLink.setVisibility(View.VISIBLE);
					}
				}
			}.get();
		}
	}

	/**
	 * On click, tracks the given event and opens the URL with an ACTION_VIEW intent.
	 */
	public final void bindInvoiceLink(ExtTextLink sampleLink, String url, String eventName) {
		String finalEventName = eventName;
		String finalUrl = url;
		sampleLink.setOnClickListener(v -> openLink(finalEventName, finalUrl, v));
	}

	/**
	 * Gives the FAQ link and the invoice button the same invoice FAQ category and tracking events.
	 * The third-party link is configured only when isThirdPartyLinkVisible allows it, and is
	 * hidden otherwise.
	 */
	private void setupHelpLinks() {
		ExtTextLink faqLink = rootView.findViewById(ResourceIds.faqsLL);
		if (faqLink != null) {
			configureFaqView(faqLink, StringResourceIds.CurrentBills_Questions, FaqCategory.INVOICE, "invoices_help_clicked", "invoices_help");
		}
		LinearLayout invoiceButton = rootView.findViewById(ResourceIds.invoice_btn);
		if (invoiceButton != null) {
			configureFaqView(invoiceButton, StringResourceIds.CurrentBills_Questions, FaqCategory.INVOICE, "invoices_help_clicked", "invoices_help");
		}
		ExtTextLink thirdParty = rootView.findViewById(ResourceIds.third_party_link);
		if (isThirdPartyLinkVisible(thirdParty)) {
			thirdParty.setLinkText(getString(StringResourceIds.Cont_SIM_Third_Party_Link_In_Invoices));
			thirdParty.setMetaVisible(false);
			thirdParty.setStatusVisible(false);
			thirdParty.setOnClickListener(v -> openThirdPartyHistory(v));
		} else {
			thirdParty.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns false for any view, so setupHelpLinks always takes the branch that hides the
	 * third-party link.
	 */
	public final boolean isThirdPartyLinkVisible(ExtTextLink view) {
		return false;
	}

	/**
	 * Tracks the click, then opens the third-party payment history screen.
	 */
	public final void openThirdPartyHistory(View view) {
		AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "third_party_pay_clicked");

		Intent in = new Intent(getHostActivity(), ThirdPartyHistoryActivity.class);
		startActivity(in);
	}

	public final void bindShowButtons() {
		showMoreButton.setOnClickListener(this::onShowMoreClicked);
		showLessButton.setOnClickListener(this::onShowLessClicked);
	}

	/**
	 * Adds up to three more older invoices. Show-more stays visible while canShowMore holds, and
	 * show-less replaces it otherwise. Example with 8 active invoices (7 older): 2 listed, one
	 * click lists 5, a second click lists 7 = 8 − 1, so show-less appears.
	 */
	public final void onShowMoreClicked(View view) {
		AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "show_more_clicked");

		refreshInvoiceList(true);
		showMoreButton.setVisibility(canShowMore() ? View.VISIBLE : View.GONE);
		showLessButton.setVisibility(canShowMore() ? View.GONE :  View.VISIBLE);
	}

	/**
	 * Collapses the list back to the first two older invoices and always restores show-more.
	 */
	public final void onShowLessClicked(View view) {
		AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "show_less_clicked");

		refreshInvoiceList(false);
		showMoreButton.setVisibility(View.VISIBLE);
		showLessButton.setVisibility(View.GONE);
	}

	private void resetBillsView() {
		setDataLayoutVisible(false);
		LinearLayout billsInfoLL = rootView.findViewById(ResourceIds.billsInfoLL);
		billsInfoLL.setVisibility(View.GONE);
		emptyStateFragment.hideView();
	}

	/**
	 * Always registers the invoice account and the customer account (manual refresh only); usage
	 * data is added only when data is stale and the session is valid. Results come back through
	 * onData, one class at a time.
	 */
	private void registerDataModels() {

		List<RequestModel> models = new ArrayList<>();
		models.add(new InvoiceAccount());
		models.add(new CustomerAccount().setOnlyManualRefreshable(true));

		if (isDataStale() && isSessionValid()) {
			models.add(new UsageSubscription());
		}

		rdmProvider = new RDMProvider(this) {
			@Override
			public void onData(RDMResult result) {
				if (result.isFor(InvoiceAccount.class)) {
					if (result.getDataModel() != null) {
						billsModel = (InvoiceAccount) result.getDataModel();
						// With no active invoices, the data layout is hidden and the empty state
						// shows the account's next statement date.
						if (!billsModel.hasActiveInvoices()) {
							setDataLayoutVisible(false);
							emptyStateFragment.setBillDate(billsModel.getAccountNextStatementDate());
							emptyStateFragment.showView();
						} else {
							// The list is built only when nothing is selected yet.
							// isShowMoreHidden picks the mode: with show-more visible, 2 rows are
							// added; with it already hidden, up to 3 are added.
							if (selectedInvoices.isEmpty()) {
								refreshInvoiceList(isShowMoreHidden());
							}
							updateBillDates();
							// The chart is drawn with a delay, while dates are updated at once.
							scheduleChartRender();
							setDataLayoutVisible(true);
							emptyStateFragment.hideView();
						}
					} if (billsModel == null) {
						setDataLayoutVisible(false);
						emptyStateFragment.hideSecondText();
						emptyStateFragment.showView();
					}
					// Failures are reported after the view state has been set, whether or not a
					// model came with the result.
					if (result.isFailed()) {
						handleRequestResultFailure(result.getRequestResult());
					}
				}

				// refreshInvoiceList returns early while billsModel is null, so this call builds
				// the list only when invoices arrived first and no older rows were selected.
				if (result.isFor(CustomerAccount.class) && result.getDataModel() != null) {
					customerModel = (CustomerAccount) result.getDataModel();
					if (customerModel == null) {
						setDataLayoutVisible(false);
					}
					if (selectedInvoices.isEmpty()) {
						refreshInvoiceList(isShowMoreHidden());
					}
				}

				if (result.isFor(UsageSubscription.class) && result.getDataModel() != null) {
					nextBillModel = (UsageSubscription) result.getDataModel();
					showNextBillInfo();
				}

			}
		}.registerModels(models);
	}


	/**
	 * Returns false while the button is not yet resolved, so refreshInvoiceList then starts in
	 * collapsed mode.
	 */
	public final boolean isShowMoreHidden() {
		return showMoreButton != null && showMoreButton.getVisibility() != View.VISIBLE;
	}

	/**
	 * Opens the itemised-statement PDF through the re-authentication check in openEvnPdf.
	 */
	public final void onItemisedClicked(Invoice invoice) {
		openEvnPdf(invoice.getDocIdForItemised());
	}

	public final void setDataLayoutVisible(boolean setDataLayoutVisible) {
		rootView.findViewById(ResourceIds.data_layout).setVisibility(setDataLayoutVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Starts by hiding the next-bill block and shows it only when at least one of the cycle end
	 * date or the statement date exists. Each label and date pair is toggled on its own, then the
	 * block fades in over two seconds.
	 */
	public final void showNextBillInfo() {
		LinearLayout billsInfoLL = rootView.findViewById(ResourceIds.billsInfoLL);
		billsInfoLL.setVisibility(View.GONE);
		if (nextBillModel == null) {
			return;
		}

		if (nextBillModel.getCurrentBillCycleEndDate() != null || nextBillModel.getStatementDate() != null) {
			TextView nextBillMonthendTV = rootView.findViewById(ResourceIds.nextBillMonthendTV);
			TextView nextBillMonthendDateTV = rootView.findViewById(ResourceIds.nextBillMonthendDateTV);

			if (nextBillModel.getCurrentBillCycleEndDate() != null) {
				nextBillMonthendDateTV.setText(DateUtils.formatDate(nextBillModel.getCurrentBillCycleEndDate()));
				nextBillMonthendDateTV.setVisibility(View.VISIBLE);
				nextBillMonthendTV.setVisibility(View.VISIBLE);
			} else {
				nextBillMonthendDateTV.setVisibility(View.GONE);
				nextBillMonthendTV.setVisibility(View.GONE);
			}

			TextView nextOnlineBillAvailableTV = rootView.findViewById(ResourceIds.nextOnlineBillAvailableTV);
			TextView nextOnlineBillAvailableDateTV = rootView.findViewById(ResourceIds.nextOnlineBillAvailableDateTV);

			if (nextBillModel.getStatementDate() != null) {
				nextOnlineBillAvailableDateTV.setText(DateUtils.formatDate(nextBillModel.getStatementDate()));
				nextOnlineBillAvailableDateTV.setVisibility(View.VISIBLE);
				nextOnlineBillAvailableTV.setVisibility(View.VISIBLE);
			} else {
				nextOnlineBillAvailableDateTV.setVisibility(View.GONE);
				nextOnlineBillAvailableTV.setVisibility(View.GONE);
			}

			billsInfoLL.setAlpha(0.0f);

			// Animate the content view to 100% opacity.
			billsInfoLL.setVisibility(View.VISIBLE);
			billsInfoLL.animate()
					.alpha(1.0f)
					.setDuration(2000L);

		}

	}

	/**
	 * The six-month flag is passed under the key "isInvoiceOlderThanSixMonth" so the target screen
	 * can tell old invoices apart.
	 */
	public final void openNoItemisedBillFromInvoice(Invoice invoice) {
		boolean isInvoiceOlderThanSixMonth = invoice.isInvoiceOlderThanSixMonth();
		openNoItemisedBill(isInvoiceOlderThanSixMonth);
	}

	public final void openNoItemisedBill(boolean isInvoiceOlderThanSixMonth) {
		Intent in = new Intent(getContext(), NoItemisedBillActivity.class);
		in.putExtra("isInvoiceOlderThanSixMonth", isInvoiceOlderThanSixMonth);
		startActivity(in);
	}

	/**
	 * Tracks the click and opens the bill PDF for the invoice's bill document id.
	 */
	public final void onBillPdfClicked(Invoice invoice, View view) {
		AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "invoices_invoice");

		openBillPdf(invoice.getDocIdForBill());
	}

	public final void openLink(String analyticsEvent, String url, View view) {

		AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), analyticsEvent);
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(myIntent);
	}

	/**
	 * Passes highBillInfo, which may still be null, together with the invoice's bill document id,
	 * or an empty string when the invoice has no bill report.
	 */
	public final void openHighBillWebView(Invoice invoice, View view) {
		Intent in = new Intent(getHostActivity(), HighBillWebViewStatusActivity.class);
		in.putExtra("HIGHBILL_INFO", highbillInfo);
		if (invoice.hasBillReport()) {
			String docIdForBill = invoice.getDocIdForBill();
			in.putExtra("HIGHBILL_INVOICE_INFO", docIdForBill);
		} else {
			in.putExtra("HIGHBILL_INVOICE_INFO", "");
		}
		startActivity(in);
	}

	/**
	 * Tracks the itemised click, then runs the callback, which either opens the itemised PDF or
	 * opens the no-itemised-bill screen.
	 */
	public final void onEvnButtonClicked(ActionCallback callback, View view) {
		AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "btn_clicked_evn");

		ActionCallback actionCallback = callback;
		actionCallback.execute();
	}

	/**
	 * Scrolls to whichever of the two buttons is visible, using its Y position inside its parent
	 * as the scroll offset.
	 */
	public final void scrollToActionButton() {
		View actionBtn = showMoreButton.getVisibility() == View.VISIBLE
				? showMoreButton : showLessButton;
		scrollView.smoothScrollTo(0, (int) actionBtn.getY());
	}

	/**
	 * Schedules rendering of the overview
	 * chart after a short delay.
	 */
	public final void scheduleChartRender() {
		// The handler is created once and reused; each call posts its own render 100 ms later.
		if (handler == null) handler = new Handler();
		handler.postDelayed(() -> renderOverviewChart(), 100);
	}

	/**
	 * Renders the overview chart if data is
	 * available, or hides the view if not.
	 */
	public final void renderOverviewChart() {
		// Hides the chart section when there are no active invoices or the customer is not allowed
		// ACCOUNT_SHOW_DATA. A missing customer model does not hide it. The isAdded check comes
		// before getResources, which cannot be used on a detached fragment.
		LinearLayout billsChartLL = rootView.findViewById(ResourceIds.billsChartLL);

		if (billsModel == null || !billsModel.hasActiveInvoices()
				|| customerModel != null && customerModel.hasForbiddenUseCase(ManagementAction.ACCOUNT_SHOW_DATA)) {
			billsChartLL.setVisibility(View.GONE);
			return;
		}
		if(!isAdded()) {
			return;
		}
		// Summarizes the active invoices into at most six billing-cycle items, one per bar.
		List<BillCycleItem> overviewFields = new BillCycleSummarizer(
				billsModel.getActiveInvoicesSortedByDate(), 6 // last 6 months
		).summarize();

		String overviewOfActiveBillsText = getResources().getString(StringResourceIds.CurrentBills_OverviewOfLastMonth);

		// Uses the plural heading only for two or more items. For example, 4 items replace
		// $NUMBER_OF_MONTHS$ with "4".
		if (overviewFields != null && overviewFields.size() > 1) {
			overviewOfActiveBillsText = getResources().getString(StringResourceIds.CurrentBills_OverviewOfLastXMonths)
					.replace("$NUMBER_OF_MONTHS$", ""+Math.min(6, overviewFields.size()));
		}

		TextView overviewOfLastXMonthsTV = rootView.findViewById(ResourceIds.overviewOfLastXMonthsTV);
		overviewOfLastXMonthsTV.setVisibility(View.VISIBLE);
		overviewOfLastXMonthsTV.setText(overviewOfActiveBillsText);

		billsChart.removeAllViews();
		billsChart.setDescription(" ");

		billsChart.setMaxVisibleValueCount(6);
		// Zoom, scaling and tap or drag highlighting are turned off, so only the code's own
		// highlightValues calls mark bars.
		billsChart.setPinchZoom(false);
		billsChart.setDrawBarShadow(false);
		billsChart.setDrawGridBackground(false);
		billsChart.setScaleEnabled(false);
		billsChart.setHighlightPerDragEnabled(false);
		billsChart.setHighlightPerTapEnabled(false);

		XAxis xLabels = billsChart.getXAxis();
		xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);


		xLabels.setSpaceBetweenLabels(0);

		xLabels.setDrawGridLines(false);
		xLabels.setLabelsToSkip(0);
		xLabels.setTextSize(12.0f);
		xLabels.setTextColor(colorProvider.getColor(ColorResources.color_brand_1));

		YAxis leftAxis = billsChart.getAxisLeft();
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawLabels(false);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setShowOnlyMinMax(false);
		// Both axes start at zero only when no item is a credit; otherwise the lower bound follows
		// the data.
		leftAxis.setStartAtZero(!anyInvoiceFlagged(overviewFields));

		YAxis rightAxis = billsChart.getAxisRight();
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawLabels(false);
		rightAxis.setDrawAxisLine(false);
		rightAxis.setStartAtZero(!anyInvoiceFlagged(overviewFields));

		billsChart.animateY(2500);

		Legend l = billsChart.getLegend();
		l.setEnabled(false);

		billsChart.setDrawGridBackground(false);

		List<BarEntry> entries = new ArrayList<>();
		List<Highlight> newestBills = new ArrayList<>();

		if (overviewFields != null) {
			// Bar i is placed at x index i. A cycle marked latest gets a highlight on data set 0,
			// the only one here.
			for (int i = 0; i < overviewFields.size(); i++) {
				BillCycleItem field = overviewFields.get(i);
				entries.add(new BarEntry(field.getAmount().floatValue(), i));
				if (field.isLatest()) newestBills.add(new Highlight(i, 0));
			}
		}

		BarDataSet dataSet = new BarDataSet(entries, "");
		dataSet.setHighLightColor(getBrandColor90());
		dataSet.setDrawValues(false);
		// One color for all bars, chosen by whether the last item is a credit.
		dataSet.setColor(getBarColor(overviewFields));
		dataSet.setHighLightAlpha(0xff);
		dataSet.setHighlightEnabled(true);

		List dataSets = new ArrayList<>();
		dataSets.add(dataSet);

		List<String> labels = new ArrayList<>();
		String[] shortMonths = getResources().getStringArray(ArrayResources.MonthsForBillOverview);

		if (overviewFields != null) {
			for (int i = 0; i < overviewFields.size(); i++) {
				BillCycleItem field = overviewFields.get(i);
				// Labels take the form "MONTH|amount". monthIndex is 1-based, so month 3 reads
				// shortMonths[2].
				labels.add(shortMonths[field.getMonthIndex()-1].toUpperCase()
						+ "|" + field.formatAmount());
			}
		}

		// Pads the x values to six labels, so a chart with fewer cycles still has six slots and
		// the bars fill the left ones.
		while (labels.size() < 6) {
			labels.add("");
		}

		// The viewport keeps its width and gets the measured chart height minus 24 dp.
		int chartHeight = billsChart.getMeasuredHeight()-DimenUtils.dpToPx(getHostActivity(), 24);
		billsChart.getViewPortHandler().setChartDimens(billsChart.getViewPortHandler().getChartWidth(), chartHeight);

		BarData barData = new BarData(labels, dataSets);


		// The custom x-axis renderer is given the raw amounts in bar order and the success color,
		// alongside the month|amount labels.
		BillBarChartRenderer renderer =  new BillBarChartRenderer(billsChart.getViewPortHandler(), xLabels,
				billsChart.getTransformer(null), billsChart, getBarValues(overviewFields), colorProvider.getColor(ColorResources.color_success));
		billsChart.setXAxisRenderer(renderer);

		billsChart.setData(barData);
		// Stored so onValueSelected and onNothingSelected can restore the same highlights.
		highlights = new Highlight[newestBills.size()];
		newestBills.toArray(highlights);
		billsChart.highlightValues(highlights);

		billsChart.setOnChartValueSelectedListener(this);
		billsChart.invalidate();
	}

	public final Integer getBrandColor90() {
		return colorProvider.getColor(ColorResources.color_brand_2_90w);
	}

	/**
	 * Returns the items' amounts in the same order as the bars.
	 */
	public final List getBarValues(List<BillCycleItem> items) {
		List vals = new ArrayList<>();

		for (BillCycleItem item : items) {
			vals.add(item.getAmount());
		}
		return vals;
	}

	/**
	 * Example: if the last of three cycles is a credit, all bars use the success color; an empty
	 * or null list gives the brand color.
	 */
	public final Integer getBarColor(List<BillCycleItem> overviewFields) {
		if (overviewFields != null && !overviewFields.isEmpty() &&
				overviewFields.get(overviewFields.size() - 1).isCredit()) {
			return colorProvider.getColor(ColorResources.color_success);
		} else {
			return colorProvider.getColor(ColorResources.color_brand_2);
		}
	}

	/**
	 * Returns true at the first credit item and false for an empty list.
	 */
	public final boolean anyInvoiceFlagged(List<BillCycleItem> items) {
		for (BillCycleItem item : items) {
			if (item.isCredit()) return true;
		}
		return false;
	}

	/**
	 * Updates the due date TextView from the
	 * information contained in the BillsModel.
	 */
	public final synchronized void updateBillDates() {
		TextView nobillsInfoNextBillDataTV =
				rootView.findViewById(ResourceIds.billingsNobillsInfoNextBillDataTV);
		nobillsInfoNextBillDataTV.setVisibility(View.GONE);

		TextView billsDueDateTV = rootView.findViewById(ResourceIds.billingsDueDateTV);
		billsDueDateTV.setVisibility(View.INVISIBLE);

		if (!billsModel.hasActiveInvoices()) return;

		final List<Invoice> invoices = billsModel.getActiveInvoicesSortedByDate();
		// Uses the first invoice in the date-sorted active list, the same one refreshInvoiceList
		// leaves out of the older list.
		Date dueDate = invoices.get(0).getInvoiceDueDate();

		if (dueDate != null) {
			billsDueDateTV.setAlpha(0.0f);
			billsDueDateTV.setText(getResources()
					.getString(StringResourceIds.CurrentBills_DueTo)
					.replace("$DATE$", DateUtils.formatDate(dueDate)));
			billsDueDateTV.setVisibility(View.VISIBLE);
			billsDueDateTV.animate()
					.alpha(1.0f)
					.setDuration(2000L);
		}

		Date nextBillDate = billsModel.getAccountNextStatementDate();
		if (nextBillDate != null) {
			nobillsInfoNextBillDataTV.setAlpha(0.0f);
			nobillsInfoNextBillDataTV.setText(getResources()
					.getString(StringResourceIds.CurrentBills_NoBillsInfoNextBillData)
					.replace("$NEXTBILLDATE$", DateUtils.formatDate(nextBillDate)));
			nobillsInfoNextBillDataTV.setVisibility(View.VISIBLE);
			nobillsInfoNextBillDataTV.animate()
					.alpha(1.0f)
					.setDuration(2000L);
			nobillsInfoNextBillDataTV.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Binds the latest invoice into the root view and updates dates and the negative-bill note. It
	 * then rebuilds the older rows from selectedInvoices. The candidates are sorted indexes 1 to
	 * 23 at most, because of the cap of 24. Collapsed mode clears the selection and takes the
	 * first two. showMore appends up to three not yet listed. Example with 10 active invoices:
	 * collapsed shows 2 of the 9 older ones, and one show-more click shows 5.
	 */
	public final void refreshInvoiceList(Boolean showMore) {
		LinearLayout noBillsLL = rootView.findViewById(ResourceIds.noBillsLL);

		if (billsModel == null) return;

		if (!billsModel.hasActiveInvoices()) {
			noBillsLL.setVisibility(View.VISIBLE);
			rootView.findViewById(ResourceIds.billsLL).setVisibility(View.GONE);
			rootView.findViewById(ResourceIds.billsChartLL).setVisibility(View.GONE);
			furtherBillsLayout.setVisibility(View.GONE);
			return;
		}

		Invoice latestBill = billsModel.getLatestInvoice();
		noBillsLL.setVisibility(View.GONE);
		bindInvoiceView(rootView, latestBill, true);
		updateBillDates();
		updateNegativeBillDescription(rootView, latestBill);

		if( billsModel.hasMoreThanOneActiveInvoice()) {
			furtherBillsHolder.removeAllViews();
			// With 3 active invoices there are only 2 older ones, which fit in the collapsed list,
			// so show-more is hidden.
			if (billsModel.getNumberOfActiveInvoices() < 4) { // hide show-more button when all further invoices fit into the default list
				rootView.findViewById(ResourceIds.showMoreBillsBtn).setVisibility(View.GONE);
			}
			List<Invoice> activeInvoices = billsModel.getActiveInvoicesSortedByDate();
			List<Invoice> furtherBills = activeInvoices.subList(1, Math.min(24, activeInvoices.size()));

			if (!showMore) selectedInvoices.clear();

			int oldSize = selectedInvoices.size();

			for (Invoice bill : furtherBills) {
				if (showMore) {
					if (selectedInvoices.size() < (oldSize+3) && !selectedInvoices.contains(bill)) {
						selectedInvoices.add(bill);
					}
				} else {
					if (selectedInvoices.size() < 2) {
						selectedInvoices.add(bill);
					} else if (selectedInvoices.size() == 2) {
						break;
					}
				}
			}

			addShortInvoiceViews();

			// Posted so the button's position is read after the rows added above have been laid
			// out.
			if (showMore) scrollView.post(this::scrollToActionButton);
		} else {
			furtherBillsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the negative-bill note only for a negative invoice, and does nothing when the layout
	 * has no such view.
	 */
	public final void updateNegativeBillDescription(View rootView, Invoice invoice) {
		View negativeBillDescription = rootView.findViewById(ResourceIds.currentBillsNegativeBillDescription);
		if (negativeBillDescription != null) {
			negativeBillDescription.setVisibility(invoice.isNegative() ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Inflates rows with rootView for layout parameters but adds them to the holder. Only the last
	 * row's divider is hidden, and an empty selection adds nothing.
	 */
	public final void addShortInvoiceViews() {
		View row = null;
		for (Invoice current : selectedInvoices) {
			row = layoutInflater.inflate(LayoutIds.o2theme_bill_short_info, rootView, false);
			bindInvoiceView(row, current, false);
			furtherBillsHolder.addView(row);
		}
		if (row != null) {
			// hide last divider view
			row.findViewById(ResourceIds.dividerView).setVisibility(View.GONE);
		}
	}

	/**
	 * Needs a non-null billsModel. More can be shown while fewer than all older invoices (active −
	 * 1) are listed and fewer than 23, the cap set by the sublist in refreshInvoiceList.
	 */
	public final boolean canShowMore() {
		return selectedInvoices.size() < (billsModel.getNumberOfActiveInvoices()-1)
				&& selectedInvoices.size() < 23;
	}

	/**
	 * Shared by the latest invoice in the root view and by each short row. Only the latest invoice
	 * turns green when negative and wires the high-bill details click. The itemised button opens
	 * the PDF when a report exists, the no-itemised screen when connection details are enabled,
	 * and is hidden otherwise.
	 */
	public final void bindInvoiceView(View parent, Invoice invoice, boolean isLatest) {
		TextView sumTV = parent.findViewById(ResourceIds.billingsSumTV);
		TextView dateTV = parent.findViewById(ResourceIds.billingsDateTV);
		Button itemisedButton = parent.findViewById(ResourceIds.billingsItemisedButton);
		Button pdfButton = parent.findViewById(ResourceIds.billingsPDFButton);
		LinearLayout billsLL = parent.findViewById(ResourceIds.billsLL);
		billsLL.setVisibility(View.VISIBLE);

		sumTV.setText(invoice.getTotalSumForDisplay());

		if (isLatest && invoice.isNegative()) {
			sumTV.setTextColor(colorProvider.getColor(ColorResources.color_success));
		}

		if (invoice.getStatementDate() != null) {
			dateTV.setVisibility(View.VISIBLE);
			dateTV.setText(getResources().getString(StringResourceIds.BillSummary_DateText).replace("$DATE$",
					DateUtils.formatDate(invoice.getStatementDate())));
		} else {
			dateTV.setVisibility(View.GONE);
		}

		if (invoice.hasBillReport()) {
			pdfButton.setVisibility(View.VISIBLE);
			pdfButton.setOnClickListener(v -> onBillPdfClicked(invoice, v));
		} else {
			pdfButton.setVisibility(View.GONE);
		}

		if (invoice.hasItemisedReport()) {
			setupItemisedButton(itemisedButton, billsLL, () -> {
				onItemisedClicked(invoice);
			});
		} else {
			if (hasConnectionDetails()) {
				setupItemisedButton(itemisedButton, billsLL, () -> openNoItemisedBillFromInvoice(invoice));
			} else {
				itemisedButton.setVisibility(View.GONE);
			}
		}

		if (isLatest) {
			highbillDetails.setOnClickListener(v -> openHighBillWebView(invoice, v));
		}
	}

	/**
	 * False while the customer model has not arrived.
	 */
	public final boolean hasConnectionDetails() {
		return customerModel != null && customerModel.getConnectionDetailsEnabled();
	}

	// sets a click listener on the given itemisedButton
	public final void setupItemisedButton(Button itemisedButton, LinearLayout billsLL,
									 ActionCallback callback) {
		// Makes the row container clickable, pads the button by 20 dp on each side, then shows it
		// with the tracked click listener.
		billsLL.setClickable(true);
		View.OnClickListener listener = v -> onEvnButtonClicked(callback, v);
		int widthPx = PdfFileUtils.dpToPx(getResources(), 20);
		itemisedButton.setPadding(widthPx, 0, widthPx, 0);
		itemisedButton.setOnClickListener(listener);
		itemisedButton.setVisibility(View.VISIBLE);
	}

	/**
	 * When the download is not authorized, starts re-authentication with the document type's
	 * ordinal as the request code.
	 */
	public final void loadPdf(String docIdForBill, BillDocType docType) {
		new PDFLoader(getHostActivity()){
			@Override
			public void onNotAuthorized(){
				startReauth( docType.ordinal() );
			}
		}.showBillPDFDoc(docIdForBill, docType.name(), "invoices_show_pdf");
	}


	public final void openBillPdf(String docIdForBill) {
		lastPdfDocId = docIdForBill;
		showPdf(docIdForBill, BillDocType.BILL_PDF);
	}

	/**
	 * With several subscriptions and an expired re-authentication, re-authentication is started
	 * before any download is tried.
	 */
	public final void openEvnPdf(String docIdForItemised) {
		lastPdfDocId = docIdForItemised;
		if( SubscriptionManager.getInstance(getHostActivity()).hasMultipleSubscriptions() &&
				ReauthData.getInstance(getHostActivity()).isReauthExpired() ) {
			startReauth(BillDocType.EVN_PDF.ordinal());
		} else {
			showPdf(docIdForItemised, BillDocType.EVN_PDF);
		}
	}

	public final void showPdf(String docId, BillDocType billDocType) {
		loadPdf(docId, billDocType);
	}

	/**
	 * Matches the request code against the two document-type ordinals and reopens lastPdfDocId
	 * unless re-authentication was canceled; other codes are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == BillDocType.BILL_PDF.ordinal() && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()){
			showPdf(lastPdfDocId, BillDocType.BILL_PDF);
		}
		if (requestCode == BillDocType.EVN_PDF.ordinal() && !ReauthData.getInstance(getHostActivity()).isReauthCanceled()){
			showPdf(lastPdfDocId, BillDocType.EVN_PDF);
		}
	}

	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
		// Draws the chart again so it uses the new measured dimensions.
		scheduleChartRender();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

	@Override
	public void onRefresh(boolean force) {
		super.onRefresh(force);
		// Needs rdmProvider, which is set when the binding is created.
		if (isDataStale() || canRefresh()) {
			rdmProvider.requestModels(force, isRefreshing());
		}
	}

	@Override
	public void onNothingSelected() {
		// Selection events never change the highlight; the stored highlights for the latest bars
		// are always put back.
		billsChart.highlightValues(highlights);
	}

	@Override
	public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
		billsChart.highlightValues(highlights);
	}

	/**
	 * Null values are ignored, so an earlier high-bill info is kept.
	 */
	public final void setHighbillInfo(BillingEvent highbillInfo) {
		if (highbillInfo == null) return;
		this.highbillInfo = highbillInfo;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Tracks a screen view each time the fragment becomes visible to the user.
		if (isVisibleToUser) {
			AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
		}
	}

	@Override
	public void postSilentRefresh() {
		super.postSilentRefresh();
		// Registers a fresh provider and hides the data views again. selectedInvoices is kept, so
		// new invoice results update dates and the chart but do not rebuild the older rows.
		registerDataModels();
		resetBillsView();
	}
}
