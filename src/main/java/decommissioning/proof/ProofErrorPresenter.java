/*
 * Turns a file pick failure into a toast: mapErrorMessage picks the string resource for the
 * result, and showError shows it through the dialog service.
 */
package decommissioning.proof;

import app.resources.StringResourceIds;

import dialogs.DialogService;

import filepicker.FilePicker;

public class ProofErrorPresenter {
    public final DialogService alertFactory;


    public ProofErrorPresenter(DialogService alertFactory) {
        this.alertFactory = alertFactory;
    }

    /**
     * Permission denied, cancelled and file too large each have their own text, and any other
     * result gets the generic error. A null result throws NullPointerException at the switch.
     */
    public final int mapErrorMessage(FilePicker.PickResult pickResult) {
        switch (pickResult) {
            case PERMISSION_DENIED:
                return StringResourceIds.generic_permission_denied;
            case CANCELLED:
                return StringResourceIds.generic_activity_cancelled;
            case FILE_TOO_LARGE:
                return StringResourceIds.Proof_Upload_Max_File_Size_Limit_Dialog;
            default:
                return StringResourceIds.generic_generic_error;
        }
    }

    public void showError(FilePicker.PickResult pickResult) {
        alertFactory.create().asToastAlert()
                .addText(mapErrorMessage(pickResult)).show();
    }

}
