/*
 * Drives the page that previews a chosen proof image before the flow moves on. processInit copies
 * the dates, reason, source and file out of the arguments. The view then binds the chooseAnother
 * and next commands, which either replace the file through the image chooser or navigate onward
 * with everything collected. Only the file lives in LiveData, so the view updates after a
 * successful re-pick; the other fields are plain and are set only at init.
 */
package quadalia.myo2.contract.suspension.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.images.ImageChooserService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.suspension.ProofSource;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionTargets;
import quadalia.myo2.contract.suspension.proof.ProofSelectionFailureHandler;
import quadalia.myo2.contract.suspension.reasons.Reason;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

public class ProofPreviewViewModel extends ViewModelBase {

    /**
     * These four stay null when processInit gets no bundle or a key is absent, and next() passes
     * them on unchecked.
     */
    private Date fromDate;
    private Date toDate;
    private Reason reason;
    private ProofSource source;
    private final Command<Object> chooseAnother = new DelegateCommand<>(o -> chooseAnother());
    private final Command<Object> next = new DelegateCommand<>(o -> next());
    /**
     * Replaced only by processInit and by the image chooser's success callbacks, so a failed or
     * cancelled re-pick keeps the current image.
     */
    private final MutableLiveData<File> file = new MutableLiveData<>();

    @NonNull
    private final NavigationService navigationService;
    @NonNull
    private final ImageChooserService imageChooserService;
    @NonNull
    private final ProofSelectionFailureHandler proofSelectionFailureHandler;
    @NonNull
    private final GATracker tracker;

    @Inject
    public ProofPreviewViewModel(@NonNull NavigationService navigationService,
                                 @NonNull ImageChooserService imageChooserService,
                                 @NonNull ProofSelectionFailureHandler proofSelectionFailureHandler,
                                 @NonNull GATracker tracker) {
        this.navigationService = navigationService;
        this.imageChooserService = imageChooserService;
        this.proofSelectionFailureHandler = proofSelectionFailureHandler;
        this.tracker = tracker;
    }

    private void chooseAnother() {
        tracker.trackButtonClick(ProofPreviewFragment.SCREEN_NAME, "contract_decommissioning_upload_cancel");
        // A re-pick always uses the source of the first pick, with its 5 MB limit for the gallery. If
        // source is null, the click is only tracked.
        if (source == ProofSource.CAMERA) {
            imageChooserService.captureImageWithCamera(proofSelectionFailureHandler::handleFailure, file::setValue);
        } else if (source == ProofSource.GALLERY) {
            // 5 * 1024 * 1024 = 5,242,880 bytes, the same limit ProofViewModel applies to the
            // first gallery pick.
            imageChooserService.selectImageFromGallery(5 * 1024 * 1024, proofSelectionFailureHandler::handleFailure, file::setValue);
        }
    }

    private void next() {
        tracker.trackButtonClick(ProofPreviewFragment.SCREEN_NAME, "contract_decommissioning_upload_continue");
        // Reads the file's value at click time, so after a successful re-pick the new image is
        // sent on rather than the one from the arguments.
        navigationService.navigate(SubscriptionSuspensionTargets.toCheckEMail(fromDate, toDate, reason, file.getValue(), true));
    }

    public Command<Object> getChooseAnother() {
        return chooseAnother;
    }

    @NonNull
    public MutableLiveData<File> getFile() {
        return file;
    }

    public Command<Object> getNext() {
        return next;
    }

    @NonNull
    public ProofSource getSource() {
        return source;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);
        // Without arguments, every field, the file included, keeps its initial null.
        if(arguments != null) {
            fromDate = (Date) arguments.getSerializable("DATE_FROM");
            toDate = (Date) arguments.getSerializable("DATE_TO");
            reason = (Reason) arguments.getSerializable("PROOF_TYPE");
            source = (ProofSource) arguments.getSerializable("PROOF_SOURCE");
            // LiveData.setValue must be called on the main thread, so processInit has to run
            // there.
            file.setValue((File) arguments.getSerializable("PROOF_FILE"));
        }
    }
}
