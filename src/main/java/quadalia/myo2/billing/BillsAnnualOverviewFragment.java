package quadalia.myo2.billing;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.invoice.Invoice;
import app.invoice.InvoiceAccount;

import analytics2.AnalyticsTracker;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import model.RequestModel;

import date.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_requests.download.PDFLoader;
import quadalia.myo2.dialog.EmptyStateFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

// ---------------------------------------------------------------------------
/*
 * Uebersicht der Jahresabrechnungen
 */
public class BillsAnnualOverviewFragment extends BaseNavFragment
{
    // fragment's current state
    public View rootView;
    /**
     * Inflater and container are kept for populateInvoiceDetails, which inflates one row per
     * invoice long after onCreateView has returned.
     */
    public LayoutInflater layoutInflater;
    public ViewGroup container;

    /**
     * Looked up in onCreateView; every loading, empty and data state below calls it without a null
     * check.
     */
    public EmptyStateFragment emptyStateFragment;

    // request data provider
    public RDMProvider rdmProvider;

    // fetched data model
    public InvoiceAccount invoiceData;

    // stores the currently selected year in a spinner
    public int selectedYear = INVOICE_YEAR_UNDEFINED;

    // counts how often the year spinner's selection listener has fired
    public int selectionChangeCount = 0;
    /**
     * Static, so one flag is shared by all instances and outlives the fragment. The first counted
     * year change clears it without tracking, and every later change is tracked.
     */
    public static final AtomicBoolean initialSpinnerSelection = new AtomicBoolean(true);

    // ------------------------------------------------------------------------

    // marker for "no year selected yet"
    private static final int INVOICE_YEAR_UNDEFINED = 0;

    // key of the selected year in the saved state
    private static final String KEY_SELECTED_YEAR = "selectedYear";

    // ------------------------------------------------------------------------

    /*
     * Called to do initial creation of a fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setPendingTitle("invoices_yearlyoverview");

        // restore the selected year
        if (savedInstanceState != null)
        {
            selectedYear = savedInstanceState.getInt(KEY_SELECTED_YEAR, INVOICE_YEAR_UNDEFINED);
        }

        addRefreshTypes(RefreshMode.REFRESH_BY_DATA, RefreshMode.REFRESH_MANUAL_ALLOWED);
        // The provider is built in onCreate so it exists before any onRefresh calls requestModels
        // on it.
        createDataProvider();
    }

    /*
     * Called to create the content view for this Fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without a parent; the fragment framework attaches the returned view to the
        // container.
        rootView = inflater.inflate(LayoutIds.o2theme_bill_annualoverview,  null);

        // backup the layout stuff
        this.layoutInflater = inflater;
        this.container = container;

        // emptystate fragment
        emptyStateFragment = (EmptyStateFragment) findChildFragment(ResourceIds.billOverviewEmptyStateFragment);

        // The data layout stays hidden until onData delivers an account.
        showLoadingState();

        return rootView;
    }

    /*
     * Called when data hasn't been delivered yet.
     */
    private void showLoadingState()
    {
        setDataLayoutVisible(false);
        // The empty state is hidden as well, so neither data nor empty state shows while loading.
        emptyStateFragment.hideView();
    }

    /*
     * Called when page resumes.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // track the screen view while the fragment is visible
        if (isVisible())
        {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
        }
    }

    /*
     * Save the state of the fragment (when paused for example).
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // save current selection data
        outState.putInt(KEY_SELECTED_YEAR, selectedYear);
    }

    // ------------------------------------------------------------------------

    /*
     * Called when a silent refresh should be performed.
     */
    @Override
    public void postSilentRefresh()
    {
        super.postSilentRefresh();
        // After a silent refresh the data stays hidden until the next onData call.
        showLoadingState();
    }

    /*
     * Called when the data should get refreshed.
     *
     * @param force force loading even if data is already loaded
     */
    @Override
    public void onRefresh(boolean force)
    {
        // prio 1: fetch data model values
        super.onRefresh(force);
        // isDataLoaded() is part of the condition, so a screen that already has data still
        // requests the model again.
        if (isDataStale() || canRefresh() || isDataLoaded())
        {
            rdmProvider.requestModels(force, isRefreshing());
        }
    }

    // ------------------------------------------------------------------------

