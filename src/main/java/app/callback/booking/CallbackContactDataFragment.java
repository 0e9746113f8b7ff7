/*
 * Collects a callback phone number, an optional SMS reminder number and a confirmation e-mail, has
 * the phone numbers parsed by a request and stores the result in the shared CallbackRequest.
 * onCreateView calls prefillPhoneNumbers, which fills missing numbers from the current
 * subscription. It then builds the fields at once, or first loads the customer e-mail through the
 * getter, whose onDone reaches setupContactFields via onRequestSuccess with the email_tag.
 * Continue runs validateAndParse, the parse answer arrives in onRequestSuccess, isValidPhonePair
 * checks it, and saveContactData writes the numbers and tells the communicator to continue.
 */
package app.callback.booking;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.callback2.CallbackRequest;
import app.callback2.ReminderType;
import app.forms.EmailInputHandler;
import app.forms.InputChangeListener;
import app.forms.InputFieldModel;
import app.forms.PhoneInputHandler;
import app.subscription.model.PhoneNumber2;
import app.json.GsonFactory;
import quadalia.myo2.app_datamodels.common.PhoneNumber;
import com.google.gson.Gson;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestListener;
import quadalia.myo2.app_requests.customer.CustomerEmailGetter;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequest;
import quadalia.myo2.app_requests.sim.PostPhoneNumberParsingRequestManager;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import subclasses.ExtButton;

public class CallbackContactDataFragment extends BaseNavFragment implements InputChangeListener, RequestListener, CompoundButton.OnCheckedChangeListener
{
    public static final String TAG                  = "y2.w";
    private static final String ARG_CALLBACK_REQUEST = "callback_request";
    public PhoneInputHandler phoneInputBox;
    public EmailInputHandler emailInputBox;
    public PhoneInputHandler smsInputBox;
    public View rootView;

    public CallbackRequest callbackRequest;
    public CheckBox reminderCheckBox;
    public CallbackCommunicator communicator;

    public PostPhoneNumberParsingRequestManager manager;
    public ExtButton continueButton;
    /**
     * Last validity reported for each input id through onValidityChanged; it drives the continue
     * button after the fields are built.
     */
    public SparseBooleanArray checkedStates;
    public CustomerEmailGetter getter;

    public View smsInputHolder;

    public CallbackContactDataFragment()
    {
    }

    public static CallbackContactDataFragment newInstance( CallbackRequest request )
    {
        CallbackContactDataFragment fragment = new CallbackContactDataFragment();
        Bundle args = new Bundle();
        args.putSerializable( ARG_CALLBACK_REQUEST, request );
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setPendingTitle( "contact_details" );
        this.callbackRequest = (CallbackRequest) getArguments().getSerializable( ARG_CALLBACK_REQUEST );
        this.checkedStates = new SparseBooleanArray();

        FragmentActivity activity = getHostActivity();
        manager = new PostPhoneNumberParsingRequestManager( this, activity );

        // Started from prefillPhoneNumbers only when the request has no e-mail. The result is
        // written into the request before the fields are built, so setupContactFields prefills it.
        this.getter = new CustomerEmailGetter( activity, true ) {
            @Override
            public void onDone(String result)
            {
                CallbackContactDataFragment.this.callbackRequest.setEmail( result );
                // The email_tag routes this call through onRequestSuccess, which builds the
                // contact fields; onEmailLoaded runs after that.
                CallbackContactDataFragment.this.onRequestSuccess( 0, 0, result, "email_tag" );
                onEmailLoaded();
            }
        };
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        rootView = inflater.inflate( LayoutIds.o2theme_book_callback_data_fragment, container, false );
        // rootView has to be assigned first, because prefillPhoneNumbers may call
        // setupContactFields, which looks up views in it.
        prefillPhoneNumbers();
        return rootView;
    }

    private void onEmailLoaded() {
        // base call
        captureViewState();
    }

    /**
     * Returns v1 if non-empty, else v2 if non-empty, else an empty string, never null. Example:
     * (null, null) gives "", and ("", "x") gives "x".
     */
    private String pickFirstNonEmpty(String v1, String v2)
    {
        String result = "";
        if (v1 != null && !v1.isEmpty())
            result = v1;
        else
        if (v2 != null && !v2.isEmpty())
            result = v2;
        return result;
    }

