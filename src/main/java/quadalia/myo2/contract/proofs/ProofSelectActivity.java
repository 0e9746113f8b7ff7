/*
 * Shows the list of proof elements available for a verification option and starts
 * ProofPhotoEntryActivity for the element the user taps. onCreate reads the option, sets the
 * tracking screen name and title, and keeps the data area hidden. onUpdateData then loads the
 * elements through loadOptions and loadByType: SOHO elements come from a server request, YOUNG
 * elements come from the option itself, and NAMECHANGE loads none. populateList fills the hidden
 * area from the shared elements field and reveals it.
 */
package quadalia.myo2.contract.proofs;

import app.json.GsonFactory;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_datamodels.contract.proofs.ElementModel;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.proof.GetVerification_SohoRequest;

import com.google.gson.Gson;

import java.util.List;

public class ProofSelectActivity extends FragmentBackStackActivity {
    public Gson gson;
    public LayoutInflater inflater;
    public View rootView;
    public OptionModel option;
    /**
     * Raw list of ElementModel items that populateList reads. It is replaced only when a load
     * returns data.
     */
    public List elements;
    public String ageClassId;

    private void loadOptions(boolean showWaitScreen) {
        loadByType(option.getOptionType(), showWaitScreen);
    }

    public void initLayout() {
        switch (option.getOptionType()) {
            case SOHO:
                setTitle(getString(StringResourceIds.proof_soho_entry_header));
                break;
            case YOUNG:
                setTitle(getString(StringResourceIds.proof_young_entry_header));
                break;
            default:
                break;
        }

        // The data area stays hidden until populateList has items to show. For NAMECHANGE it stays
        // hidden, because loadByType loads nothing.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
    }

    public View createDivider() {
        return inflater.inflate(LayoutIds.o2theme_helpcontact_divider, null);
    }

    public void populateList() {
        //Fill the data-layout
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);

        final LinearLayout dataLayout = rootView.findViewById(ResourceIds.option_elements);
        // Clearing first keeps repeated loads from duplicating rows. Dividers go only between
        // items, so three elements produce five children: item, divider, item, divider, item.
        dataLayout.removeAllViews();

        for (int i = 0; i < elements.size(); i++) {
            final String title = ((ElementModel) elements.get(i)).getElementTitle();
            final ElementModel elem = (ElementModel) elements.get(i);
            final View item = createItemView(title);
            // Each listener captures its own element, so a tap reports the row's own element
            // rather than the last one in the loop.
            item.setOnClickListener(v -> onElementClicked(elem, v));
            dataLayout.addView(item);
            if (elements.size() - 1 != i) {
                dataLayout.addView(createDivider());
            }
        }
    }

    public final void loadByType(OptionType type, boolean showWaitScreen) {
        switch (type) {
            case SOHO:
                fetchSohoVerification(showWaitScreen);
                break;
            case YOUNG:
                elements = option.getElements();
                populateList();
                break;
            case NAMECHANGE:
            default:
                break;
        }
    }

    public final void fetchSohoVerification(boolean showWaitScreen) {
        GetVerification_SohoRequest request = new GetVerification_SohoRequest(getApplicationContext(), true) {
            @Override
            public void onCancel(RequestResult requestResult) {
            }

            @Override
            public void onData(RequestResult requestResult) {
                // A null data model leaves elements at its previous value, which is then shown
                // again if it is non-null. The failed flag is checked here as well as in
                // onFailure, so a result that carries data can still report an error.
                ElementModel data = (ElementModel) requestResult.getDataModel();
                if (data != null) {
                    elements = data.getSubElements();
                }
                if (elements != null) {
                    populateList();
                }

                if (requestResult.isFailed()) {
                    genericRequestFailedHandling(requestResult);
                }
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                genericRequestFailedHandling(requestResult);
            }
        };
        request.Execute(showWaitScreen);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(LayoutIds.o2theme_proof_select, null);
        gson = GsonFactory.createGson();

        if (getIntent() != null) {
            option = (OptionModel)getIntent().getSerializableExtra("Option");

            if (option != null) {
                switch (option.getOptionType()) {
                    case SOHO:
                        setTrackScreenname("proof_independent");
                        break;
                    case YOUNG:
                        setTrackScreenname("evidence_young_people");
                        // The age class id is kept only for YOUNG, matching what onElementClicked
                        // forwards.
                        ageClassId = getIntent().getStringExtra("VerificationAgeClassId");
                        break;
                    case NAMECHANGE:
                        setTrackScreenname("proof_of_name_change");
                        break;
                    default:
                        break;
                }
            }
        }

        initLayout();
        setContentView(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onUpdateData(boolean showWaitScreen) {
        super.onUpdateData(showWaitScreen);
        // Each data update reloads the elements for the current option type.
        loadOptions(showWaitScreen);
    }

    public View createItemView(String itemText) {
        View item = inflater.inflate(LayoutIds.o2theme_generic_list_item, null);
        TextView entryText = item.findViewById(ResourceIds.item_title);
        // A null title gives an empty row label instead of leaving the layout's default text.
        if (itemText != null) {
            entryText.setText(itemText);
        } else {
            entryText.setText("");
        }
        return item;
    }

    public final void onElementClicked(ElementModel item, View view) {
        AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClickWithInfo(getTrackScreenname(), "select_proof_clicked", item.getKey());
        Intent intent = new Intent(getApplicationContext(), ProofPhotoEntryActivity.class);
        // The chosen element is stored on the shared option before it is put into the intent.
        // ProofPhotoEntryActivity reads its key from option.getElement() when uploading.
        option.setElement(item);
        intent.putExtra("Option", option);
        if(option.getOptionType().equals(OptionType.YOUNG)) {
            intent.putExtra("VerificationAgeClassId", ageClassId);
        }
        startActivity(intent);
    }
}
