package app.proof;

import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

/**
 * Callbacks from the proof fragments to their hosting activity.
 */
public interface ProofNavigationController {
    void onUsePhoto(OptionModel option, String imagePath);
    void onRetakePhoto();
    void onRechoosePhoto();
    void onEmailSubmitted(String email);
    /**
     * The fragments send 1 for capture and 3 for a gallery pick.
     */
    void requestPermission(String permission, int requestCode);
}
