/*
 * Lets the user supply a proof file from the camera or the gallery, then moves the flow on with
 * it. The camera and gallery triggers log a click and ask the FilePicker for a file. They pass
 * errorPresenter.showError for failures and the file callbacks that lead to submitProof for
 * success. submitProof navigates with a CycleInfo built from the stored dates, proof type, file
 * and file source. It then fires cancelAction, whose handler logs a cancel click and notifies the
 * registered dismiss listeners.
 */
package decommissioning.proof;

import action.model.FilteredTrigger;

import action.model.ObservableTrigger;

import android.os.Bundle;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import app.ui.callbacks.DismissListener;

import app.ui.callbacks.DismissRegistrar;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.contract.suspension.reasons.Reason;

import filepicker.FilePicker;

import suspensionflow.CycleInfo;

import quadalia.myo2.contract.suspension.ProofSource;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ProofUploadPresenter extends ViewModelBase implements DismissRegistrar {

    public final NavigationHelper navigator;
    public final FilePicker filePicker;
    public final ProofErrorPresenter errorPresenter;
    /**
     * Each registration appends to this list without deduplication, so a listener registered twice
     * is notified twice per cancel.
     */
    public final List<DismissListener> listeners = new LinkedList<>();
    public Date dateFrom;
    public Date dateTo;
    public Reason proofType;


    /**
     * Each trigger wraps a private handler that ignores its argument.
     */
    public final ObservableTrigger cameraAction = new FilteredTrigger(this::onCameraClicked);
    public final ObservableTrigger galleryAction = new FilteredTrigger(this::onAlbumClicked);
    public final ObservableTrigger cancelAction = new FilteredTrigger(this::onCancelClicked);


    private void onCameraClicked(Object obj) {
        requestCameraPermission();
    }

    private void onAlbumClicked(Object obj) {
        requestGalleryPermission();
    }

    private void onCancelClicked(Object obj) {
        cancel();
    }

    public final AnalyticsTracker tracker;

    public ProofUploadPresenter(NavigationHelper navigator, FilePicker filePicker,
                                ProofErrorPresenter errorPresenter, AnalyticsTracker tracker) {
        this.navigator = navigator;
        this.filePicker = filePicker;
        this.errorPresenter = errorPresenter;
        this.tracker = tracker;
    }

    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);

        // Without saved state, the three values keep whatever they held; a missing key yields
        // null.
        if (state != null) {
            dateFrom = (Date) state.getSerializable("DATE_FROM");
            dateTo = (Date) state.getSerializable("DATE_TO");
            proofType = (Reason) state.getSerializable("PROOF_TYPE");
        }
    }

    @Override
    public void setDismissListener(DismissListener listener) {
        listeners.add(listener);
    }

    public final void cancel() {
        tracker.trackStandardClick("contract_decommissioning_reason",
                "contract_decommissioning_reason_cancel");

        for (DismissListener callback : listeners) {
            callback.onDismiss();
        }
    }

    public ObservableTrigger getCancelAction() {
        return cancelAction;
    }

    public ObservableTrigger getGalleryAction() {
        return galleryAction;
    }

    public ObservableTrigger getCameraAction() {
        return cameraAction;
    }


    public final void onGalleryFileSelected(File file) {
        submitProof(ProofSource.GALLERY, file);
    }

    public final void onCameraFileCaptured(File file) {
        submitProof(ProofSource.CAMERA, file);
    }

    public final void submitProof(ProofSource proofSource, File file) {
        navigator.navigate(CycleInfo.create(dateFrom, dateTo, proofType, file, proofSource, true));
        // Closing reuses the cancel path, so a successful submission also records the cancel click
        // and notifies the dismiss listeners.
        cancelAction.execute(null);
    }

    public final void requestGalleryPermission() {
        tracker.trackStandardClick("contract_decommissioning_reason",
                "contract_decommissioning_reason_photo_album");

        // The size limit passed to the picker is 5 * 1024 * 1024 = 5,242,880 bytes.
        filePicker.pickFromGallery(5 * 1024 * 1024, errorPresenter::showError, this::onGalleryFileSelected);
    }

    public final void requestCameraPermission() {
        tracker.trackStandardClick("contract_decommissioning_reason",
                "contract_decommissioning_reason_camera");

        // No size limit is passed for camera captures.
        filePicker.requestCamera(errorPresenter::showError, this::onCameraFileCaptured);
    }

}