    /*
     * Creates the used data providers with the needed request models for
     * fetching the data.
     */
    private void createDataProvider()
    {
        // initialize all needed request models
        List<RequestModel> requests = new ArrayList<RequestModel>();

        // Only the invoice account is requested, and onData reacts only to that type.
        requests.add(new InvoiceAccount().setPredeliver(true));

        // prepare data automodel updater with models
        rdmProvider = new RDMProvider(this)
        {
            // load data
            @Override
            public void onData(RDMResult result)
            {
                // Results for other model types are ignored.
                if (result.isFor(InvoiceAccount.class))
                {
                    // prio 1: set request result
                    if (result.getDataModel() != null)
                    {
                        // prio 2: get typed result object, prepare the layout
                        invoiceData = (InvoiceAccount)result.getDataModel();

                        // With invoices, the dunning state decides between the warning alert and
                        // the overview. The overview is not built while a dunning state is set.
                        if (invoiceData.hasInvoice())
                        {
                            // show/hide dunning messages
                            if (invoiceData.hasDunningState())
                            {
                                // hide layout for alert warning
                                setDataLayoutVisible(false);

                                // The alert takes the place of the hidden data layout. invoiceData
                                // is already assigned, so getDunningStatusText sees this account.
                                AlertManager.create(BillsAnnualOverviewFragment.this)
                                        .asViewAlert().withAnimations().asLayoutChild()
                                        .addText(getDunningStatusText())
                                        .asDismissible().setState(AlertLevel.WARNING).show();
                            }
                            else
                            {
                                // update layout
                                showInvoiceOverview();

                                setDataLayoutVisible(true);
                            }
                            // The empty state is hidden in both the dunning and the overview case.
                            emptyStateFragment.hideView();
                        }
                        else
                        {
                            // no invoices
                            setDataLayoutVisible(false);

                            // The next statement date is passed as is, including null.
                            emptyStateFragment.setBillDate(invoiceData.getAccountNextStatementDate());
                            emptyStateFragment.showView();
                        }
                    }
                    // invoiceData is null only when no account has been delivered yet. A later
                    // result without a model keeps the earlier account and skips this block.
                    if (invoiceData == null)
                    {
                        setDataLayoutVisible(false);
                        // With no account there is no bill date to show, so the second text is
                        // hidden.
                        emptyStateFragment.hideSecondText();
                        emptyStateFragment.showView();
                    }

                    // prio 3: handle failure case
                    if (result.isFailed())
                    {
                        // Failure is handled after the layout update, so a failed result that
                        // still carries a model has its data shown too.
                        handleRequestResultFailure(result.getRequestResult());
                    }
                }
            }
        }.registerModels(requests);
    }

