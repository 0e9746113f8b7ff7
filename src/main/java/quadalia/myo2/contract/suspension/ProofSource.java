package quadalia.myo2.contract.suspension;

/**
 * Where the picture of a proof comes from: taken with the camera or picked from the gallery.
 */
public enum ProofSource {
    CAMERA,
    GALLERY
}
