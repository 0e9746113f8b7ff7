/*
 * Shows the network-status page of the netspeed screen. The user types or auto-locates an address,
 * requests its status, and sees a colour-coded result, per-layer coverage rows, and feedback or
 * SMS-update sections. Clicks and editor actions go to a NetspeedViewModel shared with the host
 * activity. Results come back through four LiveData observers registered in onViewCreated, which
 * call setSearchText, setCoverages, setStatus and resetSMSUpdates. The status button starts
 * disabled, is enabled only when an address arrives with a sufficiently accurate location fix, and
 * any edit disables it again.
 */
package quadalia.myo2.netspeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import faq2.FaqCategory;
import quadalia.myo2.logging.L;
import quadalia.myo2.netspeed.feedback.NetspeedFeedbackActivity;
import quadalia.myo2.utils.StringUtils;

import com.google.android.gms.maps.model.LatLng;

import velsalix.ExtTextLink;

import javax.inject.Inject;

import quadalia.myo2.R;

public class NetspeedInfoFragment extends BaseNavFragment {

    /** Request code for the feedback activity */
    private static final int REQUEST_CODE_FEEDBACK = 1010;

    /**
     * Largest Location accuracy, in metres, that still enables the status button. setSearchText
     * compares getAccuracy() against it: 120 enables the button, while 800 or a missing fix keeps
     * it disabled.
     */
    private static final int MIN_ACCURACY_TO_ENABLE_INFO = 500;

    /**
     * Root of the inflated page, set in onCreateView. Every helper below finds its views through
     * it on each call, so none of them may run before onCreateView.
     */
    private View mMainLayout;

    private NetspeedViewModel viewModel;

    @Inject
    ViewModelFactoryKotlin viewModelFactory;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //initialize input view model
        final NetspeedInfoFragment fragment = this;
        // Scoped to the activity, not the fragment, so fragments of the same activity asking for
        // NetspeedViewModel with this factory share one instance. The click listeners wired in
        // onCreateView read this field only when fired; Android calls onViewCreated after
        // onCreateView returns, before any click can arrive.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NetspeedViewModel.class);

        // A new address, from either a search or auto-locate, fills the search field and decides
        // whether the status button is enabled.
        viewModel.getStatusAddress().observe(getLifecycleOwner(), (address) ->
                fragment.setSearchText(address)
        );

        viewModel.getCurrentCoverages().observe(getLifecycleOwner(), (resultVM) ->
            setCoverages(resultVM.layerNames, resultVM.coverageMessages, resultVM.coverages)
        );

        // setStatus draws the result and also clears any coverage rows shown so far.
        viewModel.getCurrentNetStatus().observe(getLifecycleOwner(), (statusVM) ->
                setStatus(statusVM.title, statusVM.details, statusVM.status)
        );

