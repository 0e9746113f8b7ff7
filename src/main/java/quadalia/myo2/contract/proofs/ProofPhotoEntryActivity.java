/*
 * Lets the user supply a proof document for a verification option, either by taking a camera photo
 * or by picking a file, then previewing it, asking for an email address and uploading it. The flow
 * starts in onCreate, which reads the option and its type-specific extras and shows the action
 * fragment. Camera and file-picker results come back through onActivityResult with codes 100 and
 * 200 and lead to the preview fragment. Choosing to use the photo stores its path in filePath and
 * shows the email fragment. Submitting the email resizes images and uploads the file with the
 * FileUploader call that matches the option type.
 */
package quadalia.myo2.contract.proofs;

import app.proof.ProofEmailCheckFragment;
import app.proof.ProofNavigationController;
import app.proof.ProofPhotoActionFragment;
import app.proof.ProofPhotoViewFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.PermissionChecker;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import analytics3.AppLogger;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_datamodels.contract.proofs.OptionType;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests.upload.FileUploader;
import quadalia.myo2.utils.MediaFileUtils;

import java.io.File;
import java.io.IOException;

public class ProofPhotoEntryActivity extends FragmentBackStackActivity implements ProofNavigationController {
    /**
     * Option read from the launching intent. Its type decides which extras are read and which
     * upload call is made, and its element key is sent with SOHO and YOUNG uploads.
     */
    public OptionModel option;
    public String ageClassId;
    public String firstName;
    public String lastName;
    public boolean changeNameForBillingAddressToo;
    /**
     * Path of the file to upload. launchCamera sets it to the new capture file, onActivityResult
     * clears it once the preview is shown, and onUsePhoto sets it again before uploadPhoto reads
     * it.
     */
    public String filePath;
    /**
     * Result code (100 for camera, 200 for file chooser) of the last accepted result, passed to
     * the preview fragment so it knows where the file came from.
     */
    public int requestCode;
    /**
     * Created in onUsePhoto and used by the upload callbacks, so an upload must only start after
     * onUsePhoto has run.
     */
    public ProofEmailCheckFragment uploadFragment;

    @Override
    public void requestPermission(String permission, int requestCode) {
        checkPermissionAndProceed(permission, requestCode);
    }

    @Override
    public void onRetakePhoto() {
        launchCamera();
        // The camera intent is started before the back stack is cleared, so the new capture result
        // arrives on top of the initial fragment.
        clearFragmentBackStack();
    }

    @Override
    public void onRechoosePhoto() {
        openFileChooser();
        clearFragmentBackStack();
    }

    @Override
    public void onUsePhoto(OptionModel option, String capturedPath) {
        this.filePath = capturedPath;
        // The fragment is built from the activity's own option field, not from the option
        // argument.
        uploadFragment = ProofEmailCheckFragment.newInstance(this.option);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds.fragment_container, uploadFragment, ProofEmailCheckFragment.TAG);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onEmailSubmitted(final String email) {
        uploadPhoto(email);
    }

