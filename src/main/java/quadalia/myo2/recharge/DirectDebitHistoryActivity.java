/*
 * Lists the direct-debit top-up history fetched with TopupHistoryRequest, showing at first only
 * five rows plus a button that reveals the rest. onUpdateData triggers the load. The request
 * callbacks then render rows into historyLayout, switch to the empty-state fragment, or show a
 * failure message. The show-all button's tag holds the expand state (0 collapsed, 1 expanded), and
 * both onData and renderHistory read it. Once expanded, the button stays hidden for the rest of
 * the activity, even across reloads.
 */
package quadalia.myo2.recharge;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.topup.ui.FormatUtils;

import app.support.NumberFormats;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.recharge.TopupHistoryRequest;
import quadalia.myo2.dialog.EmptyStateFragment;

import topup.TopupHistory;
import topup.TopupRecord;

public class DirectDebitHistoryActivity extends FragmentBackStackActivity {

    /**
     * Last parsed history. It is set to null at the start of every load, so renderHistory draws
     * nothing until new data arrives.
     */
    public TopupHistory history = null;

    public View rootView;
    public Button showAllButton;
    public TextView hintLabel;
    public LinearLayout historyLayout;

    public EmptyStateFragment emptyStateFragment;

    
    /* Lifecycle methods */

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setTrackScreenname("topup_history");
        LayoutInflater li = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // The data area and the empty state both start hidden. onData reveals one of them after
        // the request finishes.
        rootView = li.inflate( LayoutIds.o2theme_recharge_directdebit_history, null );
        emptyStateFragment = (EmptyStateFragment) getFragment(ResourceIds.empty_page_fragment);
        emptyStateFragment.hideView();
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE );

        setContentView( rootView );

        showAllButton = (Button) rootView.findViewById( ResourceIds.btn_show_all );
        // Tag 0 means collapsed. The tag is an Integer unboxed with (int) wherever it is read, so
        // it must stay set.
        showAllButton.setTag(0 );
        hintLabel = (TextView) rootView.findViewById( ResourceIds.label_history_hint );
        historyLayout = (LinearLayout) rootView.findViewById( ResourceIds.layout_history_data );

        showAllButton.setOnClickListener( view -> {
            int tag = (int) showAllButton.getTag();
            // Expanding is one-way: the tag goes to 1, all rows are redrawn and the button is
            // hidden. No path leads back to the collapsed view.
            if( tag < 1 ) {		//show all
                showAllButton.setTag(1);
                renderHistory();
                showAllButton.setVisibility( View.GONE );
            }
        } );

        setRefreshing( RefreshMode.REFRESH_BY_TRESHOLD);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a marker flag goes into the bundle; the history itself is not saved.
        outState.putBoolean( "restored", true );
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onUpdateData( boolean refresh ) {
        super.onUpdateData( refresh );

        loadHistory( refresh );
    }


    /* Module methods */

    /**
     * Formats amount.
     * @param value
     * @return
     */
    public final String formatAmount( double value ) {
        // Appends a space and the euro sign to the number formatted by the shared two-decimal
        // formatter.
        return NumberFormats.TWO_DECIMAL_FORMAT.format( value ) + " \u20AC";
    }

    /**
     * Adds a row.
     * @param entry
     */
    public final void addHistoryRow( final TopupRecord entry ) {
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

        llp.leftMargin = 10; 			// left spacing margin in pixels
        llp.rightMargin = 10; 		// right spacing margin in pixels

        LayoutInflater li = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        LinearLayout entryload = (LinearLayout) li.inflate( LayoutIds.o2theme_recharge_topup_history_row, null );
        TextView dateLabel = (TextView) entryload.findViewById( ResourceIds.label_history_date );
        TextView timeLabel = (TextView) entryload.findViewById( ResourceIds.label_history_time );
        TextView reasonLabel = (TextView) entryload.findViewById( ResourceIds.label_history_reason );
        TextView valueLabel = (TextView) entryload.findViewById( ResourceIds.label_history_value );

        // Each label is filled only if the row layout contains it, so a row layout missing one of
        // these views still works.
        if( dateLabel != null )
            dateLabel.setText( FormatUtils.formatDate( entry.getTopupAt(), true ) );
        if( timeLabel != null )
            timeLabel.setText( FormatUtils.formatTime( entry.getTopupAt() ) );
        if( reasonLabel != null )
            reasonLabel.setText( entry.getTopupInfo() );
        if( valueLabel != null )
            valueLabel.setText( formatAmount( entry.getAmount().getAmount() ) );

        // Rows are appended in the order renderHistory calls this method, which follows the record
        // list order.
        historyLayout.addView(entryload);
    }

    /**
     * Load history.
     */
    public final void loadHistory( boolean force ) {
        history = null;
        new TopupHistoryRequest( this, true ) {

            @Override
            public void onFailure( RequestResult result ) {
                // One failure message is chosen. A getWhat of -111 or -110 gives the connection
                // message, and status code 510 gives the maintenance message with the response
                // content. A getWhat of -10 triggers a login check, and anything else gives the
                // no-service message with the status code. showLayout then runs in every case.
                if( result.getWhat() == -111 || result.getWhat() == -110 )
                    DirectDebitHistoryActivity.this.msgConnectionFailed();
                else if( result.getStatusCode() == 510 )
                    DirectDebitHistoryActivity.this.msgMaintenance( result.getContent() );
                else if( result.getWhat() == -10 )
                    DirectDebitHistoryActivity.this.checkLogin();
                else
                    DirectDebitHistoryActivity.this.msgNoService( result.getStatusCode() );
                DirectDebitHistoryActivity.this.showLayout( rootView, result.getWhat() );
            }

            @Override
            public void onCancel( RequestResult result ) {
                // A cancelled request is reported to showLayout with the fixed code -105.
                DirectDebitHistoryActivity.this.showLayout( rootView, -105 );
            }

            @Override
            public void onData( RequestResult result ) {
                history = new TopupHistory();
                history.parseHistory( result.getJson() );
                // When records exist, the data area is shown. The button is visible only with more
                // than five records while the list is still collapsed. For example, 8 collapsed
                // records give a visible button and five rows, while 5 records hide the button.
                if( history.getRecordCount() > 0 ) {
                    emptyStateFragment.hideView();
                    rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);
                    if( history.getRecordCount() <= 5) {
                        showAllButton.setVisibility( View.GONE );
                    } else if( (int) showAllButton.getTag() < 1 ) {
                        showAllButton.setVisibility( View.VISIBLE );
                    }
                    // The hint puts the history's start and end values into the range string.
                    String range = DirectDebitHistoryActivity.this.getString( StringResourceIds.Recharge_HistoryHint, history.getStartedAt(), history.getEndedAt() );
                    hintLabel.setText( range );
                    renderHistory();
                    rootView.setVisibility(View.VISIBLE);
                }
                else {		//no records displayed
                    rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
                    showEmptyState();
                }
            }

        }.Execute( true );
    }

    public final void renderHistory() {
        // Old rows are always removed first, so repeated calls do not duplicate entries.
        int tag = (int) showAllButton.getTag();
        historyLayout.removeAllViews();
        if( history == null )
            return;
        if( history.getRecordCount() > 0 ) {
            for( int i = 0; i < history.getRecordCount(); i++ ) {
                // until "show all" was pressed only the first five entries are shown
                if( tag < 1 && i > 4 )
                    return;
                // A null record adds no row but still counts toward the five-row limit, because i
                // advances regardless.
                TopupRecord entry = (TopupRecord) history.getRecords().get( i );
                if( entry != null )
                    addHistoryRow( entry );
            }
        }
    }

    private void showEmptyState() {
        if (emptyStateFragment != null)
            emptyStateFragment.showView();
    }
}