        // The emitted value is ignored; any emission simply hides the SMS-updates section.
        viewModel.getResetSMSUpdates().observe(getLifecycleOwner(), (v) ->
                resetSMSUpdates()
        );
    }

    public NetspeedInfoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the name is ready before onResume reports it.
        setTrackScreenname("netspeed_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(quadalia.myo2.R.layout.o2theme_netspeed_info, null);
        setupLayout();
        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning to this page logs another screen view.
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }


    private void setupLayout(){
        View searchIV = mMainLayout.findViewById(quadalia.myo2.R.id.info_searchIV);
        final EditText searchET = mMainLayout.findViewById(quadalia.myo2.R.id.info_searchET);
        View locateIV = mMainLayout.findViewById(quadalia.myo2.R.id.info_locateIV);

        // Focusing the field selects its text, so typing replaces the previous address instead of
        // appending to it.
        searchET.setSelectAllOnFocus(true);
        searchIV.setOnClickListener(v -> {
            hideKeyboard();
            // The button is disabled before the search is posted. It stays disabled until the
            // resulting address reaches setSearchText.
            enableStatus(false);
            viewModel.getOnSearchAddress().setValue(searchET.getText().toString());
        });

        searchET.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the keyboard's search action starts a search. Returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                enableStatus(false);
                viewModel.getOnSearchAddress().setValue(searchET.getText().toString());
                return true;
            }
            return false;
        });

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit disables the status button, including the setText made by
                // setSearchText, so a status is never requested for text that was not searched.
                // setSearchText re-enables the button after its own edit.
                enableStatus(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        locateIV.setOnClickListener(v -> {
            hideKeyboard();
            // Auto-locate leaves the button alone. The address it produces goes through
            // setSearchText, which decides the button state.
            viewModel.getStartAutoLocate().call();
        });

        Button statusBT = mMainLayout.findViewById(quadalia.myo2.R.id.info_getstatusBT);
        statusBT.setOnClickListener(v -> {
            viewModel.getCheckCurrentStatus().call();
        });
        // Starts disabled; only setSearchText can enable it.
        statusBT.setEnabled(false);

        Button feedbackBT = mMainLayout.findViewById(quadalia.myo2.R.id.info_feedbackBT);
        feedbackBT.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick("netspeed_info", "netspeed_livecheck_network_evaluate_clicked");
            onFeedbackClicked();
        });

        Button smsUpdatesBT = mMainLayout.findViewById(quadalia.myo2.R.id.info_sms_updatesBT);
        smsUpdatesBT.setOnClickListener(v -> {
            GATracker.getInstance(getActivityContext()).trackButtonClick("netspeed_info", "netspeed_livecheck_network_error_sms_subscribed_clicked");
            viewModel.getShowRegistration().call();
        });


        // The page opens with no coverage rows and no status panel.
        resetCoverages();
        showStatus(false);

        configureFAQLink();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the feedback screen hides the feedback section; a
        // cancelled one leaves it shown.
        if(requestCode == REQUEST_CODE_FEEDBACK && resultCode == Activity.RESULT_OK){
            resetFeedback();
        }

    }

    /**
     * Renders a status result. 0 shows the good frame and icon plus the feedback section. 1 shows
     * the maintenance frame with optional details. 2 shows the bad frame with details and the
     * SMS-updates section. Any other value hides the status panel. Every path ends by clearing the
     * coverage rows.
     */
    public void setStatus(String title, String details, int status) {
        final EditText addressET = mMainLayout.findViewById(quadalia.myo2.R.id.info_searchET);
        TextView addressTV = mMainLayout.findViewById(quadalia.myo2.R.id.info_status_addressTV);
        LinearLayout resultLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_status_result_LL);
        ImageView resultIV = mMainLayout.findViewById(quadalia.myo2.R.id.info_status_result_IV);
        TextView resultTV = mMainLayout.findViewById(quadalia.myo2.R.id.info_status_result_TV);
        TextView resultDetailsTV = mMainLayout.findViewById(quadalia.myo2.R.id.info_status_result_details_TV);

        // The address label copies whatever the search field holds at this moment.
        addressTV.setText(addressET.getText());
        resultTV.setText(title);

        switch(status){
            case 0:
                resultLL.setBackgroundResource(quadalia.myo2.R.drawable.netstatus_frame_good);
                resultIV.setImageResource(quadalia.myo2.R.drawable.icon_livecheck_ergebnis_1);
                resultTV.setTextColor(getResources().getColor(quadalia.myo2.R.color.color_success));
                // Only status 0 sets a text size; statuses 1 and 2 keep whatever size the view
                // already has.
                resultTV.setTextSize(12.0f);
                resultDetailsTV.setTextColor(getResources().getColor(quadalia.myo2.R.color.color_success));
                resultDetailsTV.setVisibility(View.GONE);
                enableFeedback(true);
                enableSMSUpdates(false);
                showStatus(true);
                break;
            case 1:
                resultLL.setBackgroundResource(quadalia.myo2.R.drawable.netstatus_frame_maintenance);
                resultIV.setImageResource(quadalia.myo2.R.drawable.icon_livecheck_ergebnis_2);
                resultTV.setTextColor(getResources().getColor(quadalia.myo2.R.color.color_warning));
                resultDetailsTV.setTextColor(getResources().getColor(quadalia.myo2.R.color.color_warning));
                if (StringUtils.isNotEmpty(details)) {
                    // Paragraph tags become blank lines. "</p><p>" must be replaced first, because
                    // stripping "<p>" earlier would split the pair apart. Example:
                    // "<p>A</p><p>B</p>" ends as A and B separated by one blank line.
                    details = details
                            .replace("</p><p>", "\n\n")
                            .replace("<p>", "")
                            .replace("</p>", "")
                            ;
                    resultDetailsTV.setText(details);
                    resultDetailsTV.setVisibility(View.VISIBLE);
                } else {
                    resultDetailsTV.setVisibility(View.GONE);
                }
                enableFeedback(false);
                enableSMSUpdates(false);
                showStatus(true);
                break;
            case 2:
                resultLL.setBackgroundResource(quadalia.myo2.R.drawable.netstatus_frame_bad);
                resultIV.setImageResource(quadalia.myo2.R.drawable.icon_livecheck_ergebnis_3);
                resultTV.setTextColor(getResources().getColor(quadalia.myo2.R.color.color_danger));
                resultDetailsTV.setTextColor(getResources().getColor(quadalia.myo2.R.color.color_danger));
                if (StringUtils.isNotEmpty(details)) {
                    details = details
                            .replace("</p><p>", "\n\n")
                            .replace("<p>", "")
                            .replace("</p>", "")
                    ;
                    resultDetailsTV.setText(details);
                    resultDetailsTV.setVisibility(View.VISIBLE);
                } else {
                    resultDetailsTV.setVisibility(View.GONE);
                }
                enableFeedback(false);
                // Only a bad status offers SMS updates; statuses 0 and 1 hide that section.
                enableSMSUpdates(true);
                showStatus(true);
                break;
            default:
                showStatus(false);
                break;
        }

        resetCoverages();
    }

    /**
     * An empty address always leaves the button disabled. Otherwise the text is shown, and the
     * button is enabled only when the view model's last Location is within
     * MIN_ACCURACY_TO_ENABLE_INFO.
     */
    private void setSearchText(String address) {
        if (StringUtils.isNotEmpty(address)) {
            EditText searchET = mMainLayout.findViewById(quadalia.myo2.R.id.info_searchET);
            searchET.setText(address);

            Location loc = viewModel.getLocation().getValue();
            // setText above has already disabled the button through the TextWatcher, so this
            // decision must come after it to take effect.
            boolean enableStatus = loc != null && loc.getAccuracy() <= MIN_ACCURACY_TO_ENABLE_INFO;
            enableStatus(enableStatus);
        } else {
            enableStatus(false);
        }
    }

    /**
     * Adds one row per layer whose coverage is positive, without removing rows already present.
     * layerNames and coverages are parallel by layer index, while coverageMessages is indexed by
     * the coverage value itself.
     */
    private void setCoverages(String[] layerNames,
                             String[] coverageMessages,
                             int[] coverages) {
        View mainLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_coveragesLL);
        LinearLayout resultLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_coverages_resultLL);

        // If any array is null, nothing is added and the section keeps its current visibility.
        if(coverages != null && layerNames != null && coverageMessages != null){
            LayoutInflater inflater = (LayoutInflater) getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The loop follows layerNames. If coverages is shorter, the lookup throws inside the
            // try, and that layer is logged and skipped.
            for(int i = 0; i < layerNames.length; ++i){

                // A row is inflated for every layer but attached only when that layer's coverage
                // is positive.
                View newView = inflater.inflate(quadalia.myo2.R.layout.o2theme_netspeed_coverage_item, null);

                TextView titleTV = newView.findViewById(quadalia.myo2.R.id.coverage_titleTV);
                TextView messageTV = newView.findViewById(quadalia.myo2.R.id.coverage_messageTV);
                ImageView signalIV = newView.findViewById(quadalia.myo2.R.id.coverage_signalIV);

                try{
                    // Example: coverages[i] = 3 shows layerNames[i], coverageMessages[3] and
                    // signal_3. A value of 7 hides the icon but still reads coverageMessages[7];
                    // if that index is missing, the exception is logged before the row is added.
                    int shortDigit = (coverages[i]);
                    // Show netspeed data only for positive coverage values
                    if(shortDigit > 0){
                        titleTV.setText(layerNames[i]);
                        messageTV.setText(coverageMessages[shortDigit]);

                        switch (shortDigit) {
                            case 1:
                                signalIV.setImageResource(quadalia.myo2.R.drawable.signal_1);
                                break;
                            case 2:
                                signalIV.setImageResource(quadalia.myo2.R.drawable.signal_2);
                                break;
                            case 3:
                                signalIV.setImageResource(quadalia.myo2.R.drawable.signal_3);
                                break;
                            case 4:
                                signalIV.setImageResource(quadalia.myo2.R.drawable.signal_4);
                                break;
                            case 5:
                                signalIV.setImageResource(quadalia.myo2.R.drawable.signal_5);
                                break;
                            default: {
                                signalIV.setVisibility(View.INVISIBLE);
                            }
                        }
                        resultLL.addView(newView);

                        // Showing this LL
                        mainLL.setVisibility(View.VISIBLE);
                    }

                }catch(Exception e){
                    // A failure affects only this layer; later layers are still processed.
                    L.e("Displaying Coverage requestFailed!", e);
                }
            }
        }
    }

    /**
     * Called during setup and at the end of setStatus; this is the only place where coverage rows
     * are removed.
     */
    private void resetCoverages(){
        View mainLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_coveragesLL);
        LinearLayout resultLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_coverages_resultLL);

        resultLL.removeAllViews();
        mainLL.setVisibility(View.GONE);
    }


    private void enableStatus(boolean enable) {
        Button statusBT = mMainLayout.findViewById(quadalia.myo2.R.id.info_getstatusBT);
        statusBT.setEnabled(enable);
    }

    private void enableFeedback(boolean enable) {
        View feedbackLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_feedbackLL);
        feedbackLL.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void resetFeedback(){
        enableFeedback(false);
    }

    private void enableSMSUpdates(boolean enable) {
        View updatesLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_sms_updatesLL);
        updatesLL.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void resetSMSUpdates(){
        enableSMSUpdates(false);
    }




    private void showStatus(boolean show) {
        View statusLL = mMainLayout.findViewById(quadalia.myo2.R.id.info_status_LL);

        if (show) {
            statusLL.setVisibility(View.VISIBLE);
        } else {
            statusLL.setVisibility(View.GONE);
        }
    }

    /**
     * Latitude and longitude extras are added only when a status location exists. The address
     * extra is always added and may be null. The result returns to onActivityResult under
     * REQUEST_CODE_FEEDBACK.
     */
    private void onFeedbackClicked(){
        Intent intent = new Intent(requireContext(), NetspeedFeedbackActivity.class);
        final LatLng statusLoc = viewModel.getCurrentStatusLocation().getValue();
        if (statusLoc != null) {
            intent.putExtra("EXTRAS_LAT", statusLoc.latitude);
            intent.putExtra("EXTRAS_LON", statusLoc.longitude);
        }
        intent.putExtra("EXTRAS_ADDRESS", viewModel.getStatusAddress().getValue());
        startActivityForResult(intent, REQUEST_CODE_FEEDBACK);
    }

    private void configureFAQLink(){
        // The null check allows the layout to leave the FAQ link out.
        ExtTextLink faqTL = this.mMainLayout.findViewById(R.id.faqsLL);
        if(faqTL != null){
            this.configureFaqView(faqTL, quadalia.myo2.R.string.NetspeedInfo_FAQ, FaqCategory.NETANDSPEED, "netspeed_help_clicked", "netspeed_help");
        }
    }

}