    private void setupContactFields()
    {
        getActivity().setTitle( getResources().getString( StringResourceIds.Callback_Engine_Contact_Data_Callback_Headline ) );

        View emailHolder = rootView.findViewById( ResourceIds.callback_messageholder_email );

        Resources r = getResources();

        String errorNumber = r.getString( StringResourceIds.Callback_Engine_Contact_Data_Number_Error );
        String errorMail = r.getString( StringResourceIds.Generic_Contact_Data_Confirmation_Mail_Error );

        View phoneHolder = rootView.findViewById( ResourceIds.callback_messageholder_phonenumber );
        View reminderHolder = rootView.findViewById( ResourceIds.callback_messageholder_reminder );


        // The field starts with the national form of the stored number, which is empty for a
        // number whose country code is not 49.
        InputFieldModel callbackModel = new InputFieldModel(
                getResources().getString( StringResourceIds.Callback_Engine_Contact_Data_Callback_Number_Hint ),
                getNationalNumber(callbackRequest.getCallbackPhoneNumber()),
                getHostActivity(),
                phoneHolder,
                errorNumber );


        InputFieldModel smsModel = new InputFieldModel(
                r.getString( StringResourceIds.Callback_Engine_Contact_Data_Reminder_Hint ),
                getNationalNumber(callbackRequest.getSmsPhoneNumber()),
                getHostActivity(),
                reminderHolder,
                errorNumber );


        // The empty fallback turns a null e-mail into an empty string for the field model.
        String emailText = pickFirstNonEmpty(callbackRequest.getEmail(), "");


        InputFieldModel emailModel = new InputFieldModel( r
                .getString( StringResourceIds.Callback_Engine_Contact_Data_Confirmation_Mail_Hint ), emailText, getHostActivity(), emailHolder,
                errorMail );

        phoneInputBox = new PhoneInputHandler( rootView.findViewById(ResourceIds.edit_inputbox_phone_callback), true, callbackModel, this );
        smsInputBox = new PhoneInputHandler( rootView.findViewById( ResourceIds.edit_inputbox_callback_sms ), true, smsModel, this );
        emailInputBox = new EmailInputHandler( rootView.findViewById(ResourceIds.edit_inputbox_email ), true, emailModel, this );

        reminderCheckBox = (CheckBox) rootView.findViewById( ResourceIds.callback_reminder_sms );
        smsInputHolder = rootView.findViewById( ResourceIds.edit_inputbox_callback_sms_holder );

        // The checkbox and the SMS field's visibility follow the request's reminding types. The
        // listener is attached only after setChecked, so this initial state does not run
        // onCheckedChanged.
        if( callbackRequest.getRemindingTypes().contains( ReminderType.SMS ) )
        {
            reminderCheckBox.setChecked( true );
            smsInputHolder.setVisibility( View.VISIBLE );
        } else
        {
            reminderCheckBox.setChecked( false );
            smsInputHolder.setVisibility( View.GONE );
        }

        reminderCheckBox.setOnCheckedChangeListener( this );

        continueButton = (ExtButton) rootView.findViewById( ResourceIds.continueButton );
        continueButton.setOnClickListener( this::onContinueClicked );

        // Initial continue state: phone and e-mail must be acceptable, and the SMS number only
        // when the reminder is checked.
        if( !phoneInputBox.isAcceptable() || !emailInputBox.isAcceptable() || (reminderCheckBox.isChecked() && !smsInputBox.isAcceptable()) )
            continueButton.setEnabled( false );
        else
            continueButton.setEnabled( true );

        ExtButton cancelButton = (ExtButton) rootView.findViewById( ResourceIds.cancelButton );
        cancelButton.setOnClickListener( this::onCancelClicked );
    }

    private void onContinueClicked( View view )
    {
        validateAndParse();
    }
    private void onCancelClicked( View view )
    {
        communicator.onCancelRequested( TAG );
    }

    @Override
    public void onValueChanged(String newValue)
    {

    }

