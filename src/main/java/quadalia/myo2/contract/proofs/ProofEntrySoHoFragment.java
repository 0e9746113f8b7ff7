/*
 * Shows the SoHo proof entry layout with a description text taken from the CMS key
 * "descriptionTextSoHo". Each resume checks the login and records a screen view. The button click
 * records a tracking event before starting the next screen, then finishes the host activity, so
 * back navigation does not return to this entry screen.
 */
package quadalia.myo2.contract.proofs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

import quadalia.myo2.app_navigation.BaseNavFragment;

/**
 * SoHo proof entry. Its button opens ProofSelectActivity with a SOHO OptionModel.
 */
public class ProofEntrySoHoFragment extends BaseNavFragment {

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title from the key proof_independent before the view exists.
        setPendingTitle("proof_independent");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_proof_soho_entry, null);

        // The root view is assigned before setupViews runs, because setupViews looks up its views
        // through that field.
        setupViews();

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The boolean returned by the login check is not used here.
        isLoggedIn();
        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
    }


    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();
    }

    public void setupViews() {
        rootView.findViewById(ResourceIds.entryBtn).setOnClickListener(this::onAddProofClicked);
        ((TextView) rootView.findViewById(ResourceIds.description_soho_tv)).setText(getCmsString("descriptionTextSoHo"));
    }

    private void onAddProofClicked(View v) {

        AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "add_proof_clicked");
        Intent i = new Intent(getContext(), ProofSelectActivity.class);
        OptionModel option = new OptionModel();
        option.setOptionType(OptionType.SOHO);
        // The option goes under the "Option" key, the same key the other proof screens use for
        // their OptionModel.
        i.putExtra( "Option" , option );
        startActivity(i);
        // The host activity is finished right after the new activity starts.
        getActivity().finish();
    }


}