    /**
     * Permission request codes used across the activity are 1 (storage for the camera), 2 (camera)
     * and 3 (read storage for the chooser). If the permission is missing, it is requested and the
     * flow continues in onRequestPermissionsResult. If it is already granted, codes 1 and 2 launch
     * the camera, 3 opens the chooser, and any other code does nothing.
     */
    public final void checkPermissionAndProceed(String permission, Integer requestCode) {
        // check if the permission is not already allowed
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // User denied the permission before.
                final String[] permissions = new String[1];
                permissions[0] = permission;
                ActivityCompat.requestPermissions(this, permissions, requestCode);

            } else {
                // request permission
                final String[] permissions = new String[1];
                permissions[0] = permission;
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        } else {
            AppLogger.logError("Permission: " + permission + " is already granted.");

            if (requestCode == 1 || requestCode == 2) {
                launchCamera();

            } else if (requestCode == 3) {
                openFileChooser();
            }
        }
    }

    /**
     * Does nothing visible if no app can handle ACTION_IMAGE_CAPTURE or if the capture file cannot
     * be created. Without camera permission it goes through the permission flow with code 2.
     */
    public final void launchCamera() {
        if (PermissionChecker.hasCameraPermission(this)) {
            Intent intentupload = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (intentupload.resolveActivity(getPackageManager()) != null) {

                File imageFile = null;
                try {
                    imageFile = MediaFileUtils.createImageFile(this);
                    // Records the path of the file just created, so the result handler can preview
                    // the full-size image the camera writes into it.
                    filePath = MediaFileUtils.getCurrentPhotoPath();
                } catch (IOException ex) {
                    AppLogger.logException(ex);
                }

                if (imageFile != null) {
                    // The camera app writes into the file through a content URI from the
                    // FileProvider rather than through the raw path. The result arrives in
                    // onActivityResult with code 100.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.example.mobileapp.provider",
                            imageFile);
                    intentupload.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intentupload, 100);
                }

            }
        } else {
            checkPermissionAndProceed(Manifest.permission.CAMERA, 2);
        }
    }

    /**
     * If the file at filePath no longer exists, nothing is uploaded and no success or failure is
     * shown. Only image files are resized; PDFs are sent unchanged.
     */
    public final void uploadPhoto(String emailAddress) {

        File imageFile = new File(filePath);
        if (imageFile.exists()) {
            if (MediaFileUtils.isImageFile(filePath)) {
                MediaFileUtils.resizeImageFile(filePath);
            }
            uploadVerification(emailAddress, imageFile);
        }

    }

    public void uploadVerification(String emailAddress, File imageFile) {
        // Each branch creates its own uploader whose success and failure callbacks report to
        // uploadFragment. Failures also go through the shared failure handling. For option types
        // other than SOHO, YOUNG and NAMECHANGE nothing is uploaded.
        switch (option.getOptionType()) {
            case SOHO:
                new FileUploader(this) {
                    @Override
                    public void onSuccess(int serviceId, int requestId, String responseKey) {
                        uploadFragment.showUploadSuccess();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailure(int serviceId, int errorId, String msg) {
                        uploadFragment.showUploadFailure();
                        ProofPhotoEntryActivity.this.genericRequestFailedHandling(serviceId, errorId, msg);
                    }
                }.sohoVerification(option.getElement().getKey(), emailAddress, imageFile);
                break;

            case YOUNG:
                new FileUploader(this) {
                    @Override
                    public void onSuccess(int serviceId, int requestId, String responseKey) {
                        uploadFragment.showUploadSuccess();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailure(int serviceId, int errorId, String msg) {
                        uploadFragment.showUploadFailure();
                        ProofPhotoEntryActivity.this.genericRequestFailedHandling(serviceId, errorId, msg);
                    }
                }.youngVerification(ageClassId,
                        option.getElement().getKey(),
                        emailAddress,
                        imageFile);
                break;

            case NAMECHANGE:
                new FileUploader(this) {
                    @Override
                    public void onSuccess(int serviceId, int requestId, String responseKey) {
                        uploadFragment.showUploadSuccess();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailure(int serviceId, int errorId, String msg) {
                        uploadFragment.showUploadFailure();
                        ProofPhotoEntryActivity.this.genericRequestFailedHandling(serviceId, errorId, msg);
                    }
                }.nameChangeVerification(firstName,
                        lastName,
                        String.valueOf(changeNameForBillingAddressToo),
                        emailAddress,
                        imageFile
                );
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                this.requestCode = requestCode;

                // filePath is cleared after the preview is shown, so a repeated result without a
                // new capture cannot show the old file again.
                if (filePath != null) {
                    showPreviewFragment(filePath);
                    filePath = null;
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                this.requestCode = requestCode;
                if (data != null && data.getData() != null) {
                    String selectedFilePath = MediaFileUtils.getPathFromUri(this, data.getData());
                    if (selectedFilePath != null) {
                        File imageFile = new File(selectedFilePath);
                        if (imageFile.exists()) {
                            // Only images or PDFs are accepted. Size is checked in KiB against
                            // 5120 (5 MiB): a 6,000,000-byte file gives 6000000 / 1024 ≈ 5859.4,
                            // so the size-limit dialog is shown instead of the preview.
                            if (MediaFileUtils.isImageFile(selectedFilePath) || MediaFileUtils.isPdfFile(selectedFilePath)) {
                                float fileSize = imageFile.length() / 1024f;

                                if(fileSize >= 5120.0){
                                    showErrorDialog(getString (StringResourceIds.Generic_MsgTitleHint)  ,getString(StringResourceIds.Proof_Upload_Max_File_Size_Limit_Dialog));
                                }else {
                                    showPreviewFragment(selectedFilePath);
                                }
                            } else {
                                showErrorDialog(getString(StringResourceIds.Proof_Upload_Wrong_Mimetype_Title),
                                        getString(StringResourceIds.Proof_Upload_Wrong_Mimetype_Message));
                            }
                        }
                    }
                }

            }
        }
    }

    public void showErrorDialog(String title, String message) {
        // The dialog cannot be cancelled from outside; only the OK button dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, id) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        //handle backstack on hardware back key press
        super.onBackPressed();
        hideKeyboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(LayoutIds.o2theme_proof_photo_entry, null);
        changeNameForBillingAddressToo = false;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            option = (OptionModel)bundle.getSerializable("Option");
            if (option != null) {
                // Age class id is read only for YOUNG options, and the name fields only for
                // NAMECHANGE. The billing flag stays false unless the NAMECHANGE extras set it.
                if(option.getOptionType().equals(OptionType.YOUNG)) {
                    ageClassId = bundle.getString("VerificationAgeClassId");
                }else if(option.getOptionType().equals(OptionType.NAMECHANGE)){
                    firstName = bundle.getString("Firstname");
                    lastName = bundle.getString("Lastname");
                    changeNameForBillingAddressToo = bundle.getBoolean("ChangeNameForBillingAddressToo");
                }
            }
        }

        // On recreation the fragment manager restores its fragments, so the initial fragment is
        // added only on a fresh start to avoid a duplicate. commit schedules the transaction, so
        // the container set by setContentView below exists when it runs.
        if (savedInstanceState == null) {
            showInitialFragment();
        }

        //Display Layout
        setContentView(rootView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request can return empty arrays; those are ignored.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        // Granting the camera (code 2) leads to WRITE_EXTERNAL_STORAGE being requested with code 1
        // unless PermissionChecker already reports everything granted. Granting code 1 asks for
        // the camera with code 2. The two requests alternate until both are held, and then
        // launchCamera runs.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {

            switch (requestCode) {
                case 3:
                    if (PermissionChecker.hasReadStoragePermission(this)) {
                        openFileChooser();
                    } else {
                        checkPermissionAndProceed(Manifest.permission.READ_EXTERNAL_STORAGE, 3);
                    }
                    break;

                case 2:
                    if (PermissionChecker.isAlwaysGranted(this)) {
                        launchCamera();
                    } else {
                        checkPermissionAndProceed(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1);
                    }
                    break;
                case 1:
                    if (PermissionChecker.isAlwaysGranted(this)) {
                        launchCamera();
                    } else {
                        checkPermissionAndProceed(Manifest.permission.CAMERA, 2);
                    }
                    break;
            }
        } else {
            // Any denial ends the flow with a short toast. Nothing is retried.
            Toast.makeText(this, StringResourceIds.proof_upload_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
    }

    public final void openFileChooser() {
        // open dialog, to let user open the file of choice
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser accepts any MIME type. The type filtering happens afterwards in
        // onActivityResult with code 200.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 200);
    }

    /**
     * show the fragment to preview the captured or chosen file
     */
    public final void showPreviewFragment(String selectedFile) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace plus addToBackStack lets back navigation return to the previous fragment.
        ft.replace(ResourceIds.fragment_container, ProofPhotoViewFragment.newInstance(option, selectedFile,requestCode), ProofPhotoViewFragment.TAG);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * show the fragment to choose the file
     */
    public final void showInitialFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(ResourceIds.fragment_container, ProofPhotoActionFragment.newInstance(option), ProofPhotoActionFragment.TAG);
        ft.commit();
    }
}
