/*
 * Runs a step-by-step network fault report. An introduction screen collects the phone number and
 * address. A chain of fragments in one container then asks for issue category, issue, frequency,
 * locale and a custom item, and this activity stores each choice as an index. Fragments call back
 * here to fill their lists, change contact data and geocode, while the HDFeedback object supplies
 * the questions and saves and uploads the report. Sending waits for the library's finished
 * callback or a ten second timeout, then shows an alert whose OK button closes the activity.
 */
package quadalia.myo2.netspeed.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests.customer.CustomerDetailsGetter;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.netspeed.HDApiAuthenticate;
import quadalia.myo2.netspeed.MyLocationActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.cast.CastEqual;

import com.evtavo.hdfeedback.HDFeedback;
import com.evtavo.hdfeedback.HDFeedbackCallBack;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import subclasses.ExtLinearLayout;

/**
 * Serves as both the feedback library's callback and the fragments' communicator, so all report
 * state lives here and survives fragment replacement.
 */
public class NetspeedFeedbackActivity extends MyLocationActivity implements HDFeedbackCallBack, FeedbackFragmentCommunicator {

    public static final String EXTRAS_LAT = "EXTRAS_LAT";
    public static final String EXTRAS_LON = "EXTRAS_LON";
    public static final String EXTRAS_ADDRESS = "EXTRAS_ADDRESS";
    private static final String STATE_ISSUE_CAT = "STATE_ISSUE_CAT";
    private static final String STATE_ISSUE_IDX = "STATE_ISSUE_IDX";
    private static final String STATE_FREQUENCY_IDX = "STATE_FREQUENCY_IDX";
    private static final String STATE_LOCALE_IDX = "STATE_LOCALE_IDX";
    private static final String STATE_CUSTOM_IDX = "STATE_CUSTOM_IDX";
    private double lat;
    private double lon;
    private String address = "";
    private String phoneNumber = "";
    private String email = "";
    private String firstName = "";
    private String lastName = "";

