/*
 * Each data update sends a ConnectionDetailsRequest. Its data callback stores the bill in
 * itemisedBill, and renderRecords rebuilds the list from it, while failures and cancels hand the
 * page to showLayout. The records container and the empty state fragment are looked up once in
 * onCreate and reused by every render. Each render shows either the rows or the empty state and
 * switches the other off, so the two never show together.
 */
package quadalia.myo2.itemised;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import billing2.ItemisedBill;
import billing2.UsageRecord;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.itemised.ConnectionDetailsRequest;
import quadalia.myo2.dialog.EmptyStateFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Itemised connection details (EVN) of a prepaid subscription: one row per record, newest first.
 * Without records the EVN empty state is shown with the covered period as its hint.
 */
public class ConnectionDetailsActivity extends FragmentBackStackActivity {

    public View rootView;
    public LinearLayout recordsLayout;
    public EmptyStateFragment emptyStateFragment;
    /**
     * Holds the last bill delivered by onData and is replaced on every load, even by null.
     */
    public ItemisedBill itemisedBill;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onResume reads this same screen name back for the screen-view tracking.
        setTrackScreenname("balance_evn");
        setTitle(getString(StringResourceIds.RechargeApp_EVN));
        rootView = getLayoutInflater().inflate(LayoutIds.o2theme_connection_details, null);
        setContentView(rootView);

        recordsLayout = rootView.findViewById(ResourceIds.connectionDetailsLL);
        // The empty state stays hidden until a load finishes without records.
        emptyStateFragment = (EmptyStateFragment) getFragment(ResourceIds.empty_page_fragment);
        emptyStateFragment.hideView();

        setRefreshing(RefreshMode.REFRESH_BY_TRESHOLD);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onUpdateData(boolean refresh) {
        super.onUpdateData(refresh);

        // Every update sends a new request, whether it is a refresh or not, and refresh is passed
        // on to Execute.
        loadConnectionDetails(refresh);
    }

    public final void loadConnectionDetails(boolean refresh) {
        new ConnectionDetailsRequest(this, true) {

            @Override
            public void onFailure(RequestResult result) {
                // showLayout hides the page and reports any other failure.
                if (result.getStatusCode() == 510)
                    ConnectionDetailsActivity.this.msgMaintenance(result.getContent());
                else if (result.getWhat() == -10)
                    ConnectionDetailsActivity.this.checkLogin();
                // Runs after the status-specific handling, so every failure ends here whatever its
                // code.
                ConnectionDetailsActivity.this.showLayout(rootView, result.getWhat());
            }

            @Override
            public void onCancel(RequestResult result) {
                // A cancelled request goes through the same page handling, with a fixed code in
                // place of a result code.
                ConnectionDetailsActivity.this.showLayout(rootView, -105);
            }

            @Override
            public void onData(RequestResult result) {
                // A null data model is stored as well, and renderRecords then shows the empty
                // state with no period hints.
                itemisedBill = result.getDataModel();
                renderRecords();
            }
        }.Execute(refresh);
    }

    public final void renderRecords() {
        // Cleared first so that a reload replaces the rows instead of adding to them.
        recordsLayout.removeAllViews();
        if (itemisedBill == null || itemisedBill.getRecords().isEmpty()) {
            // Both hints are formatted as day.month.year, and without a bill both are null.
            emptyStateFragment.setHints(formatDate(itemisedBill != null ? itemisedBill.getStartAt() : null),
                    formatDate(itemisedBill != null ? itemisedBill.getEndAt() : null));
            emptyStateFragment.showView();
            recordsLayout.setVisibility(View.GONE);
            return;
        }
        // Needed on the data path because an earlier render may have left the empty state showing.
        emptyStateFragment.hideView();
        recordsLayout.setVisibility(View.VISIBLE);
        // getRecordsSortedByStartDateDesc orders oldest first, so the list is walked backwards.
        java.util.List<UsageRecord> records = itemisedBill.getRecordsSortedByStartDateDesc();
        for (int i = records.size() - 1; i >= 0; i--) {
            addRecordRow(records.get(i));
        }
    }

    public final void addRecordRow(UsageRecord record) {
        TextView row = new TextView(this);
        StringBuilder text = new StringBuilder();
        // Each field that is present goes on its own line, and absent fields are left out rather
        // than shown blank.
        if (record.getStartedAt() != null) {
            // Day, month and year, then hours and minutes on a 24-hour clock, formatted with the
            // German locale.
            text.append(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY).format(record.getStartedAt()));
        }
        if (record.getPartner() != null) {
            text.append('\n').append(record.getPartner());
        }
        if (record.getDurationForDisplay() != null) {
            text.append('\n').append(record.getDurationForDisplay());
        }
        if (record.getCostsForDisplay() != null) {
            text.append('\n').append(record.getCostsForDisplay());
        }
        row.setText(text);
        recordsLayout.addView(row);
    }

    /**
     * Used for both empty-state hints. A null date gives a null hint instead of throwing.
     */
    private static String formatDate(Date date) {
        return date != null ? new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date) : null;
    }
}
