/*
 * View model for a proof preview step. onLoad fills the dates, reason, source and current proof
 * file from a Bundle. cancelCommand re-picks a proof from the same source, and nextCommand tracks
 * the click and navigates with a CycleInfo built from that state. proofFile is LiveData shared
 * with the picker callbacks, which replace its value when a pick succeeds.
 */
package app.contract.decommissioning;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import suspensionflow.CycleInfo;
import quadalia.myo2.contract.suspension.ProofSource;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.contract.suspension.reasons.Reason;

import decommissioning.proof.ProofErrorPresenter;

import filepicker.FilePicker;

import java.io.File;
import java.util.Date;

public class DecommissioningUploadViewModel extends ViewModelBase {

    /**
     * Despite its name, cancelCommand runs the retake path, and nextCommand runs the submit path.
     */
    public final ObservableTrigger cancelCommand = new FilteredTrigger(this::onRetakeClicked);
    public final ObservableTrigger nextCommand = new FilteredTrigger(this::onNextClicked);
    public final MutableLiveData<File> proofFile = new MutableLiveData<>();
    public final NavigationHelper router;
    public final AnalyticsTracker tracker;
    public final ProofErrorPresenter proofErrorPresenter;
    public final FilePicker proofPicker;
    /**
     * Set only in onLoad. They stay null when there is no bundle or no key, and submitUpload
     * passes them on unchecked.
     */
    public Date dateFrom;
    public Date dateTo;
    public Reason proofType;
    public ProofSource proofSource;

    public DecommissioningUploadViewModel(NavigationHelper router, FilePicker proofPicker,
                                          ProofErrorPresenter proofErrorPresenter,
                                          AnalyticsTracker tracker) {
        this.router = router;
        this.proofPicker = proofPicker;
        this.proofErrorPresenter = proofErrorPresenter;
        this.tracker = tracker;
    }

    private void onRetakeClicked(Object o) {
        pickProofFromSource();
    }

    private void onNextClicked(Object o) {
        submitUpload();
    }

    private void submitUpload() {
        tracker.trackStandardClick("contract_decommissioning_upload",
                "contract_decommissioning_upload_continue");
        // Reads proofFile when the click happens, so a file picked after loading is the one sent
        // on.
        router.navigate(CycleInfo.create(dateFrom, dateTo, proofType, proofFile.getValue(), true));
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // A null bundle leaves every field unset. A key missing from a non-null bundle yields
        // null, and a key holding another type makes its cast throw ClassCastException.
        if (bundle != null) {
            dateFrom = (Date) bundle.getSerializable("DATE_FROM");
            dateTo = (Date) bundle.getSerializable("DATE_TO");
            proofType = (Reason) bundle.getSerializable("PROOF_TYPE");
            proofSource = (ProofSource) bundle.getSerializable("PROOF_SOURCE");
            // LiveData.setValue must run on the main thread, so onLoad has to be called there.
            proofFile.setValue((File) bundle.getSerializable("PROOF_FILE"));
        }
    }

    public final void pickProofFromSource() {
        tracker.trackStandardClick("contract_decommissioning_upload", "contract_decommissioning_upload_cancel");
        // Only CAMERA and GALLERY start a new pick, the gallery with the first pick's 5 MB limit. A
        // null or any other source does nothing after the click is tracked. A successful pick
        // replaces proofFile, and errors go to proofErrorPresenter.showError.
        if (proofSource == ProofSource.CAMERA) {
            proofPicker.requestCamera(proofErrorPresenter::showError, proofFile::setValue);
        } else if (proofSource == ProofSource.GALLERY) {
            // 5 * 1024 * 1024 = 5,242,880 bytes.
            proofPicker.pickFromGallery(5 * 1024 * 1024, proofErrorPresenter::showError, proofFile::setValue);
        }
    }

    public ObservableTrigger getCancelCommand() {
        return cancelCommand;
    }

    public MutableLiveData<File> getProofFile() {
        return proofFile;
    }

    public ProofSource getProofSource() {
        return proofSource;
    }

    /**
     * Exposes nextCommand under the name getNext, unlike getCancelCommand.
     */
    public ObservableTrigger getNext() {
        return nextCommand;
    }
}
