package app.proof;

import proofoptions.ProofOption;

/**
 * Callbacks from the proof fragments to their hosting activity.
 */
public interface ProofNavigationController {
    void onUsePhoto(ProofOption option, String imagePath);
    void onRetakePhoto();
    void onRechoosePhoto();
    void onEmailSubmitted(String email);
    /**
     * The fragments send 1 for capture and 3 for a gallery pick.
     */
    void requestPermission(String permission, int requestCode);
}
