/*
 * Shows the status of automatic top-ups (a monthly charge, a threshold charge and pack payment)
 * from cached top-up settings, and lets the user open the setup screen. The host context must
 * implement both BalanceCountersView and Capabilities. onAttach casts it to both and onDetach
 * clears them, so refresh and onActivityResult depend on the fragment being attached. The view
 * starts hidden. refresh redraws the labels from the cache and then shows the view, but only when
 * at least one of the two CMS availability flags reads true. Results from the setup screen come
 * back under request code 100 and are passed on to the host's balance view.
 */
package quadalia.myo2.recharge;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.model.balance.Capabilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.prefs.ResponseCache;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.balancecounters.BalanceCountersView;

import subclasses.ExtButton;

import topup.Money;
import topup.TopupSettings;

public class AutoRechargeStatusFragmentCan extends BaseNavFragment {

    /** IBalanceReloadListener for data reloading */
    public BalanceCountersView balanceListener;

    /** IBalanceForbiddenListener Listener */
    public Capabilities capabilities;

    public View rootView;

    public LinearLayout autoLayout;
    public LinearLayout flexibleValueLayout;
    public LinearLayout chargeTypesSeparator;

    public TextView monthlyAmountLabel;
    public TextView monthlyDayLabel;
    public TextView monthlyActiveLabel;

    public TextView thresholdAmountLabel;
    public TextView thresholdValueLabel;
    public TextView thresholdActiveLabel;

    public TextView packActiveLabel;

    public ExtButton editButton;

    /**
     * Raw CMS availability flags, kept as strings and turned into booleans by isTrueFlag.
     * onSaveInstanceState saves them, so a recreated fragment reuses these values instead of
     * reading the CMS again.
     */
    public String allowMonthly;
    public String allowThreshold;

    
    /* Lifecycle Methods */
    
    @Override
    public void onAttach( Context context ) {
	    super.onAttach( context );
	    try {
	        // Both casts must succeed. A host missing either type fails here with a
	        // ClassCastException that names the context, rather than failing later in refresh or
	        // onActivityResult.
	        balanceListener = (BalanceCountersView) context;
	        capabilities = (Capabilities) context;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(context.toString()
	                + " must implement IBalanceReloadListener and IBalanceForbiddenListener");
	    }
    }
    
    @Override
    public void onCreate(Bundle o2SavedInstanceState) {
	    super.onCreate(o2SavedInstanceState);
	    // Restored values win. A CMS lookup fills a flag only while it is still null, which
	    // happens on first creation or when the saved bundle held no value for it.
	    if( o2SavedInstanceState != null ) {
	        this.allowMonthly = o2SavedInstanceState.getString("allow_monthly");
	        this.allowThreshold = o2SavedInstanceState.getString("allow_threshold");
	    }
	    if( this.allowMonthly == null )
	        this.allowMonthly = getCmsString("topup_recharge_automatic_available");
	    if( this.allowThreshold == null )
	        this.allowThreshold = getCmsString("topup_threshold_available");
    }

    /**
     * Creates the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Inflated without attaching and hidden until refresh decides the flags allow it.
    	// initViews must run before updateStatusViews, because updateStatusViews writes to the
    	// label fields that initViews fills.
    	rootView = inflater.inflate( LayoutIds.o2theme_recharge_status_autorecharge_can, container, false );
    	rootView.setVisibility( View.GONE );
    	initViews();
    	updateStatusViews();

    	return rootView;
	}

    @Override
    public void onSaveInstanceState( Bundle scoopedValues ) {
        scoopedValues.putString("allow_monthly", this.allowMonthly );
        scoopedValues.putString("allow_threshold", this.allowThreshold );
        super.onSaveInstanceState(scoopedValues);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        balanceListener = null;
        capabilities = null;
    }

    
    /* 
     * Init Views
     */