    /*
     * Displays the annual invoice overview.
     */
    private void showInvoiceOverview()
    {
        // no invoices available?
        if (!invoiceData.hasInvoice())
        {
            // prepare alternative message with default string
            rootView.findViewById(ResourceIds.noBillsLL).setVisibility(View.VISIBLE);
            rootView.findViewById(ResourceIds.billAnnualOverviewLL).setVisibility(View.GONE);

            // This default text is used when there is no next statement date.
            String noBillsInfo = getResources().getString(StringResourceIds.BillAnnualOverview_NoBillsInfo);

            // customer has no past billing data, but a next billing date?
            if (invoiceData.getAccountNextStatementDate() != null)
            {
                // use a special string for this case
                noBillsInfo = getResources().getString(StringResourceIds.BillAnnualOverview_NoBillsInfoNextBillData);

                // show next bill date
                noBillsInfo = noBillsInfo.replace("$NEXTBILLDATE$", DateUtils.formatDate(invoiceData.getAccountNextStatementDate()));
            }
            ((TextView)rootView.findViewById(ResourceIds.noBillsTV)).setText(noBillsInfo);
            // Returns before the year selector and details, which need invoices to work on.
            return;
        }
        else
        {
            rootView.findViewById(ResourceIds.noBillsLL).setVisibility(View.GONE);
            rootView.findViewById(ResourceIds.billAnnualOverviewLL).setVisibility(View.VISIBLE);
        }

        // set initial/default value to latest available year
        if (selectedYear == INVOICE_YEAR_UNDEFINED)
        {
            // Replaced only while selectedYear still holds the marker value. A year chosen in the
            // spinner survives a data refresh.
            selectedYear = invoiceData.getLatestYear();
        }

        // get list of all years with data
        final Set<Integer> availableYearsSet = invoiceData.getAllYears();

        // set initially selected year and populate list with yearly details
        // -- prepare text field
        final TextView mTvSelectedYear = (TextView) rootView.findViewById(ResourceIds.selectedYearTV);

        // -- get year selector and set adapter
        final Spinner mYearSelector = (Spinner) rootView.findViewById(ResourceIds.billingsOverviewYearSpinner);
        // With years, the spinner shows the selection; without, the plain text view shows the year
        // instead.
        if (!availableYearsSet.isEmpty())
        {
            // prepare selector, display it
            mYearSelector.setVisibility(View.VISIBLE);
            mTvSelectedYear.setVisibility(View.GONE);

            // add available years to spinner
            mYearSelector.setAdapter(new ArrayAdapter<>(getHostActivity(), LayoutIds.o2theme_spinner_dropdown_item, new ArrayList<>(invoiceData.getAllYears())));

            // add listener to selector, display invoice overview on selection
            // change
            mYearSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {

                // The first call after the listener is set is only counted: populateInvoiceDetails
                // runs directly after setSelection anyway. The count is not reset when the
                // overview is rebuilt, unless setSelectionChangeCount is used.
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View clickedView, int position, long id)
                {
                    // skip the first call of the listener
                    if (selectionChangeCount >= 1)
                    {
                        // don't track the first year change
                        if (!initialSpinnerSelection.getAndSet(false))
                        {
                            // track click when switching year
                            AnalyticsTracker.getInstance(getHostActivity()
                                    .getApplicationContext()).trackStandardClick(
                                    getTrackingScreenName(), "invoices_yearlyoverview_changeyear");
                            // A year change is tracked both as a click and as a screen view.
                            AnalyticsTracker.getInstance(getHostActivity()
                                    .getApplicationContext()).trackScreenView(
                                    "invoices_yearlyoverview_changeyear");
                        }

                        // update data
                        selectedYear = (Integer) mYearSelector.getAdapter().getItem(position);
                        // The adapter holds the boxed years from getAllYears, so the item is cast
                        // back to Integer.
                        populateInvoiceDetails();
                    }
                    // Counted on every call, including the skipped first one.
                    selectionChangeCount++;
                }

                // With nothing selected, the current year and its rows stay as they are.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView)
                {
                }
            });

