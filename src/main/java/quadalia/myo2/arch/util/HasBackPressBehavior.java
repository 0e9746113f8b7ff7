package quadalia.myo2.arch.util;

/**
 * A fragment that answers a back press with the behavior it wants; BackNavigationService merges
 * the answers.
 */
public interface HasBackPressBehavior {

    BackNavigationBehavior onBackPressed();
}