    private void initViews() {
        autoLayout = (LinearLayout) rootView.findViewById( ResourceIds.layout_topup_auto );
        flexibleValueLayout = (LinearLayout) rootView.findViewById( ResourceIds.layout_flexible_value );
        chargeTypesSeparator = (LinearLayout) rootView.findViewById( ResourceIds.layout_chargetypes_separator );

        monthlyAmountLabel = (TextView) rootView.findViewById( ResourceIds.label_monthly_amount );
        monthlyDayLabel = (TextView) rootView.findViewById( ResourceIds.label_monthly_day );
        monthlyActiveLabel = (TextView) rootView.findViewById( ResourceIds.label_monthly_active );

        thresholdAmountLabel = (TextView) rootView.findViewById( ResourceIds.label_threshold_amount );
        thresholdValueLabel = (TextView) rootView.findViewById( ResourceIds.label_threshold_value );
        thresholdActiveLabel = (TextView) rootView.findViewById( ResourceIds.label_threshold_active );

        packActiveLabel = (TextView) rootView.findViewById( ResourceIds.label_pack_active );

        editButton = (ExtButton) rootView.findViewById( ResourceIds.btn_autorecharge_edit );

        editButton.setOnClickListener( view -> onEditClick( view ) );
    }

    /* Public */

    /**
     * Loads status.
     */
    public void loadStatus() {
        // Hands refresh to runWhenReady instead of calling it directly. refresh itself needs
        // rootView, editButton and an attached host.
        runWhenReady( () -> AutoRechargeStatusFragmentCan.this.refresh() );
    }

    /**
     * Hide layout.
     */
    public void hide() {
        rootView.setVisibility( View.GONE );
    }

    /* Private */

    private boolean isTrueFlag( String value ) {
        // The match ignores case, so "TRUE" or "True" count as true, while null, "yes" or "1"
        // count as false.
        if( value != null )
            return value.equalsIgnoreCase("true");
        else
            return false;
    }

    /**
     * Shows the cached top-up settings.
     */
    public final void updateStatusViews() {
        // The outer layout becomes visible even when nothing is cached. Without cached settings,
        // the labels keep whatever the layout defines.
        autoLayout.setVisibility( View.VISIBLE );
        String val = ResponseCache.getInstance( getActivity() ).getData( RequestUrls.getTopUpConfigCacheId() );
        if( val != null ) {
            final TopupSettings settings = new TopupSettings();
            settings.parseSettings(val);
            // Chooses between the separator and the flexible-value layout. If both services are
            // active with equal amounts, or both are inactive, the separator shows. If both are
            // active with different amounts, or exactly one is active, the flexible layout shows
            // instead.
            if( settings.isThresholdActive() && settings.isMonthlyActive() ){
                if( Money.isSameAmount(settings.getMonthly().getAmountValue(), settings.getThreshold().getAmountValue() )){
                    chargeTypesSeparator.setVisibility( View.VISIBLE );
                    flexibleValueLayout.setVisibility( View.GONE );
                }
                else {
                    chargeTypesSeparator.setVisibility( View.GONE );
                    flexibleValueLayout.setVisibility( View.VISIBLE );
                }
            }
            else if( !settings.isThresholdActive() && !settings.isMonthlyActive()) {
                chargeTypesSeparator.setVisibility( View.VISIBLE );
                flexibleValueLayout.setVisibility( View.GONE );
            }
            else {
                chargeTypesSeparator.setVisibility( View.GONE );
                flexibleValueLayout.setVisibility( View.VISIBLE );
            }
            // Each service block follows the same pattern. Inactive means placeholder text, the
            // danger color and the inactive label. Active means the cached amounts, the success
            // color and the active label. An inactive threshold shows a threshold of 1 as filler.
            if( !settings.isThresholdActive() ) {
                thresholdAmountLabel.setText( getString(StringResourceIds.Recharge_LabelThresholdZero ));
                thresholdValueLabel.setText( getString( StringResourceIds.Recharge_LabelThreshold, Integer.toString(1)));
                thresholdActiveLabel.setTextColor(getResources().getColor(ColorResources.color_danger ));
                thresholdActiveLabel.setText(getResources().getString(StringResourceIds.Recharge_ServiceInActive ) );
            }
            else {
                thresholdAmountLabel.setText( getString(StringResourceIds.Recharge_LabelChargeAmount, settings.getThreshold().getAmountText()));
                thresholdValueLabel.setText( getString( StringResourceIds.Recharge_LabelThreshold, settings.getThreshold().getThresholdAmount().getAmountText()) );
                thresholdActiveLabel.setTextColor(getResources().getColor(ColorResources.color_success ));
                thresholdActiveLabel.setText(getResources().getString(StringResourceIds.Recharge_ServiceActive ) );
            }
            if( !settings.isMonthlyActive() ) {
                monthlyAmountLabel.setText( getString(StringResourceIds.Recharge_LabelThresholdZero ));
                monthlyDayLabel.setText( getString( StringResourceIds.Recharge_LabelDay, Integer.toString(1) ) );
                monthlyActiveLabel.setTextColor(getResources().getColor(ColorResources.color_danger ));
                monthlyActiveLabel.setText(getResources().getString(StringResourceIds.Recharge_ServiceInActive ) );
            }
            else {
                monthlyAmountLabel.setText( getString(StringResourceIds.Recharge_LabelChargeAmount, settings.getMonthly().getAmountText()));
                // The recharge day is an int and goes into the day label as a plain decimal
                // string.
                monthlyDayLabel.setText( getString( StringResourceIds.Recharge_LabelDay, Integer.toString(settings.getMonthly().getRechargeDay())) );
                monthlyActiveLabel.setTextColor(getResources().getColor(ColorResources.color_success ));
                monthlyActiveLabel.setText(getResources().getString(StringResourceIds.Recharge_ServiceActive ) );
            }
            if( settings.isPackPaymentActive() ) {
                packActiveLabel.setTextColor(getResources().getColor(ColorResources.color_success ));
                packActiveLabel.setText(getResources().getString(StringResourceIds.Recharge_ServiceActive ) );
            }
            else {
                packActiveLabel.setTextColor(getResources().getColor(ColorResources.color_danger ));
                packActiveLabel.setText(getResources().getString(StringResourceIds.Recharge_ServiceInActive ) );
            }
        }
    }

