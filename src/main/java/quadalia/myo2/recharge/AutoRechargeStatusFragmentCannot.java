/*
 * Shows a panel that offers direct-debit setup while automatic top-up is not yet possible. The
 * button state follows the bank verification status of the host's customer. The host activity must
 * implement BalanceCountersView, and every customer, account and bank lookup goes through it. Once
 * the fragment is detached, these lookups fall back to null or NoAccount. The panel starts hidden,
 * and updateState either reveals the inner layout or hides the root. A tap on the button opens the
 * customer edit screen for bank data under request code 101, but only when no bank account exists
 * and a birth date is on file.
 */
package quadalia.myo2.recharge;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import quadalia.myo2.app_datamodels.customer.BankData;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.balancecounters.BalanceCountersView;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import subclasses.ExtButton;

import topup.VerificationStatus;

public class AutoRechargeStatusFragmentCannot extends BaseNavFragment {

    /** IBalanceReloadListener for data reloading */
    public BalanceCountersView balanceListener;

    public View rootView;
    public LinearLayout cannotLayout;
    public ExtButton initBankButton;

    
    /* Lifecycle methods */

    @Override
    public void onAttach( Activity activity ) {
        super.onAttach(activity);
        try {
            // A host that does not implement BalanceCountersView fails at attach time.
            balanceListener = (BalanceCountersView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IBalanceReloadListener");
        }
    }

    /**
     * Creates view.
     */
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // The root starts hidden. updateState only toggles the inner layout and the button, so the
        // root becomes visible only through show.
        this.rootView = inflater.inflate( LayoutIds.o2theme_recharge_status_autorecharge_cannot, container, false );
        this.rootView.setVisibility(View.GONE);
        initViews();
        updateState();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        balanceListener = null;
    }

    
    /* Init views */

    private void initViews() {
        cannotLayout = (LinearLayout) rootView.findViewById( ResourceIds.layout_topup_auto_setup_cannot );
        initBankButton = (ExtButton) rootView.findViewById( ResourceIds.btn_autorecharge_init_bank );

        TextView promoLabel = (TextView) rootView.findViewById( ResourceIds.label_promo );
        // The promo text is hidden by default. It appears only when the promo window is open and
        // the CMS message is non-empty, and the message is rendered as HTML.
        promoLabel.setVisibility( View.GONE );
        if( isPromoActive() ) {
            String sMsg = getCmsString("DirectDebitPromoMessage");
            if( StringUtils.isNotEmpty( sMsg ) ) {
                promoLabel.setText( Html.fromHtml(sMsg, Html.FROM_HTML_MODE_LEGACY));
                promoLabel.setVisibility( View.VISIBLE );
            }
        }
        initBankButton.setOnClickListener( view -> onInitBankClick( view ) );
    }