    /**
     * Does nothing unless the same rule as the initial continue state holds. The field texts
     * become the keys sent for parsing, the SMS text only when it is non-empty, and the answer
     * arrives in onRequestSuccess.
     */
    public final void validateAndParse()
    {
        if( phoneInputBox.isAcceptable() && emailInputBox.isAcceptable() && (!reminderCheckBox.isChecked() || smsInputBox.isAcceptable()) )
        {
            final String phoneNo = phoneInputBox.getText();
            final String smsNo = smsInputBox.getText();

            ArrayList<String> requestList = new ArrayList<String>();
            requestList.add( phoneNo );

            if( !StringUtils.isEmpty( smsNo ) )
                requestList.add( smsNo );

            manager.executePhoneNumberParsingRequest( requestList );
        }
    }

    /**
     * A number with country code 49 yields getNumberWithoutCountryCodeAndLeadingZero. Any other
     * country code, or a null number, yields an empty string.
     */
    public final String getNationalNumber(PhoneNumber2 number)
    {
        if (number == null)
            return "";
        else
            return isGermanNumber(number) ? number.getNumberWithoutCountryCodeAndLeadingZero() : "";
    }
    /**
     * Fills a missing callback number from the current subscription. It also fills a missing SMS
     * number when SMS reminders are requested. Both happen before the fields are built from the
     * request.
     */
    public final void prefillPhoneNumbers()
    {
        if( callbackRequest.getCallbackPhoneNumber() == null )
            callbackRequest.setCallbackPhoneNumber( SubscriptionManager.getInstance( getContext() ).getCurrentSubscription().getPhoneNumber() );

        if( callbackRequest.getRemindingTypes().contains( ReminderType.SMS ) )
            if( callbackRequest.getSmsPhoneNumber() == null )
                callbackRequest.setSmsPhoneNumber( SubscriptionManager.getInstance( getContext() ).getCurrentSubscription().getPhoneNumber() );

        if( StringUtils.isEmpty( callbackRequest.getEmail() ) )
        {
            getter.get();
        } else
        {
            setupContactFields();
        }
    }

    @Override
    public void onValidityChanged( int id, boolean isValid )
    {
        // Each report overwrites that id's entry, then the loop ORs every stored value. The button
        // is disabled once any stored value is true and enabled otherwise.
        checkedStates.put( id, isValid );

        boolean hasInvalid = false;

        for( int i = 0; i < checkedStates.size(); i++ )
        {
            hasInvalid |= checkedStates.valueAt( i );
        }

        if( hasInvalid )
            continueButton.setEnabled( false );
        else
            continueButton.setEnabled( true );
    }

    @Override
    public void onRequestSuccess( int returnedErrorId, int statusCode, Object returnedObj, String tag )
    {
        // Two kinds of answer arrive here, the parse result and the e-mail loaded by the getter,
        // and the tag tells them apart.
        if( tag.equals( PostPhoneNumberParsingRequest.TAG ) )
        {
            // The map is keyed by the texts sent in validateAndParse, so both lookups use the
            // current field texts; a text missing from the map gives null.
            HashMap<String, PhoneNumber> map = (HashMap<String, PhoneNumber>) returnedObj;

            if( map != null )
            {
                PhoneNumber2 phoneNumber = asPhoneNumber2( map.get( phoneInputBox.getText() ) );
                PhoneNumber2 smsNumber = asPhoneNumber2( map.get( smsInputBox.getText() ) );

                // When the pair is rejected only a debug line is logged, because isValidPhonePair
                // has already shown the field errors.
                if( isValidPhonePair( phoneNumber, smsNumber ) )
                {
                    saveContactData( phoneNumber, smsNumber );
                } else
                {
                    AppLogger.logDebug( "CallbackContactDataFragment: wasn't able to verify the given PhoneNumbers"
                            + "through Box7" );
                }
            }
        } else if( tag.equals( "email_tag" ) )
        {
            this.setupContactFields();
        }
    }

