/*
 * Lists the outcomes a back press can resolve to; NOT_SET means no decision.
 */
package quadalia.myo2.arch.util;

public enum BackNavigationBehavior {
    NOT_SET, GO_BACK, DO_NOT_GO_BACK, DISPLAY_DIALOG, FINISH;
}
