/*
 * Entry screen for the young-people and SoHo proofs, hosting one fragment of each kind. onCreate
 * looks both fragments up by their container ids and reads a ProofOptionType from the extra
 * "PROOF_TYPE_EXTRA". When the extra is present and non-null, showProofType calls removeSelf on
 * the fragment matching that type and removeFragment on the other one, then sets the matching
 * title.
 */
package quadalia.myo2.contract.proofs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.proof.ProofOptionType;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;

public class ProofEntryActivity extends FragmentBackStackActivity {

    public ProofEntrySoHoFragment soHoFragment;
    public ProofEntryYoungFragment youngFragment;

    /**
     * Needs both fragment fields assigned, as onCreate does before calling it. Enum values other
     * than the two handled here change neither the fragments nor the title.
     */
    public void showProofType(ProofOptionType proofType) {
        switch (proofType) {

            case YOUNG_PEOPLE:
                youngFragment.removeSelf();
                soHoFragment.removeFragment();
                setTitle(getString(StringResourceIds.proof_young_entry_header));
                break;


            case SOHO:
                youngFragment.removeFragment();
                soHoFragment.removeSelf();
                setTitle(getString(StringResourceIds.proof_soho_entry_header));
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(LayoutIds.o2theme_proof_entry, null);

        youngFragment = (ProofEntryYoungFragment) getFragment(ResourceIds.proof_young_entry_fragment);
        soHoFragment = (ProofEntrySoHoFragment) getFragment(ResourceIds.proof_soho_entry_fragment);

        Bundle bundle = getIntent().getExtras();

        // Without the extra, or when it holds null, neither fragment is touched and no title is
        // set here.
        if (bundle != null && bundle.containsKey("PROOF_TYPE_EXTRA")) {
            ProofOptionType proofType = (ProofOptionType) bundle.getSerializable("PROOF_TYPE_EXTRA");
            if(proofType != null) {
                showProofType(proofType);
            }
        }

        setContentView(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the login check on every resume.
        checkLogin();
    }
}