    public final void refresh() {
        // The edit button is hidden when the account is not unlimited, and nothing here makes it
        // visible again, so it stays hidden for the life of this view. This needs an attached
        // host, because onDetach clears capabilities.
        if( !capabilities.isUnlimited() )
            editButton.setVisibility( View.GONE );
        // The view is shown when either service is available. If both flags are false, it stays
        // hidden and the status labels are not redrawn.
        if( isTrueFlag(allowMonthly) || isTrueFlag(allowThreshold)) {
            updateStatusViews();
            rootView.setVisibility( View.VISIBLE );
        }
        else {
            rootView.setVisibility( View.GONE );
        }
    }

    public final void onEditClick( final View view ) {
        // The view's tag is passed as the value extra. The cast requires that tag to be a String
        // or null.
        final Intent intent = new Intent(getActivity(), AutoRechargeSetupActivity.class );
        intent.putExtra("value", (String) view.getTag());
        // Request code 100 is the code onActivityResult checks. The tracking event is sent after
        // the activity has been started.
        startActivityForResult(intent, 100);
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "customerdata_create_billbank_edit");
    }

    /**
     * Called from activity if result is available.
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // Only results from the setup screen are handled. Result 1 shows the host's error state, 2
        // shows its empty state and 5 reloads balances; any other code is ignored. The null checks
        // cover results delivered after onDetach.
        if(requestCode == 100 ) {
            if( resultCode == 1 ){
                if( balanceListener != null )
                    balanceListener.setErrorVisible( true );
            }
            else if( resultCode == 2 ){
                if( balanceListener != null )
                    balanceListener.setEmptyVisible( true );
            }
            else if( resultCode == 5 ){
                if( balanceListener != null )		//report balanceRefresh
                    balanceListener.refresh();
            }
        }
    }

}
