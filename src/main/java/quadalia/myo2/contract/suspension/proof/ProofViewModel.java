/*
 * Drives the dismissible screen where the user takes or picks a proof image. processInit stores
 * the dates and reason from the arguments. The camera and gallery commands hand off to the image
 * chooser. Its success callback navigates to the preview with the file and its source, then runs
 * the dismiss command, which notifies the registered DismissListeners. Failures from either source
 * go to the shared failure handler instead, so no dismiss is signalled.
 */
package quadalia.myo2.contract.suspension.proof;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.alerts.bindable.dismissible.Dismissible;
import app.ui.callbacks.DismissListener;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.images.ImageChooserService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.suspension.ProofSource;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionTargets;
import quadalia.myo2.contract.suspension.reasons.Reason;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ProofViewModel extends ViewModelBase implements Dismissible {

    /**
     * Null until processInit sees a bundle, and passed on unchecked to the preview target.
     */
    private Date fromDate;
    private Date toDate;
    private Reason reason;
    /**
     * LinkedList keeps registration order and allows duplicates, so a listener added twice is told
     * twice, and removeOnDismissListener drops only one occurrence.
     */
    private final List<DismissListener> onDismissListeners = new LinkedList<>();

    private final Command<Object> takePicture = new DelegateCommand<>(o -> startTakePicture());
    private final Command<Object> selectFromGallery = new DelegateCommand<>(o -> startSelectFromGallery());
    private final Command<Object> dismiss = new DelegateCommand<>(o -> dismiss());

    @NonNull
    private final NavigationService navigationService;
    @NonNull
    private final ImageChooserService imageChooserService;
    @NonNull
    private final ProofSelectionFailureHandler proofSelectionFailureHandler;
    @NonNull
    private final GATracker tracker;

    @Inject
    public ProofViewModel(@NonNull NavigationService navigationService,
                          @NonNull ImageChooserService imageChooserService,
                          @NonNull ProofSelectionFailureHandler proofSelectionFailureHandler,
                          @NonNull GATracker tracker) {
        this.navigationService = navigationService;
        this.imageChooserService = imageChooserService;
        this.proofSelectionFailureHandler = proofSelectionFailureHandler;
        this.tracker = tracker;
    }

    /**
     * Shared by the user's cancel click and by onPictureSelected, which runs it through the
     * command rather than calling it directly.
     */
    private void dismiss() {
        tracker.trackButtonClick("contract_decommissioning_reason", "contract_decommissioning_reason_cancel");
        for (DismissListener listener : onDismissListeners) {
            listener.onDismiss();
        }
    }

    private void onPictureSelected(ProofSource proofSource, File file) {
        // Navigation is requested first and dismiss second, so listeners only run after the
        // preview target has been handed the file.
        navigationService.navigate(SubscriptionSuspensionTargets.toProofPreview(fromDate, toDate, reason, file, proofSource, true));
        dismiss.execute(null);
    }

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. ProofPreviewViewModel repeats this value for gallery
     * re-picks, so changing it here leaves the re-pick limit unchanged.
     */
    private static final int MAX_FILE_SIZE_BYTES = 5 * 1024 * 1024;

    private void startSelectFromGallery() {
        tracker.trackButtonClick("contract_decommissioning_reason", "contract_decommissioning_reason_photo_album");
        imageChooserService.selectImageFromGallery(
                MAX_FILE_SIZE_BYTES,
                proofSelectionFailureHandler::handleFailure,
                file -> onPictureSelected(ProofSource.GALLERY, file));
    }

    private void startTakePicture() {
        tracker.trackButtonClick("contract_decommissioning_reason", "contract_decommissioning_reason_camera");
        imageChooserService.captureImageWithCamera(
                proofSelectionFailureHandler::handleFailure,
                file -> onPictureSelected(ProofSource.CAMERA, file));
    }

    @Override
    public void addOnDismissListener(@NonNull DismissListener onDismissListener) {
        onDismissListeners.add(onDismissListener);
    }

    @NonNull
    public Command<Object> getDismiss() {
        return dismiss;
    }

    @NonNull
    public Command<Object> getSelectFromGallery() {
        return selectFromGallery;
    }

    @NonNull
    public Command<Object> getTakePicture() {
        return takePicture;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        // Without a bundle the three fields stay null; the keys match those that
        // ProofPreviewViewModel reads.
        if(arguments != null) {
            fromDate = (Date) arguments.getSerializable("DATE_FROM");
            toDate = (Date) arguments.getSerializable("DATE_TO");
            reason = (Reason) arguments.getSerializable("PROOF_TYPE");
        }
    }

    @Override
    public void removeOnDismissListener(@NonNull DismissListener onDismissListener) {
        onDismissListeners.remove(onDismissListener);
    }
}