    /**
     * Step indices; -1 means not chosen yet. They are saved across recreation and passed unchanged
     * to saveFeedback.
     */
    private int issueCat;
    private int issueIdx;
    private int frequencyIdx;
    private int localeIdx;
    private int customIdx;
    /**
     * Set on send and cleared by whichever runs first, the finished callback or the timeout, so
     * only one of them shows an alert.
     */
    private boolean isFeedbackUploading;
    /**
     * Device position from the last auto-locate fix, kept apart from lat/lon because a typed
     * address can overwrite those.
     */
    private double phonesCurrentLat;
    private double phonesCurrentLon;
    private HDFeedback hdFeedback;
    private FeedbackIntroductionFragment introFragment;
    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTrackScreenname("netspeed_livecheck_network_evaluate");
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(inflater.inflate(R.layout.o2theme_trouble_report, null));
        disableNavigation();
        // Set the feedback state
        isFeedbackUploading = false;
        // Get any passed in data
        Bundle bund = getIntent().getExtras();
        if (bund != null) {
            lat = bund.getDouble(EXTRAS_LAT, 0d);
            lon = bund.getDouble(EXTRAS_LON, 0d);
            address = bund.getString(EXTRAS_ADDRESS, "");
        }
        // Saved state is read after the intent extras, so after recreation it overrides the launch
        // position with the one the user last had.
        if (savedInstanceState != null) {
            lat = savedInstanceState.getDouble(EXTRAS_LAT);
            lon = savedInstanceState.getDouble(EXTRAS_LON);
            address = savedInstanceState.getString(EXTRAS_ADDRESS);
        }
        // Default setting index to -1
        issueCat = -1;
        issueIdx = -1;
        frequencyIdx = -1;
        localeIdx = -1;
        customIdx = -1;
        if (savedInstanceState != null) {
            issueCat = savedInstanceState.getInt(STATE_ISSUE_CAT, -1);
            issueIdx = savedInstanceState.getInt(STATE_ISSUE_IDX, -1);
            frequencyIdx = savedInstanceState.getInt(STATE_FREQUENCY_IDX, -1);
            localeIdx = savedInstanceState.getInt(STATE_LOCALE_IDX, -1);
            customIdx = savedInstanceState.getInt(STATE_CUSTOM_IDX, -1);
        }
        // Logged in: use the domestic mobile number, falling back to the login name if that is
        // numeric. Logged out: use the persistent login name only when it is numeric; otherwise
        // the number stays empty.
        if (LoginData.getInstance(this).isLoggedIn()) {
            setCustomerDetails();
            phoneNumber = BaseSubSelector.getInstance(getActivityContext()).getDomesticMobileMsisdn();
            if (StringUtils.isEmpty(phoneNumber) && StringUtils.isNumeric(LoginData.getInstance(this).getLoginName()))
                phoneNumber = LoginData.getInstance(this).getLoginName();
        } else {
            if (LoginData.getInstance(this).hasPersistentUsername() && StringUtils.isNumeric(LoginData.getInstance(this).getPersistentLoginName()))
                phoneNumber = LoginData.getInstance(this).getPersistentLoginName();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The intro fragment is added only on a fresh start; after recreation the fragment manager
        // restores the fragment that was showing.
        if (savedInstanceState == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragment_container, FeedbackIntroductionFragment.newInstance(), FeedbackIntroductionFragment.TAG);
            ft.commit();
        }
        // Runs the pending commit now, so findFragmentByTag on the next line can find the intro
        // fragment.
        fragmentManager.executePendingTransactions();
        introFragment = (FeedbackIntroductionFragment) fragmentManager.findFragmentByTag(FeedbackIntroductionFragment.TAG);
    }

    @Override
    protected void onResume() {

        super.onResume();
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    protected void onStart() {

        super.onStart();

        // With no full location (see hasLocation), auto-locate starts; otherwise the known address
        // is pushed into the intro fragment through onAddress.
        if (!hasLocation())
            checkAndStartAutoLocate();
        else
            onAddress(address);
        introFragment.setPhoneNumber(phoneNumber);
    }

    @Override
    public void onLocation(Location location) {

        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();

            phonesCurrentLat = lat;
            phonesCurrentLon = lon;

            // Both fields are set from the fix before the reverse lookup, so a send before the
            // address arrives still carries the coordinates.
            getAddressFromLatLon(location.getLatitude(), location.getLongitude(), true);
        }
    }

    @Override
    public void onLocationFromName(Location location, String address) {

        // A null location leaves address and coordinates unchanged, even if an address string was
        // passed.
        if (location != null) {
            this.address = address;
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
    }

    @Override
    public void onAddress(String address) {
        this.address = address;
        // Stores the address and mirrors it into the intro screen, so typed and looked-up
        // addresses end up in the same field.
        introFragment.setAddress(address);
    }

    @Override
    public void onPause() {

        super.onPause();
        if (hdFeedback != null)
            hdFeedback.deRegisterForCallback();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        savedInstanceState.putDouble(EXTRAS_LAT, lat);
        savedInstanceState.putDouble(EXTRAS_LON, lon);
        savedInstanceState.putString(EXTRAS_ADDRESS, address);
        savedInstanceState.putInt(STATE_ISSUE_CAT, issueCat);
        savedInstanceState.putInt(STATE_ISSUE_IDX, issueIdx);
        savedInstanceState.putInt(STATE_FREQUENCY_IDX, frequencyIdx);
        savedInstanceState.putInt(STATE_LOCALE_IDX, localeIdx);
        savedInstanceState.putInt(STATE_CUSTOM_IDX, customIdx);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onInstantiateFeedback() {

        // Instantiate the Feedback object
        hdFeedback = new HDFeedback(this, HDApiAuthenticate.getInstance(this).getHDAuthenticate());
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onAddressChanged(String address) {
        this.address = address;
    }

    @Override
    public void onLocateMe() {
        checkAndStartAutoLocate();
    }

    @Override
    public String onHDReverseGeocode(float latitude, float longitude) {
        String ret = null;
        // Returns null until onInstantiateFeedback has created the feedback object.
        if (hdFeedback != null)
            ret = hdFeedback.getReverseGeocode(longitude, latitude);
        return ret;
    }

    @Override
    public String onHDGeocode(String addressToMatch) {
        String ret = null;
        if (hdFeedback != null)
            ret = hdFeedback.getForwardGeocode(addressToMatch);
        return ret;
    }

    @Override
    public void onContinueClicked() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, FeedbackCategoriesFragment.newInstance(), FeedbackCategoriesFragment.TAG);
        // Adds the first back stack entry; createEntries reads the entry count to tell which step
        // a tapped item belongs to.
        ft.addToBackStack(null);
        ft.commit();
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "input_confirm_call_number_clicked");
    }

    @Override
    public void onSendClicked(String message) {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "send_fault_message_clicked");
        isFeedbackUploading = true;
        showProgress(getString(R.string.DataProvider_Progress_Title), getString(R.string.DataProvider_Progress_TextWrite), false);
        // Coordinates are narrowed to float. Name and email are still empty strings if the
        // customer details callback has not run yet.
        hdFeedback.saveFeedback(issueCat, issueIdx, frequencyIdx, localeIdx, customIdx, 0, firstName, lastName, email, phoneNumber, message, address, (float) lat, (float) lon,
                (float) phonesCurrentLat, (float) phonesCurrentLon, 0, "", null, true, "", "mobile");
        hdFeedback.uploadAllOutstandingItems();
        // Treat the upload as failed if it has not finished within 10 seconds
        getContentView().postDelayed(() -> {
            if (isFeedbackUploading) {
                isFeedbackUploading = false;
                failedUploadingFeedback();
            }
        }, 10000L);


    }

    @Override
    public void startedUploadingFeedback() {
        L.d("Uploading feedback started.");
        // Marks the result OK as soon as the upload starts, before it is known whether it
        // succeeds.
        setResult(RESULT_OK);
    }

    @Override
    public void finishedUploadingFeedback() {

        if (isFeedbackUploading) {
            isFeedbackUploading = false;
            hideProgress();
            showAlert(this, getResources().getString(R.string.Netspeed_Feedback_Generic_Alert_Title),
                    getResources().getString(R.string.Netspeed_Feedback_Success_Alert_Message));
            // Removes the failure marker that failedUploadingFeedback stores as 1.
            DataStorage.getInstance(getActivityContext()).removeValue(StorageKeys.FEEDBACK_UPLOAD_FAILED);
            L.d("Successfully uploaded feedback.");
        }
    }

    @Override
    public void finishedRegisteringIDisagreeOrKMP(boolean iDis, String maxId) {

    }

    @Override
    public void onConfigureAdditionalDependency(View v) {
        TextView title = v.findViewById(R.id.feedback_label);
        String label = "";
        // Categories 0 to 3 map to questions 1 to 4; any other value, including -1, falls back to
        // question 1.
        switch (issueCat) {
            case 0:
                label = getString(R.string.Netspeed_Feedback_Additional_Question1);
                break;
            case 1:
                label = getString(R.string.Netspeed_Feedback_Additional_Question2);
                break;
            case 2:
                label = getString(R.string.Netspeed_Feedback_Additional_Question3);
                break;
            case 3:
                label = getString(R.string.Netspeed_Feedback_Additional_Question4);
                break;
            default:
                label = getString(R.string.Netspeed_Feedback_Additional_Question1);
                break;
        }
        title.setText(label);
    }

    @Override
    public void feedbackHistoryUpdate(JSONArray jsonArray) {
    }

    @Override
    public void feedbackDetailsUpdate(JSONObject jsonObject) {
    }

    public void populateItems(View view, int category) {
        // Lists are filled only once the feedback object exists; before that the view is left
        // untouched.
        if (hdFeedback != null) {
            createList(view, category);
        }
    }

    /**
     * 0 = issue category
     * 1 = issue
     * 2 = frequency
     * 3 = Locale
     * 4 = Time of Day, carrier, phone brand & model
     *
     * @param view
     * @param category
     */

    private void createList(View view, int category) {
        String[] catList = new String[0];
        TextView title = view.findViewById(R.id.header_title_report);
        ExtLinearLayout linearLayout = view.findViewById(R.id.feedback_item_layout);
        switch (category) {
            case 0:
                title.setText(hdFeedback.getIssuesCategoriesQuestion());
                catList = hdFeedback.getIssuesCatgories();
                break;
            case 1:
                title.setText(hdFeedback.getIssuesQuestion());
                // Needs issueCat to be set by a category tap first; it indexes the per-category
                // issue arrays.
                catList = hdFeedback.getIssues()[issueCat];
                break;
            case 2:
                title.setText(hdFeedback.getFrequencyQuestion());
                catList = hdFeedback.getFrequency();
                break;
            case 3:
                title.setText(hdFeedback.getLocaleQuestion());
                catList = hdFeedback.getLocale();
                break;
            case 4:
                title.setText(hdFeedback.getCustom1Question());
                catList = hdFeedback.getCustom1();
                break;
        }
        // A separator goes between items, not after the last: three items give item, separator,
        // item, separator, item. An empty or null list shows a hint alert instead, and its OK
        // closes the activity.
        if (catList != null && catList.length > 0) {
            int i;
            int size = 0;
            for (i = 0; i < catList.length; i++) {
                createEntries(linearLayout, catList, i);
                size++;
                if (size < catList.length) {
                    linearLayout.addView(createSeparator());
                }
            }
        } else {
            showAlert(this, getResources().getString(R.string.Generic_MsgTitleHint),
                    getResources().getString(R.string.Netspeed_Feedback_Not_Available));
        }
    }

    public void createEntries(ExtLinearLayout linearLayout, String[] catList, final int i) {
        View itemView = itemView(catList[i]);
        // Set the content of the item and the OnClickListener
        itemView.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.addToBackStack(null);
            // The count comes from committed transactions only, so this one's addToBackStack is
            // not counted yet. On the categories screen the count is 1: the tap stores issueCat
            // and opens issues, making it 2. Back navigation pops entries, so the count always
            // matches the screen shown.
            switch (fragmentManager.getBackStackEntryCount()) {
                case 1:
                    issueCat = i;
                    ft.replace(R.id.fragment_container, FeedbackIssuesFragment.newInstance(), FeedbackIssuesFragment.TAG);
                    break;
                case 2:
                    issueIdx = i;
                    ft.replace(R.id.fragment_container, FeedbackFrequencyFragment.newInstance(), FeedbackFrequencyFragment.TAG);
                    break;
                case 3:
                    frequencyIdx = i;
                    ft.replace(R.id.fragment_container, FeedbackLocaleFragment.newInstance(), FeedbackLocaleFragment.TAG);
                    break;
                case 4:
                    localeIdx = i;
                    ft.replace(R.id.fragment_container, FeedbackTimeFragment.newInstance(), FeedbackTimeFragment.TAG);
                    break;
                case 5:
                    customIdx = i;
                    ft.replace(R.id.fragment_container, FeedbackAdditionalFragment.newInstance(), FeedbackAdditionalFragment.TAG);
                    break;
            }
            ft.commit();
        });
        linearLayout.addView(itemView);
    }


    public View createSeparator() {
        // Uses the inflater fetched in onCreate; inflating with a null parent leaves layout params
        // for the container to supply.
        return inflater.inflate(R.layout.o2theme_helpcontact_divider, null);
    }

    protected View itemView(String text) {
        // inflate a list item and set its title
        View itemView = inflater.inflate(R.layout.o2theme_helpcontact_item, null);

        TextView txItemTitle = itemView.findViewById(R.id.item_title);
        if (text != null)
            txItemTitle.setText(text);
        else
            txItemTitle.setText("");
        return itemView;
    }

    private boolean hasLocation() {
        // All three are required: a zero latitude or longitude, or an empty address, counts as no
        // location. Missing extras default to 0, which always triggers auto-locate.
        return (CastEqual.isNotZero(lat) && CastEqual.isNotZero(lon) && StringUtils.isNotEmpty(address));
    }

    private void setCustomerDetails() {

        // Only onDone fills email and names; the mobile number it returns is ignored, as
        // phoneNumber is chosen in onCreate.
        CustomerDetailsGetter getter = new CustomerDetailsGetter(this, true) {
            @Override
            public void onDone(String eaddress, String fName, String lName, String mobile) {
                email = eaddress;
                firstName = fName;
                lastName = lName;
            }
        };
        getter.get();
    }

    private void failedUploadingFeedback() {
        hideProgress();
        showAlert(this, getResources().getString(R.string.Netspeed_Feedback_Generic_Alert_Title),
                getResources().getString(R.string.Netspeed_Feedback_Failure_Alert_Message));
        // Stores 1 under the failure key; a later successful upload removes it again.
        DataStorage.getInstance(getActivityContext()).putInt(StorageKeys.FEEDBACK_UPLOAD_FAILED, 1);
        L.d("Failed upload feedback.");
    }

    private void showAlert(final Context context, String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(message).setTitle(title).setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.Generic_MsgButtonOK), (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


}
