package app.base.nav;

/**
 * Status/navigation mode returned by {@link ArchFragment#getViewState()}.
 */
public enum NavResult {
    /**
     * NOT_SET means no preference; the resolver treats it as the merge identity.
     */
    NOT_SET,
    GO_BACK,
    DO_NOT_GO_BACK,
    DISPLAY_DIALOG,
    FINISH
}
