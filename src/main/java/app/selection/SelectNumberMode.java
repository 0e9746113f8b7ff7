package app.selection;

/**
 * definition of possible number selection modes
 */
public enum  SelectNumberMode {
    /**
     * Only one mode exists, so code switching on this enum has a single case.
     */
    SELECT_NUMBER
}
