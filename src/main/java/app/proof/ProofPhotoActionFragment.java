/*
 * Entry screen for a photo proof: it shows a description and an add button, and the button opens a
 * bottom sheet offering to capture a photo, choose one, or cancel. Capture and choose only ask the
 * hosting activity, which must implement ProofNavigationController, for a storage permission with
 * request code 1 or 3, and the host handles what follows. The picked option comes in through the
 * arguments; onCreate uses it to set the pending title, and each resume sets the activity title
 * from it.
 */
package app.proof;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

import quadalia.myo2.app_navigation.BaseNavFragment;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import analytics2.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ProofPhotoActionFragment extends BaseNavFragment {

	public static final String TAG = "W2.i";
    public View rootView;
    public OptionModel proofOption;
    public ProofNavigationController navigationController;

    /**
     * Checks for the device-wide camera feature; this works only while the fragment is attached,
     * since it goes through getActivity.
     */
    private boolean hasCamera() {
        return getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    private void onAddProofClicked(View view) {
        AnalyticsTracker.getInstance(getActivity().getApplicationContext())
                .trackStandardClick(getTrackingScreenName(), "add_proof_clicked");

        showPhotoPickerDialog();
    }

	/**
	 * The whole option model is stored serialized in the arguments, so onCreate can read it back,
	 * also after the fragment is recreated.
	 */
	public static ProofPhotoActionFragment newInstance(OptionModel proofOptionPicked) {
		ProofPhotoActionFragment fragment = new ProofPhotoActionFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("option_picked", proofOptionPicked);
        fragment.setArguments(bundle);

		return fragment;
	}

	private void showPhotoPickerDialog() {
		LayoutInflater inflater = getHostActivity().getLayoutInflater();
		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getHostActivity());
		ViewGroup viewGroup = null;
		// A null parent makes the inflater return the inflated layout itself without attaching it
		// anywhere, ready for the sheet to take.
		bottomSheetDialog.setContentView(inflater.inflate(LayoutIds.o2theme_contract_proofs_photo_picker_dialog, viewGroup));
		bottomSheetDialog.show();
		// Each of the three buttons dismisses the sheet; capture and choose then go on to the
		// host.
		bottomSheetDialog.findViewById(ResourceIds.capture_photo).setOnClickListener((View view) -> { onCapturePhoto(bottomSheetDialog, view); } );
		bottomSheetDialog.findViewById(ResourceIds.choose_photo).setOnClickListener((View view) -> { onChoosePhoto(bottomSheetDialog, view); } );
		bottomSheetDialog.findViewById(ResourceIds.cancel_photo).setOnClickListener((View view) ->	{ dismissDialog(bottomSheetDialog, view); });
	}

	public void setUpViews() {
		rootView.findViewById(ResourceIds.entryBtn).setOnClickListener((View view) -> { onAddProofClicked(view); });
        TextView descriptionTextView = (TextView) rootView.findViewById(ResourceIds.change_name_description_tv);
        // The description text comes from getCmsString under a fixed key, not from a string
        // resource.
        descriptionTextView.setText(getCmsString("descriptionTextChangeName"));
	}

	public static void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
		bottomSheetDialog.dismiss();
	}

	public final void onCapturePhoto(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        // Without the camera feature only a short toast appears and no permission is requested.
        if (hasCamera()) {
            // Request code 1 goes with the write permission, which lets the host tell this path
            // apart from code 3 in onChoosePhoto.
            navigationController.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1);
        } else {
            Toast.makeText(getHostActivity(), StringResourceIds.proof_upload_no_camera, Toast.LENGTH_SHORT).show();
        }
	}

	public final void onChoosePhoto(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        navigationController.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 3);
	}

    public final void updateTitle() {
        // Without an option the title is left as it is, and a type without a case here leaves it
        // unchanged too.
        if (proofOption != null) {
            switch (proofOption.getOptionType()) {
                case SOHO:
                    getActivity().setTitle(getString(StringResourceIds.proof_soho_entry_header));
                    break;
                case YOUNG:
                    getActivity().setTitle(getString(StringResourceIds.proof_young_entry_header));
                    break;
                case NAMECHANGE:
                    getActivity().setTitle(getString(StringResourceIds.proof_change_name_photo_entry_header));
                    break;
            }
        }
    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof ProofNavigationController) {
			navigationController = (ProofNavigationController) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement ProofNavigationController");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The pending title key follows the option type; without arguments or an option,
        // proofOption stays null and no pending title is set.
        if (getArguments() != null) {
            proofOption = (OptionModel) getArguments().getSerializable("option_picked");
            if (proofOption != null) {
                switch (proofOption.getOptionType()) {
                    case SOHO:
                        setPendingTitle("proof_independent");
                        break;
                    case YOUNG:
                        setPendingTitle("evidence_young_people");
                        break;
                    case NAMECHANGE:
                        setPendingTitle("proof_of_name_change");
                        break;
                }
            }
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(LayoutIds.o2theme_proof_photo_action, null);
        // setUpViews runs right after inflation because it looks up its views in rootView.
        setUpViews();
        return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
        // The title is set again on each resume, so it comes back after another screen has changed
        // it.
        updateTitle();
		// Screen tracking
		AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
	}

}
