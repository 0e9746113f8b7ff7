/*
 * Maps an image-chooser failure type to a string resource and shows it as a toast, building a
 * fresh alert through AlertService on each call. Both the proof and preview view models pass
 * handleFailure as their failure callback.
 */
package quadalia.myo2.contract.suspension.proof;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.arch.services.images.ImageChooserService;

import javax.inject.Inject;

public class ProofSelectionFailureHandler {

    private final AlertService alertService;

    @Inject
    public ProofSelectionFailureHandler(@NonNull AlertService alertService) {
        this.alertService = alertService;
    }

    private @StringRes int getMessageText(ImageChooserService.FailureType failureType) {
        // A switch on a null enum throws NullPointerException, so callers must keep to the
        // @NonNull on handleFailure.
        switch (failureType) {
            case PERMISSION_DENIED:
                return R.string.generic_permission_denied;
            case CANCELLED:
                return R.string.generic_activity_cancelled;
            case FILE_TOO_LARGE:
                return R.string.Proof_Upload_Max_File_Size_Limit_Dialog;
            // Any failure type without its own case falls back to the generic error text.
            default:
                return R.string.generic_generic_error;
        }
    }

    public void handleFailure(@NonNull ImageChooserService.FailureType failureType) {
        alertService
                .create()
                .asToastAlert()
                .addText(getMessageText(failureType))
                .show();
    }
}