    /**
     * First rejects a missing callback number, or a missing SMS number while the reminder is
     * checked, and shows both errors if both apply. Then rejects any required number whose country
     * code differs from App_Data_CountryCode, whose type is premium or toll-free, or whose NDC is
     * null. The first rule that fails shows its field's error and returns false.
     */
    public final boolean isValidPhonePair(PhoneNumber2 phoneNumber, PhoneNumber2 smsNumber)
    {
        boolean isRemIndSet = reminderCheckBox.isChecked();

        if (phoneNumber == null || (isRemIndSet && smsNumber == null))
        {
            if (isRemIndSet && smsNumber == null)
                smsInputBox.setErrorVisible(true);
            if (phoneNumber == null)
                phoneInputBox.setErrorVisible(true);

            return false;
        }

        String expectedCountryCode = getString(StringResourceIds.App_Data_CountryCode);

        /* check callback-number*/
        if (!phoneNumber.getCountryCode().equals(expectedCountryCode)
                || phoneNumber.isPhoneNumberTypePremiumOrTollFree()
                || phoneNumber.isNdcNull())
        {
            phoneInputBox.setErrorVisible(true);
            return false;
        }

        // The SMS number is checked only with the reminder on, and the earlier null check ensures
        // smsNumber is non-null in that case.
        if (isRemIndSet && (!smsNumber.getCountryCode().equals(expectedCountryCode)
                || smsNumber.isPhoneNumberTypePremiumOrTollFree()
                || smsNumber.isNdcNull()))
        {
            smsInputBox.setErrorVisible(true);
            return false;
        }

        return true;
    }

    /**
     * The parsing manager answers with the common PhoneNumber model; the callback request holds
     * PhoneNumber2, which has the same JSON fields.
     */
    private static PhoneNumber2 asPhoneNumber2( PhoneNumber number )
    {
        Gson gson = GsonFactory.createGson();
        // Null stays null. Gson matches fields by JSON name, so a field that exists in only one of
        // the two classes is not carried over.
        return number == null ? null : gson.fromJson( gson.toJson( number ), PhoneNumber2.class );
    }

    /**
     * pickFirstNonEmpty turns a null or empty country code into "", so equals runs on a non-null
     * value and returns false.
     */
    public final boolean isGermanNumber(PhoneNumber2 number)
    {
        if(number == null)
            return false;

        return pickFirstNonEmpty(number.getCountryCode(), null).equals("49");
    }

    /**
     * MAIL is always requested, and SMS only when the box is checked. mobile is stored as passed
     * even with the reminder off, and the e-mail comes from the field text.
     */
    public final void saveContactData(PhoneNumber2 number, PhoneNumber2 mobile)
    {
        List<ReminderType> remTypes = new ArrayList<>();
        remTypes.add( ReminderType.MAIL );

        if( reminderCheckBox.isChecked() )
            remTypes.add( ReminderType.SMS );

        callbackRequest.setRemindingTypes( remTypes );
        callbackRequest.setSmsPhoneNumber( mobile );
        callbackRequest.setCallbackPhoneNumber( number );
        callbackRequest.setEmail( emailInputBox.getText() );

        communicator.onContinueRequested( TAG );
    }

    @Override
    public void onRequestFailure( int errorId, int statusCode, final String errorMsg, String tag )
    {
        handleRequestFailed( errorId, statusCode, errorMsg );
    }

    @Override
    public void onRequestCancel( String tag )
    {
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        if( !( context instanceof CallbackCommunicator ) )
        {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
        communicator = (CallbackCommunicator) context;
    }

    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        // The listener is detached while the box is changed below, so setChecked(false) does not
        // re-enter this method; it is reattached at the end.
        reminderCheckBox.setOnCheckedChangeListener( null );

        if( reminderCheckBox.isChecked() )
        {
            // An empty SMS field is refilled with the national form of the current subscription's
            // number, then validated so that validity is reported again.
            if( !smsInputBox.hasText() )
            {
                // reprefill phone into number field
                smsInputBox
                        .setText( getNationalNumber( SubscriptionManager.getInstance( getContext() ).getCurrentSubscription()
                                .getPhoneNumber() ) );
            }

            smsInputBox.validateInput();
            smsInputHolder.setVisibility( View.VISIBLE );
        } else
        {
            reminderCheckBox.setChecked( false );
            // The hidden SMS field is reset when the reminder is switched off.
            smsInputBox.resetField();
            smsInputHolder.setVisibility( View.GONE );
        }

        reminderCheckBox.setOnCheckedChangeListener( this );
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // use base impl
        ensureViewState();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A screen view is tracked on every resume, not only the first.
        AnalyticsTracker.getInstance( getHostActivity() ).trackScreenView( getTrackingScreenName() );
    }
}