    /**
     * Parse date
     * @param id		Configkey
     * @return			date or null
     */
    private Date parseDate( final String id ) {
        // Returns null for an empty key, a missing CMS value, or text that does not match the
        // pattern. Parse failures are logged, not thrown. The pattern expects a date, a literal T,
        // a time, and then a time zone with no separator before it.
        if( StringUtils.isEmpty(id) )
            return null;
        String val = getCmsString(id);
        if( StringUtils.isNotEmpty(val) ) {
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz" );
                Date ret = df.parse( val );
                return ret;
            } catch(ParseException e ) {
                AppLogger.logErrorWithThrowable("Warning:", e );
            }
        }
        return null;
    }

    /* Implementation */

    /**
     * Updates status.
     */
    private void updateState() {
        // NoAccount shows the panel with the button enabled. Failed and InVerification show it
        // with the button disabled. Any other state hides the whole root.
        VerificationStatus state = getBankState();
        if( state == VerificationStatus.NoAccount ) {
            cannotLayout.setVisibility( View.VISIBLE );
            initBankButton.setEnabled( true );
        }
        else if( state == VerificationStatus.Failed ) {
            cannotLayout.setVisibility( View.VISIBLE );
            initBankButton.setEnabled( false );
        }
        else if( state == VerificationStatus.InVerification ) {
            cannotLayout.setVisibility( View.VISIBLE );
            initBankButton.setEnabled( false );
        }
        else
            hide();
    }

    private void onInitBankClick( View view ) {
        // The state is read again at click time, so a tap does nothing unless the customer still
        // has no bank account.
        final VerificationStatus state = getBankState();
        if( state == VerificationStatus.NoAccount ) {
            AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "customerdata_create_billbank_edit");
            startBankSetup();
        }
    }

    /**
     * Click handler for the alert's only button. AlertDialog dismisses itself when a button is
     * pressed, so no work is needed here.
     */
    private static void doNothing(DialogInterface dialog, int id ) { }


    public void hide() {
        rootView.setVisibility( View.GONE );
    }

    public void show()  {
        // updateState runs first so the button state is current. The root is then made visible
        // even if updateState hid it, because the visibility call comes last.
        updateState();
        rootView.setVisibility( View.VISIBLE );
    }

    public final CustomerAccount getAccount() {
        Customer cd;
        if( balanceListener != null ) {
            cd = balanceListener.getCustomer();
            if( cd != null )
                return cd.getAccount();
        }
        return null;
    }

    public final VerificationStatus getBankState() {
        // A missing listener, customer, account or bank data all end as NoAccount. A detached
        // fragment therefore reports the state that enables the button.
        BankData bd = getBankData();
        return bd != null ? bd.getBankState() : VerificationStatus.NoAccount;
    }

    public final BankData getBankData() {
        CustomerAccount ad = getAccount();
        return ad != null ? ad.getBankData() : null;
    }

    public final Customer getCustomerData() {
        Customer cd;
        if( balanceListener != null ) {
            cd = balanceListener.getCustomer();
            return cd;
        }
        return null;
    }

    /**
     * Checks whether promo is active.
     */
    public final boolean isPromoActive() {
        // The promo is active only strictly between the two CMS dates. If either date is missing
        // or cannot be parsed, the promo is off. A current time exactly equal to either bound
        // counts as outside.
        Date start = parseDate("DirectDebitPromoStartDate" );
        Date end = parseDate("DirectDebitPromoEndDate" );
        Date current = new Date();
        if( start != null && end != null ) {
            if( current.before(end) && current.after(start))
                return true;
        }
        return false;
    }

    public final void startBankSetup() {
        Customer cd = getCustomerData();
        if( cd == null )
            return;
        // A customer without a birth date cannot start bank setup. The alert explains the missing
        // data, and no screen is opened.
        if( cd.getCustomerBirthDate().isEmpty() ) {
            showAlert(getResources().getString(StringResourceIds.Recharge_ButtonSetupBank ),
                    getResources().getString(StringResourceIds.Recharge_Alert_MissingData ) );
            return;
        }
        launchBankEdit();
    }

    /**
     * Launches bank edit.
     */
    public final void launchBankEdit() {
        Context context = getHostActivity();
        // The customer is fetched again here rather than passed in from startBankSetup. The extra
        // flag asks the edit screen to ensure a valid contact address.
        Intent intent = CDEditActivity.createIntent(context, CustomerEditType.BANK_DATA, getCustomerData(), CustomerEditType.ExtraFlag.EXTRAS_FLAG_ENSURE_VALID_CONTACTADDRESS );
        startActivityForResult(intent, 101 );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // Request 100 is handled with result codes 1, 2 and 5, as in the status fragment. For the
        // bank edit screen (101), only result 1 is handled, and it shows the host's empty state.
        if(requestCode == 100 ){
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
        else if( requestCode == 101 && resultCode == 1 ) {
            if( this.balanceListener != null )
                this.balanceListener.setEmptyVisible(true);
        }
    }

    public final void showAlert(final String text, final String title ) {
        Builder builder = new Builder( getActivity() );
        // The first argument becomes the dialog title and the second its message. The dialog
        // cannot be cancelled by back or outside taps; only OK closes it.
        builder.setMessage(title)
                .setTitle(text).setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialogInterface, i) -> AutoRechargeStatusFragmentCannot.doNothing( dialogInterface, i ) );
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
