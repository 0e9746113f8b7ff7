/*
 * Young-people proof entry that lists age classes loaded by GetVerification_Young_PeopleRequest.
 * The data layout is hidden when the view is created. Each onRefresh fetches the verification
 * data, stores the element's sub-elements and rebuilds the list rows with dividers between them.
 * Tapping a row opens ProofSelectActivity with a YOUNG option carrying that row's own sub-elements
 * and key.
 */
package quadalia.myo2.contract.proofs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_datamodels.contract.proofs.ElementModel;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.proof.GetVerification_Young_PeopleRequest;

import java.util.List;

public class ProofEntryYoungFragment extends BaseNavFragment {

    public View rootView;
    public LayoutInflater inflater;
    /**
     * A raw List whose entries are cast to ElementModel when read. It keeps its last value when a
     * response carries no model.
     */
    private List subElements;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("evidence_young_people");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_proof_young_entry, null);
        // Kept so the row and divider builders can inflate views later, which means they rely on
        // onCreateView having run first.
        this.inflater = inflater;

        hideElements();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isLoggedIn();
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }


    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
    }

    @Override
    public void onRefresh(boolean showProgressBar) {
        super.onRefresh(showProgressBar);

        loadVerificationData(showProgressBar);
    }

    private void onSelectAgeClass(ElementModel element, View v) {

        // Sends the age-class key as extra information with the click event.
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClickWithInfo(getTrackingScreenName(), "select_older_clicked", element.getKey());

        Intent i = new Intent(getContext(), ProofSelectActivity.class);

        OptionModel option = new OptionModel();

        option.setOptionType(OptionType.YOUNG);
        // The selected row's own sub-elements travel in the option, and its key goes separately
        // under VerificationAgeClassId.
        option.setElements(element.getSubElements());
        i.putExtra( "Option" , option );
        i.putExtra( "VerificationAgeClassId", element.getKey());
        startActivity(i);
    }

    private void loadVerificationData(boolean showProgressBar) {
        fetchVerificationData(showProgressBar);
    }

    public void fetchVerificationData(boolean showProgressBar) {
        GetVerification_Young_PeopleRequest req = new GetVerification_Young_PeopleRequest(getContext(), true) {
            @Override
            public void onData(RequestResult result) {
                ElementModel model = (ElementModel) result.getDataModel();
                // When the model is null, subElements keeps the list from the previous response,
                // and the check below shows that list again.
                if (model != null)
                    subElements = model.getSubElements();
                if (subElements != null)
                    showElements();
                // The failure handling runs after any rows are shown, so a response marked as
                // failed can still show stored elements.
                if (result.isFailed()) handleRequestResultFailure(result);
            }

            @Override
            public void onCancel(RequestResult result) {

            }

            @Override
            public void onFailure(RequestResult result) {
                // Failures go to the same handler as failed data results.
                handleRequestResultFailure(result);
            }
        };
        req.Execute(showProgressBar);
    }

    public View createDividerView() {
        return inflater.inflate(LayoutIds.o2theme_helpcontact_divider, null);
    }

    public void showElements() {
        // Reveals the list container that hideElements hid when the view was created.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);

        LinearLayout elementLayout = (LinearLayout) rootView.findViewById(ResourceIds.option_elements);
        // Clears the old rows first, so repeated refreshes do not append duplicates.
        elementLayout.removeAllViews();

        for (int i = 0; i < subElements.size(); i++) {
            String elementTitle = ((ElementModel) subElements.get(i)).getElementTitle();
            ElementModel element = ((ElementModel) subElements.get(i));

            View generalView = createElementView(elementTitle);
            // Each listener captures its own element, so a tap opens the age class of that row.
            generalView.setOnClickListener((v) -> {
                onSelectAgeClass(element, v);
            });

            elementLayout.addView(generalView);

            // Adds a divider only between rows. Three elements give row, divider, row, divider,
            // row.
            if (subElements.size() - 1 != i)
                elementLayout.addView(createDividerView());
        }
    }

    public View createElementView(String title) {
        View elementView = inflater.inflate(LayoutIds.o2theme_generic_list_item, null);

        TextView itemTitle = (TextView) elementView.findViewById(ResourceIds.item_title);

        // A null title shows as empty text instead of keeping the layout's default text.
        if (title != null) {
            itemTitle.setText(title);
        } else {
            itemTitle.setText("");
        }

        return elementView;
    }

    public void hideElements() {
        // The list stays GONE until a response with elements calls showElements.
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
    }
}
