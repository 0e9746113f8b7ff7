/*
 * Shows the entry screen for adding a photo proof for a chosen option and lets the user pick a
 * capture or gallery source. newInstance stores the whole OptionModel; onCreate reads it back to
 * choose the tracking screen name, and onResume uses it to set the activity title. The entry
 * button opens a bottom sheet whose choices ask the host, which must implement
 * ProofNavigationController, for a storage permission. Each choice sends its own request code, so
 * the host's permission work continues without this fragment.
 */
package quadalia.myo2.contract.proofs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ProofChooseActionFragment extends BaseNavFragment {

    public static final String TAG = ProofChooseActionFragment.class.getSimpleName();

    public static final String OPTION_PICKED = "option_picked";

    /**
     * Request codes 1 and 3 differ so the camera path and the gallery path can be told apart when
     * a permission request comes back.
     */
    private static final int WRITE_STORAGE_PERM_REQUEST = 1;

    private static final int READ_STORAGE_PERM_REQUEST = 3;

    private static final String WRITE_STORAGE_PERM = "android.permission.WRITE_EXTERNAL_STORAGE";

    private static final String READ_STORAGE_PERM = "android.permission.READ_EXTERNAL_STORAGE";

    /**
     * CMS key for the description text shown on this screen for every option type.
     */
    private static final String DESCRIPTION_KEY = "descriptionTextChangeName";

    private ProofNavigationController mListener;

    private View mMainLayout;

    private OptionModel mOption;

    private boolean hasCamera() {
        return getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static ProofChooseActionFragment newInstance(OptionModel option) {
        ProofChooseActionFragment fragment = new ProofChooseActionFragment();
        Bundle args = new Bundle();
        args.putSerializable(OPTION_PICKED, option);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The option views are looked up on the dialog after setContentView, because they belong to
     * the sheet layout rather than the fragment's view. Every choice dismisses the sheet first, so
     * it is already gone before a permission request or a toast appears.
     */
    private void openPhotoDialog() {
        LayoutInflater inflater = getActivityContext().getLayoutInflater();
        BottomSheetDialog photoDialog = new BottomSheetDialog(getActivityContext());
        View layout = inflater.inflate(R.layout.o2theme_contract_proofs_photo_picker_dialog, null);
        photoDialog.setContentView(layout);
        photoDialog.show();

        View camera = photoDialog.findViewById(R.id.capture_photo);
        camera.setOnClickListener(v -> {
            photoDialog.dismiss();
            // Devices without a camera get a toast and no permission request, because capturing is
            // impossible there.
            if (hasCamera()) {
                mListener.onPermissionRequired(WRITE_STORAGE_PERM, WRITE_STORAGE_PERM_REQUEST);
            } else {
                Toast.makeText(getActivityContext(), R.string.proof_upload_no_camera, Toast.LENGTH_SHORT).show();
            }
        });

        View choosePhoto = photoDialog.findViewById(R.id.choose_photo);
        choosePhoto.setOnClickListener(v -> {
            photoDialog.dismiss();
            mListener.onPermissionRequired(READ_STORAGE_PERM, READ_STORAGE_PERM_REQUEST);
        });

        View cancelPhoto = photoDialog.findViewById(R.id.cancel_photo);
        cancelPhoto.setOnClickListener(v -> photoDialog.dismiss());
    }

    /**
     * Leaves the title unchanged when no option was passed or when its type is not one of the
     * three handled cases.
     */
    private void setTitle() {
        if (mOption != null) {
            switch (mOption.getOptionType()) {
                case YOUNG:
                    getActivity().setTitle(getString(R.string.proof_young_entry_header));
                    break;
                case SOHO:
                    getActivity().setTitle(getString(R.string.proof_soho_entry_header));
                    break;
                case NAMECHANGE:
                    getActivity().setTitle(getString(R.string.proof_change_name_photo_entry_header));
                    break;
            }
        }
    }

    public void initLayout() {
        View entryBtn = mMainLayout.findViewById(R.id.entryBtn);
        entryBtn.setOnClickListener(view -> {
            GATracker.getInstance(getActivity().getApplicationContext()).trackButtonClick(getTrackScreenname(), "add_proof_clicked");
            openPhotoDialog();
        });
        TextView descriptionChangeName = mMainLayout.findViewById(R.id.change_name_description_tv);
        descriptionChangeName.setText(getCMSString(DESCRIPTION_KEY));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProofNavigationController) {
            mListener = (ProofNavigationController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ProofNavigationController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a null option leave mOption null and the tracking screen name
        // unset; setTitle then skips the title as well.
        if (getArguments() != null) {
            OptionModel option = (OptionModel) getArguments().getSerializable(OPTION_PICKED);
            mOption = option;
            if (option != null) {
                switch (mOption.getOptionType()) {
                    case SOHO:
                        setTrackScreenname("proof_independent");
                        break;
                    case YOUNG:
                        setTrackScreenname("evidence_young_people");
                        break;
                    case NAMECHANGE:
                        setTrackScreenname("proof_of_name_change");
                        break;
                }
            }
        }
    }

    /**
     * The layout is inflated without a parent, and initLayout must run before returning so the
     * entry button already has its listener when it is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_proof_photo_action, null);
        initLayout();
        return mMainLayout;
    }

    /**
     * Setting the title here rather than in onCreate restores it each time the fragment returns to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        GATracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
    }
}