            // set selection to current year
            mYearSelector.setSelection(invoiceData.getIndexForYear(selectedYear));
        }
        // no years available, show the text field instead
        else
        {
            mYearSelector.setVisibility(View.GONE);
            mTvSelectedYear.setVisibility(View.VISIBLE);
        }

        // populate selected year
        populateInvoiceDetails();

        // update pdf button
        Button downloadPdfButton = (Button) rootView.findViewById(ResourceIds.billOverviewDownloadPDFButton);

        // The PDF button shows only when the CMS flag is set; the false default hides it when the
        // flag is absent.
        if (getCmsFlag("showAnnualPdfOverviewButton", false))
        {
            downloadPdfButton.setVisibility(View.VISIBLE);
            downloadPdfButton.setOnClickListener(mClicked -> onDownloadPdfClicked(mClicked));
        }
        else
        {
            downloadPdfButton.setVisibility(View.GONE);
        }
    }

    /*
     * Returns the text for the current dunning state, or an empty string.
     */
    public final String getDunningStatusText()
    {
        // Returns an empty string when no account is loaded or no dunning state is set.
        String dunningStateText = "";
        if (invoiceData != null && invoiceData.hasDunningState())
        {
            switch (invoiceData.getDunningState())
            {
                // COLLECTION and FRAUD have their own texts; every other state gets the generic
                // unknown text.
                case COLLECTION:
                    dunningStateText = getString(StringResourceIds.BillOverview_MsgDunningStatus_IS);
                    break;
                case FRAUD:
                    dunningStateText = getString(StringResourceIds.BillOverview_MsgDunningStatus_FR);
                    break;
                default:
                    dunningStateText = getString(StringResourceIds.BillOverview_MsgDunningStatus_UNKNOWN);
                    break;
            }
        }
        return dunningStateText;
    }

    /*
     * Helper method: Returns the given text, or a default message if it is
     * null or empty.
     */
    public final String valueOrNoData(String text)
    {
        // Null and empty text both fall back to the short "no data" text.
        if (text != null && text.isEmpty() == false)
        {
            return text;
        }
        return getString(StringResourceIds.Generic_NoDataAvailableShort);
    }

    /*
     * Populate invoice details for the given year.
     */
    public final void populateInvoiceDetails()
    {
        // prio 1: set header
        TextView mTvSelectedYear = (TextView) rootView.findViewById(ResourceIds.selectedYearTV);
        // The year is passed as a string so MessageFormat adds no locale grouping; 2019 shows as
        // "2019", not "2,019".
        mTvSelectedYear.setText(MessageFormat.format("{0}{1}", "", String.valueOf(selectedYear)));

        // prio 2: prepare linear layout for detail information
        LinearLayout detailsLL = (LinearLayout) rootView.findViewById(ResourceIds.detailHolderLL);
        // Rows are cleared first; without this, each year change would append to the previous
        // year's rows.
        detailsLL.removeAllViews();

        // Rows appear in the order getInvoicesForYear returns them.
        for (Invoice invoice : invoiceData.getInvoicesForYear(selectedYear))
        {
            // inflate view for the current position
            View detailView = layoutInflater.inflate(LayoutIds.o2theme_bill_annualoverview_position, container, false);

            // set date
            TextView invoiceDate = (TextView) detailView.findViewById(ResourceIds.dateTV);
            if(invoice.getStatementDate() != null)
            {
                invoiceDate.setText(DateUtils.formatDate(invoice.getStatementDate()));
            }
            else
            {
                // A missing statement date shows the "no data" text instead of a date.
                invoiceDate.setText(valueOrNoData(null));
            }

            // set new charges amount/value
            TextView invoiceValue = (TextView) detailView.findViewById(ResourceIds.totalSumTV);
            if (invoice.hasNewCharges())
            {
                // valueOrNoData still covers an empty display string even when hasNewCharges is
                // true.
                invoiceValue.setText(valueOrNoData(invoice.getNewChargesForDisplay()));
                invoiceValue.setVisibility(View.VISIBLE);
            }
            else
            {
                // GONE removes the line from the row layout, so rows without new charges get
                // shorter.
                invoiceValue.setVisibility(View.GONE);
            }

            // set invoice number
            TextView invoiceNumber = (TextView) detailView.findViewById(ResourceIds.invoiceNumberTV);
            invoiceNumber.setText(valueOrNoData(invoice.getInvoiceNumber()));

            // set balance due
            TextView invoiceBalance = (TextView) detailView.findViewById(ResourceIds.amountDueTV);

            if (invoice.hasBalanceDue())
            {
                String balanceDueForText = getResources().getString(StringResourceIds.BillAnnualOverview_BalanceDueOpen);
                // The label and amount are joined with a single space.
                invoiceBalance.setText(balanceDueForText + " " + valueOrNoData(invoice.getBalanceDueForDisplay()));
                invoiceBalance.setVisibility(View.VISIBLE);
            }
            else
            {
                invoiceBalance.setVisibility(View.GONE);
            }

            // prio 5: add detail view
            detailsLL.addView(detailView);
        }
    }

    // ------------------------------------------------------------------------

    /*
     * Set data layout to visible.
     *
     * @param visible boolean indicating if the layout is visible
     */
    private void setDataLayoutVisible(boolean visible)
    {
        rootView.findViewById(ResourceIds.data_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /*
     * Listener when the PDF button is clicked.
     *
     * @param view
     */
    private void onDownloadPdfClicked(View view)
    {
        openStatementPdf();
    }

    /*
     * Opens the aggregated statement PDF for the selected year.
     */
    public final void openStatementPdf()
    {
        // track clicking
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "invoices_yearlyoverview_statementpdf");

        // download and display
        PDFLoader pdf = new PDFLoader(this.getHostActivity())
        {
            // Left empty, so a not-authorized result triggers nothing in this fragment.
            @Override
            public void onNotAuthorized()
            {
            }
        };
        // The year goes out as a decimal string, e.g. "2019".
        pdf.showBillOverviewDoc(String.valueOf(selectedYear), "invoices_yearlyoverview_show_pdf");
    }

    // ------------------------------------------------------------------------

    /*
     * Sets the spinner selection count.
     */
    public void setSelectionChangeCount(int count)
    {
        // Lets callers preset the count that decides whether the next spinner callback is skipped.
        this.selectionChangeCount = count;
    }
    // ------------------------------------------------------------------------

    /**
     * Set the Fragment's UI visibility to the given value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // track the screen view when the fragment becomes visible
        if (isVisibleToUser)
        {
            // Both this and onResume track a screen view, so one appearance can be tracked twice.
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
        }
    }
}
